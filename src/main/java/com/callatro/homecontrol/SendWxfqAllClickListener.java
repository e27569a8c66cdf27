package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

/**
 * Sends one message for each field whose text differs from its itemText value, in field order 1 to
 * 9.
 */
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
    // Comparison is exact and case-sensitive with no trimming; a null itemText always counts as
    // changed. If no field changed, nothing is sent and no toast appears.
    String str1 = this.fragment.itemView1.getText().toString();
    String str2 = this.fragment.itemView2.getText().toString();
    String str3 = this.fragment.itemView3.getText().toString();
    String str4 = this.fragment.itemView4.getText().toString();
    String str5 = this.fragment.itemView5.getText().toString();
    String str6 = this.fragment.itemView6.getText().toString();
    String str7 = this.fragment.itemView7.getText().toString();
    String str8 = this.fragment.itemView8.getText().toString();
    String str9 = this.fragment.itemView9.getText().toString();
    String str10;
    String str11;
    String str12;
    String str13;
    String str14;
    String str15;
    String str16;
    String str17;
    // only send the names that were changed
    if (!str1.equals(this.fragment.itemText1))
    {
      // The message is the field's send_wxfq_name text with the new name appended; with only field
      // 3 edited, exactly one message and one toast result.
      str10 = this.fragment.getString(R.string.send_wxfq_name1) + str1;
      Log.i("send is ", str10);
      // itemText1 to itemText9 are not updated here, so a second click resends every field that
      // still differs.
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, str10.toString());
      // There is one toast per sent message, so up to nine can queue.
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), 0).show();
    }
    if (!str2.equals(this.fragment.itemText2))
    {
      str11 = this.fragment.getString(R.string.send_wxfq_name2) + str2;
      Log.i("send is ", str11);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, str11.toString());
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), 0).show();
    }
    if (!str3.equals(this.fragment.itemText3))
    {
      str12 = this.fragment.getString(R.string.send_wxfq_name3) + str3;
      Log.i("send is ", str12);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, str12.toString());
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), 0).show();
    }
    if (!str4.equals(this.fragment.itemText4))
    {
      str13 = this.fragment.getString(R.string.send_wxfq_name4) + str4;
      Log.i("send is ", str13);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, str13.toString());
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), 0).show();
    }
    if (!str5.equals(this.fragment.itemText5))
    {
      str14 = this.fragment.getString(R.string.send_wxfq_name5) + str5;
      Log.i("send is ", str14);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, str14.toString());
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), 0).show();
    }
    if (!str6.equals(this.fragment.itemText6))
    {
      str15 = this.fragment.getString(R.string.send_wxfq_name6) + str6;
      Log.i("send is ", str15);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, str15.toString());
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), 0).show();
    }
    if (!str7.equals(this.fragment.itemText7))
    {
      str16 = this.fragment.getString(R.string.send_wxfq_name7) + str7;
      Log.i("send is ", str16);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, str16.toString());
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), 0).show();
    }
    if (!str8.equals(this.fragment.itemText8))
    {
      str17 = this.fragment.getString(R.string.send_wxfq_name8) + str8;
      Log.i("send is ", str17);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, str17.toString());
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), 0).show();
    }
    if (!str9.equals(this.fragment.itemText9))
    {
      String str18 = this.fragment.getString(R.string.send_wxfq_name9) + str9;
      Log.i("send is ", str18);
      this.fragment.helper.sendMessage(this.fragment.hostPhoneNum, str18.toString());
      Toast.makeText(this.fragment.activity, this.fragment.getString(R.string.toast_send_success), 0).show();
    }
  }
}
