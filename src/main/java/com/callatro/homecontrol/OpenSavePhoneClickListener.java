package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenSavePhoneClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  OpenSavePhoneClickListener(Fragment_C paramFragment_C)
  {
    this.fragment = paramFragment_C;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Opens SavePhoneActivity without extras; the tapped view is not used.
    Intent localIntent = new Intent(this.fragment.activity, SavePhoneActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
