package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class OpenAutoHomeModelChangeItemListener
  implements AdapterView.OnItemClickListener
{
  final Fragment_home_setting1 fragment;

  OpenAutoHomeModelChangeItemListener(Fragment_home_setting1 paramFragment_home_setting1)
  {
    this.fragment = paramFragment_home_setting1;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    Intent localIntent = new Intent(this.fragment.activity, AutoHomeModelChange.class);
    // "names" holds the tapped model and "names2" the whole list; the position must match the
    // order of models.
    localIntent.putExtra("names", ((String)this.fragment.models.get(paramInt)).toString());
    localIntent.putStringArrayListExtra("names2", this.fragment.models);
    this.fragment.activity.startActivity(localIntent);
  }
}
