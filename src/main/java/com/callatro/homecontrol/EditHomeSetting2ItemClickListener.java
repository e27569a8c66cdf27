package com.callatro.homecontrol;

import android.view.View;
import android.widget.AdapterView;

import com.callatro.fz.model.SwitchEditBean;

final class EditHomeSetting2ItemClickListener
  implements AdapterView.OnItemClickListener
{
  final Fragment_home_setting2 fragment;

  EditHomeSetting2ItemClickListener(Fragment_home_setting2 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    System.out.println(((SwitchEditBean)this.fragment.switches.get(position)).toString());
    // The dialog gets the tapped entry's name and id, so the position must index switches in the
    // adapter's order.
    Fragment_home_setting2.showEditDialog(this.fragment, ((SwitchEditBean)this.fragment.switches.get(position)).getName(), ((SwitchEditBean)this.fragment.switches.get(position)).getId());
  }
}
