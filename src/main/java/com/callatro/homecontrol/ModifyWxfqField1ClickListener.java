/*
 * Opens Fragment_wxfq's edit dialog for the first name field when clicked, passing itemView1 so
 * the dialog works on that view.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ModifyWxfqField1ClickListener
  implements View.OnClickListener
{
  final Fragment_wxfq fragment;

  ModifyWxfqField1ClickListener(Fragment_wxfq fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    Fragment_wxfq.showEditDialog(this.fragment, this.fragment.itemView1);
  }
}
