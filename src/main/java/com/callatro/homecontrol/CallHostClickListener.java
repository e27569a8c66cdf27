/*
 * Places a direct call to Fragment_B's phoneNumber when the attached view is clicked, then gives
 * the same fragment to an EndCallTimerTask on a new Timer that runs once after 10000 ms.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.util.Timer;

final class CallHostClickListener
  implements View.OnClickListener
{
  final Fragment_B fragment;

  CallHostClickListener(Fragment_B fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Log.i(Fragment_B.TAG, "hostPhoneNum is " + this.fragment.phoneNumber);
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.fragment.phoneNumber));
    this.fragment.startActivity(intent);
    // hang up automatically after 10 seconds
    new Timer().schedule(new EndCallTimerTask(this.fragment), 10000L);
  }
}
