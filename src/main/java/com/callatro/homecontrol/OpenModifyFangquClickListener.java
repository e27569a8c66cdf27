/*
 * Starts ModifyFangquActivity when the attached view is clicked, using Fragment_A's activity as
 * the Intent context and launching through the fragment.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenModifyFangquClickListener
  implements View.OnClickListener
{
  final Fragment_A fragment;

  OpenModifyFangquClickListener(Fragment_A fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.activity, ModifyFangquActivity.class);
    this.fragment.startActivity(intent);
  }
}
