/*
 * Opens AutoHomeModelChange for the tapped row of Fragment_home_setting1's list, launching from
 * the fragment's activity.
 */
package com.callatro.homecontrol;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class OpenAutoHomeModelChangeItemListener
  implements AdapterView.OnItemClickListener
{
  final Fragment_home_setting1 fragment;

  OpenAutoHomeModelChangeItemListener(Fragment_home_setting1 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    Intent intent = new Intent(this.fragment.activity, AutoHomeModelChange.class);
    // The position must index models in the adapter's order; names carries the tapped model and
    // names2 the whole list.
    intent.putExtra("names", (String) this.fragment.models.get(position));
    intent.putStringArrayListExtra("names2", this.fragment.models);
    this.fragment.activity.startActivity(intent);
  }
}
