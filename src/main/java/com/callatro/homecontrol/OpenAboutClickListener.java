/*
 * Starts AboutActivity when the attached view is clicked, using Fragment_C's activity as the
 * Intent context and launching through the fragment.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenAboutClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  OpenAboutClickListener(Fragment_C fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.activity, AboutActivity.class);
    this.fragment.startActivity(intent);
  }
}
