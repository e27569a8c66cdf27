package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class HostAccountAddListener implements View.OnClickListener
{
  final HostAccountActivity activity;

  HostAccountAddListener(HostAccountActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // Opens RegisterActivity with no USERID extra, unlike the item click, which passes one.
    Intent intent = new Intent(this.activity, RegisterActivity.class);    
    this.activity.startActivity(intent);
  }
}
