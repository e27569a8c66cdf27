/*
 * Handles the confirm button of the switch-rename dialog in Fragment_home_setting2: it rejects
 * blank input with a toast, writes the trimmed name to both stores, then reloads the switch list
 * into the adapter.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

final class EditHomeSetting2DialogListener
  implements DialogInterface.OnClickListener
{
  final Fragment_home_setting2 fragment;
  private final EditText editText;
  private final int switchId;

  EditHomeSetting2DialogListener(Fragment_home_setting2 fragment, EditText editText, int switchId)
  {
    this.fragment = fragment;
    this.editText = editText;
    this.switchId = switchId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int switchId)
  {
    if (this.editText.getText().toString().trim().equals(""))
    {
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.edit_dialog_again_input), Toast.LENGTH_SHORT).show();
      return;
    }
    // The same trimmed name goes to both the switch and the model store under the switch id as a
    // string, keeping the two aligned.
    this.fragment.switchStore.updateSwitchName(this.fragment.hostId, String.valueOf(this.switchId), this.editText.getText().toString().trim());
    this.fragment.modelStore.updateSwitchName(this.fragment.hostId, String.valueOf(this.switchId), this.editText.getText().toString().trim());
    // Reloading from switchStore after both writes lets the adapter show the renamed entry;
    // notifyDataSetChanged then redraws the list.
    this.fragment.switches.clear();
    this.fragment.switches = this.fragment.switchStore.querySwitchEdits(this.fragment.hostId);
    this.fragment.adapter.setItems(this.fragment.switches);
    this.fragment.adapter.notifyDataSetChanged();
  }
}
