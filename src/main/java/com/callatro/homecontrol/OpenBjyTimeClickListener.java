package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenBjyTimeClickListener
  implements View.OnClickListener
{
  final Fragment_A fragment;

  OpenBjyTimeClickListener(Fragment_A paramFragment_A)
  {
    this.fragment = paramFragment_A;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Opens BJYStimeActivity with no extras; the tapped view is not used.
    Intent localIntent = new Intent(this.fragment.activity, BJYStimeActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
