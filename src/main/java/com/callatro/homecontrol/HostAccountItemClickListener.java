/*
 * Item click handler for the host account list that acts on the tapped account according to the
 * activity's selectionMode. Mode 1 opens RegisterActivity with the account under USERID, mode 2
 * shows a delete dialog for it, and any other value stores the account's id, name and phone in
 * prefs and then opens MainActivity.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.callatro.fz.model.Account;

import java.io.Serializable;

final class HostAccountItemClickListener
  implements AdapterView.OnItemClickListener
{
  final HostAccountActivity activity;

  HostAccountItemClickListener(HostAccountActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (this.activity.selectionMode == 1) {
      Intent intent = new Intent(this.activity, RegisterActivity.class);    
      // position indexes the activity's accounts list directly, so that list must be in the same
      // order as the adapter's rows.
      intent.putExtra("USERID", (Serializable)this.activity.accounts.get(position));
      this.activity.startActivity(intent);
    }
    else if (this.activity.selectionMode == 2) {
      HostAccountActivity.showDeleteDialog(this.activity, (Account)this.activity.accounts.get(position));      
    }
    else {
      Intent intent = new Intent(this.activity, MainActivity.class);    
      this.activity.prefs.put("hostid", ((Account)this.activity.accounts.get(position)).getUserId());
      this.activity.prefs.put("hostname", ((Account)this.activity.accounts.get(position)).getUserName());
      this.activity.prefs.put("hostphonenum", ((Account)this.activity.accounts.get(position)).getUserPhone());
      this.activity.startActivity(intent);
    }
  }
}
