/*
 * Click handler that finishes the Locus_setting_Activity it was built with.
 */
package com.callatro.homecontrol;

import android.view.View;

final class LocusSettingCloseListener implements View.OnClickListener
{
  final Locus_setting_Activity activity;

  LocusSettingCloseListener(Locus_setting_Activity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
