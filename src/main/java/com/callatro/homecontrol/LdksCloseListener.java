/*
 * Click handler that finishes the LdksActivity given to its constructor.
 */
package com.callatro.homecontrol;

import android.view.View;

final class LdksCloseListener implements View.OnClickListener {
  final LdksActivity activity;

  LdksCloseListener(LdksActivity ldksActivity)
  {
    this.activity = ldksActivity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
