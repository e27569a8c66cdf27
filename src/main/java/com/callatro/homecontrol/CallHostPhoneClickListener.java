/*
 * Dials Fragment_B's phoneNumber straight away when the attached view is clicked, logging the
 * number first; unlike the timed variant it schedules nothing, so the call runs until it is ended
 * elsewhere.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

final class CallHostPhoneClickListener
  implements View.OnClickListener
{
  final Fragment_B fragment;

  CallHostPhoneClickListener(Fragment_B fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Log.i(Fragment_B.TAG, "hostPhoneNum is " + this.fragment.phoneNumber);
    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.fragment.phoneNumber));
    this.fragment.startActivity(intent);
  }
}
