/*
 * Starts PasswordBuCheFangActivity when the attached view is clicked, using Fragment_A's activity
 * as the Intent context and launching through the fragment.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenPasswordBuCheFangClickListener
  implements View.OnClickListener
{
  final Fragment_A fragment;

  OpenPasswordBuCheFangClickListener(Fragment_A fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.activity, PasswordBuCheFangActivity.class);
    this.fragment.startActivity(intent);
  }
}
