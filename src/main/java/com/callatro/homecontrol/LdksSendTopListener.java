/*
 * Click handler that sends the current isOpen state, turned into an int flag, under the ldks
 * heading to the host phone, then saves that flag for hostId.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

final class LdksSendTopListener implements View.OnClickListener {
  final LdksActivity activity;

  LdksSendTopListener(LdksActivity ldksActivity)
  {
    this.activity = ldksActivity;
  }

  @Override
  public final void onClick(View view)
  {
	// The same flag is both sent and stored, so the message and the saved setting agree.
	int flag = LdksActivity.boolToInt(this.activity.isOpen);
    String message = this.activity.getString(R.string.ldks_send_top) + "\n" + flag;
    this.activity.helper.sendMessage(this.activity.phoneNumber, message);
    this.activity.settings.setLdks(this.activity.hostId, flag);
    Toast.makeText(this.activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
  }
}
