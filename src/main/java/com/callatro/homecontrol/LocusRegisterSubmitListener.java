/*
 * Submit handler that checks the entered host name and phone and updates the existing host account
 * with them. A phone shorter than five characters, including an empty one, gets the phone_limit
 * toast; otherwise an empty name gets name_phone_error. On success, clearFlag 100 reopens
 * HostAccountActivity with FLAG_ACTIVITY_CLEAR_TOP before finishing, and any other value just
 * finishes.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.callatro.fz.model.Account;

final class LocusRegisterSubmitListener implements View.OnClickListener
{
  final LocusRegisterActivity activity;

  LocusRegisterSubmitListener(LocusRegisterActivity activity)
  {
    this.activity = activity;    
  }

  @Override
  public final void onClick(View view)
  {    
    String hostName = this.activity.hostNameEdit.getText().toString();    
	String hostPhone = this.activity.hostPhoneEdit.getText().toString();    

	if ((TextUtils.isEmpty(hostName)) || (TextUtils.isEmpty(hostPhone)) || (hostPhone.length()<5))
    {
      if(hostPhone.length()<5){
    	  Toast.makeText(this.activity, this.activity.getString(R.string.phone_limit), Toast.LENGTH_LONG).show();  
      }else{
    	  Toast.makeText(this.activity, this.activity.getString(R.string.name_phone_error), Toast.LENGTH_LONG).show();  
      }
    }
    else
    {
      Account account = new Account();
      account.setUserName(hostName);
      account.setUserPhone(hostPhone);         
      // Only name and phone are set on the new Account; it is written under the user id of
      // hostAccount.
      this.activity.settings.updateUser(this.activity.hostAccount.getUserId(), account);
      if (this.activity.clearFlag==100) {
		Intent locusIntent = new Intent();
		locusIntent.setClass(activity, HostAccountActivity.class);
		locusIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(locusIntent);
		activity.finish();
	}else{
		activity.finish();
	}
    }
  }
}
