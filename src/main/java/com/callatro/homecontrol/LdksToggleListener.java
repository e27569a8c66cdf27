/*
 * Click handler that flips the activity's isOpen flag and then redraws the switch image from the
 * new value.
 */
package com.callatro.homecontrol;

import android.view.View;

final class LdksToggleListener implements View.OnClickListener {
  final LdksActivity activity;

  LdksToggleListener(LdksActivity ldksActivity)
  {
    this.activity = ldksActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.isOpen = !this.activity.isOpen;
    this.activity.updateSwitchImage();
  }
}
