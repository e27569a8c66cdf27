package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;

final class OpenModifyFangquClickListener
  implements View.OnClickListener
{
  final Fragment_A fragment;

  OpenModifyFangquClickListener(Fragment_A paramFragment_A)
  {
    this.fragment = paramFragment_A;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Built from the host activity; Fragment.startActivity below needs this fragment still
    // attached.
    Intent localIntent = new Intent(this.fragment.activity, ModifyFangquActivity.class);
    this.fragment.startActivity(localIntent);
  }
}
