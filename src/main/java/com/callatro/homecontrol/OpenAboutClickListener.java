package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenAboutClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  OpenAboutClickListener(Fragment_C paramFragment_C)
  {
    this.fragment = paramFragment_C;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Opens AboutActivity with no extras; each tap starts a new instance under the standard launch
    // mode.
    Intent localIntent = new Intent(this.fragment.activity, AboutActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
