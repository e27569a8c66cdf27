/*
 * Dialog button handler that deletes the stored account captured at construction, by its user id,
 * and then calls the activity's onRestart directly, so the list change happens before the restart
 * call.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;

import com.callatro.fz.model.Account;

final class HostAccountConfirmDialogListener implements DialogInterface.OnClickListener
{
  final HostAccountActivity activity;
  private final Account account;

  HostAccountConfirmDialogListener(HostAccountActivity activity, Account account)
  {
    this.activity = activity;
    this.account = account;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
	activity.accountStore.deleteUser(account.getUserId());
    this.activity.onRestart();
  }
}
