/*
 * Click handler holding a Fragment_C; each click forwards that fragment to the static
 * Fragment_C.showChangeLanguageDialog, whichever view was clicked.
 */
package com.callatro.homecontrol;

import android.view.View;

final class ChangeLanguageClickListener
  implements View.OnClickListener
{
  final Fragment_C fragment;

  ChangeLanguageClickListener(Fragment_C fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    // Every tap opens the language dialog again; nothing guards against rapid repeated taps.
    Fragment_C.showChangeLanguageDialog(this.fragment);
  }
}
