/*
 * Puts the host list in edit mode 1, keeping the adapter's mode and activity.selectionMode equal,
 * then redraws the rows so they reflect the new mode.
 */
package com.callatro.homecontrol;

import android.view.View;

final class HostAccountEditModeListener implements View.OnClickListener
{
  final HostAccountActivity activity;

  HostAccountEditModeListener(HostAccountActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // Does nothing while the adapter is null; in mode 1 an item click opens RegisterActivity for
    // that account.
    if (this.activity.adapter != null)
    {
    	this.activity.adapter.setMode(1);
      this.activity.selectionMode = 1;
      this.activity.adapter.notifyDataSetChanged();
    }
  }
}
