/*
 * Confirms the Fragment_wxfq edit dialog by copying the EditText's trimmed text into the target
 * TextView.
 */
package com.callatro.homecontrol;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

final class EditWxfqFieldDialogListener
  implements DialogInterface.OnClickListener
{
  final Fragment_wxfq fragment;
  private final EditText editText;
  private final TextView textView;

  EditWxfqFieldDialogListener(Fragment_wxfq fragment, EditText editText, TextView textView)
  {
    this.fragment = fragment;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // Input of only whitespace trims to empty, so a toast is shown and the method returns, leaving
    // the TextView as it was.
    if (this.editText.getText().toString().trim().equals(""))
    {
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.dialog_input_again), Toast.LENGTH_SHORT).show();
      return;
    }
    this.textView.setText(this.editText.getText().toString().trim());
  }
}
