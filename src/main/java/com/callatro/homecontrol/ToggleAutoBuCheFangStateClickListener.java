/*
 * Flips AutoBuCheFangSettingActivity's state2 between 0 and 1 on each click and swaps
 * switchView2's background to match: guo_click for 1, guo for 0.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ToggleAutoBuCheFangStateClickListener
  implements View.OnClickListener
{
  final AutoBuCheFangSettingActivity activity;

  ToggleAutoBuCheFangStateClickListener(AutoBuCheFangSettingActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // Any state2 other than 0 or 1 falls through both branches and leaves the state and background
    // unchanged.
    if (this.activity.state2 == 0)
    {
      this.activity.state2 = 1;
      this.activity.switchView2.setBackgroundResource(R.drawable.guo_click);
    }
    else if (this.activity.state2 == 1)
    {
      this.activity.state2 = 0;
      this.activity.switchView2.setBackgroundResource(R.drawable.guo);
    }
  }
}
