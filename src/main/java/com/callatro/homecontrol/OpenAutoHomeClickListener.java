/*
 * Logs Fragment_B's phoneNumber and then starts AutoHomeActivity when the attached view is
 * clicked; the number is only logged and is not put into the Intent.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.util.Log;
import android.view.View;

final class OpenAutoHomeClickListener
  implements View.OnClickListener
{
  final Fragment_B fragment;

  OpenAutoHomeClickListener(Fragment_B fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Log.i(Fragment_B.TAG, "hostPhoneNum is " + this.fragment.phoneNumber);
    Intent intent = new Intent(this.fragment.activity, AutoHomeActivity.class);
    this.fragment.startActivity(intent);
  }
}
