/*
 * Dialog button handler that finishes the HostAccountActivity it holds, whatever button index it
 * is attached to.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;

final class HostAccountCloseListener implements DialogInterface.OnClickListener
{
  final HostAccountActivity activity;

  HostAccountCloseListener(HostAccountActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.activity.finish();
  }
}
