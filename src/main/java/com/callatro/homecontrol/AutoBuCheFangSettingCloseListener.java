/*
 * Click handler that closes the AutoBuCheFangSettingActivity it was built with by calling finish
 * on it, with no other effect.
 */
package com.callatro.homecontrol;

import android.view.View;

final class AutoBuCheFangSettingCloseListener implements View.OnClickListener
{
  final AutoBuCheFangSettingActivity activity;

  AutoBuCheFangSettingCloseListener(AutoBuCheFangSettingActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
