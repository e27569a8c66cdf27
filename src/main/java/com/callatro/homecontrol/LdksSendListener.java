/*
 * Click handler that sends the fixed text 11 to the activity's phoneNumber and shows a success
 * toast without checking the send result.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

final class LdksSendListener implements View.OnClickListener {
  final LdksActivity activity;

  LdksSendListener(LdksActivity ldksActivity)
  {
    this.activity = ldksActivity;
  }

  @Override
  public final void onClick(View view)
  {
	this.activity.helper.sendMessage(this.activity.phoneNumber, "11");
    Toast.makeText(this.activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
  }
}
