/*
 * Click handler that opens RegisterActivity from the host account screen with a bare intent, so no
 * existing account is passed along.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;

final class HostAccountCancelDialogListener implements DialogInterface.OnClickListener
{
  final HostAccountActivity activity;

  HostAccountCancelDialogListener(HostAccountActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
