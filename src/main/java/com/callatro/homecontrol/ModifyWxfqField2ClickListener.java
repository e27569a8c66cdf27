/*
 * Opens Fragment_wxfq's edit dialog for the second name field when clicked, passing itemView2 so
 * the dialog works on that view.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ModifyWxfqField2ClickListener
  implements View.OnClickListener
{
  final Fragment_wxfq fragment;

  ModifyWxfqField2ClickListener(Fragment_wxfq fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Fragment_wxfq.showEditDialog(this.fragment, this.fragment.itemView2);
  }
}
