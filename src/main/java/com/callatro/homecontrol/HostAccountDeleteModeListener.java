/*
 * Switches the host list into delete mode. The adapter and the activity both get 2, so their modes
 * agree, and then the list is told to redraw its rows.
 */
package com.callatro.homecontrol;

import android.view.View;

final class HostAccountDeleteModeListener implements View.OnClickListener
{
  final HostAccountActivity activity;

  HostAccountDeleteModeListener(HostAccountActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // Does nothing while the adapter is null; in mode 2 an item click passes the account to
    // showDeleteDialog.
    if (this.activity.adapter != null)
    {
    	this.activity.adapter.setMode(2);
      this.activity.selectionMode = 2;
      this.activity.adapter.notifyDataSetChanged();
    }
  }
}
