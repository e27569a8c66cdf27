/*
 * Sends the names in Fragment_wxfq's nine text views to the host number when clicked. Each view's
 * current text is compared with the matching itemText field; for each that differs, a message is
 * built from a per-field string-resource prefix plus the new text, logged, sent with
 * helper.sendMessage and followed by its own toast. The nine checks run in order from 1 to 9 and
 * are independent, so changing three fields sends three messages and shows three toasts.
 */
package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

final class SendWxfqAllClickListener
  implements View.OnClickListener
{
  final Fragment_wxfq fragment;

  SendWxfqAllClickListener(Fragment_wxfq fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    // All nine texts are read before any message is sent, so each comparison uses the value on
    // screen at the moment of the click.
    String text1 = this.fragment.itemView1.getText().toString();
    String text2 = this.fragment.itemView2.getText().toString();
    String text3 = this.fragment.itemView3.getText().toString();
    String text4 = this.fragment.itemView4.getText().toString();
    String text5 = this.fragment.itemView5.getText().toString();
    String text6 = this.fragment.itemView6.getText().toString();
    String text7 = this.fragment.itemView7.getText().toString();
    String text8 = this.fragment.itemView8.getText().toString();
    String text9 = this.fragment.itemView9.getText().toString();
    // only send the names that were changed
    if (!text1.equals(this.fragment.itemText1))
    {
      // equals is exact and case-sensitive, so a field whose text differs only by spaces or case
      // still counts as changed and is sent.
      String message = this.fragment.getString(R.string.send_wxfq_name1) + text1;
      // The log tag is the literal "send is " for all nine fields.
      Log.i("send is ", message);
      // This method never updates the itemText fields, so clicking again resends every field that
      // still differs.
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, message);
      // One toast is shown per sent field, not one per click.
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
    // Same steps for field 2 with its own resource prefix; fields 3 to 9 below repeat the pattern.
    if (!text2.equals(this.fragment.itemText2))
    {
      String message = this.fragment.getString(R.string.send_wxfq_name2) + text2;
      Log.i("send is ", message);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, message);
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
    if (!text3.equals(this.fragment.itemText3))
    {
      String message = this.fragment.getString(R.string.send_wxfq_name3) + text3;
      Log.i("send is ", message);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, message);
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
    if (!text4.equals(this.fragment.itemText4))
    {
      String message = this.fragment.getString(R.string.send_wxfq_name4) + text4;
      Log.i("send is ", message);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, message);
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
    if (!text5.equals(this.fragment.itemText5))
    {
      String message = this.fragment.getString(R.string.send_wxfq_name5) + text5;
      Log.i("send is ", message);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, message);
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
    if (!text6.equals(this.fragment.itemText6))
    {
      String message = this.fragment.getString(R.string.send_wxfq_name6) + text6;
      Log.i("send is ", message);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, message);
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
    if (!text7.equals(this.fragment.itemText7))
    {
      String message = this.fragment.getString(R.string.send_wxfq_name7) + text7;
      Log.i("send is ", message);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, message);
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
    if (!text8.equals(this.fragment.itemText8))
    {
      String message = this.fragment.getString(R.string.send_wxfq_name8) + text8;
      Log.i("send is ", message);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, message);
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
    // If no field differs, no message is sent and no toast is shown.
    if (!text9.equals(this.fragment.itemText9))
    {
      String message = this.fragment.getString(R.string.send_wxfq_name9) + text9;
      Log.i("send is ", message);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, message);
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
  }
}
