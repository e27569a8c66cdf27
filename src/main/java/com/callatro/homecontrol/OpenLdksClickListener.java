package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenLdksClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  OpenLdksClickListener(Fragment_C paramFragment_C)
  {
    this.fragment = paramFragment_C;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Opens LdksActivity without extras, launched through the fragment rather than its activity.
    Intent localIntent = new Intent(this.fragment.activity, LdksActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
