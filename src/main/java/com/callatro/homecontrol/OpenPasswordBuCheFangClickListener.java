package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenPasswordBuCheFangClickListener
  implements View.OnClickListener
{
  final Fragment_A fragment;

  OpenPasswordBuCheFangClickListener(Fragment_A paramFragment_A)
  {
    this.fragment = paramFragment_A;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Opens PasswordBuCheFangActivity with no extras; the launch goes through the fragment, which
    // must be attached.
    Intent localIntent = new Intent(this.fragment.activity, PasswordBuCheFangActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
