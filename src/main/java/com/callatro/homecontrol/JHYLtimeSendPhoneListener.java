/*
 * Click handler that sends the fixed text 10 to the host phone number read from the activity's
 * store, then shows the success toast without checking any send result.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

final class JHYLtimeSendPhoneListener implements View.OnClickListener
{
  final JHYLtimeActivity activity;

  JHYLtimeSendPhoneListener(JHYLtimeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {    
    activity.helper.sendMessage(activity.store.getString("hostphonenum"), "10");
    Toast.makeText(activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
  }
}
