package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenJhylTimeClickListener
  implements View.OnClickListener
{
  final Fragment_A fragment;

  OpenJhylTimeClickListener(Fragment_A paramFragment_A)
  {
    this.fragment = paramFragment_A;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Opens JHYLtimeActivity with no extras, so nothing about the current host is passed.
    Intent localIntent = new Intent(this.fragment.activity, JHYLtimeActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
