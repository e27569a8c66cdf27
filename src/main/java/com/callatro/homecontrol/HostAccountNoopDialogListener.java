/*
 * Dialog button handler tied to the host account screen; its onClick body is empty, so a press
 * runs no code of its own.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;

final class HostAccountNoopDialogListener implements DialogInterface.OnClickListener
{
  final HostAccountActivity activity;

  HostAccountNoopDialogListener(HostAccountActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
