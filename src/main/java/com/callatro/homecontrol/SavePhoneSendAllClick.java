/*
 * Reads the five trimmed content fields of SavePhoneActivity and sends two SMS messages to the
 * number stored under hostphonenum. The first message lists the entries enabled in telChecked, the
 * second those enabled in smsChecked. The toggle handlers set both flag arrays, and a single
 * success toast follows both sends.
 */
package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

final class SavePhoneSendAllClick implements View.OnClickListener {
    final SavePhoneActivity activity;

    SavePhoneSendAllClick(SavePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // All five fields are read and trimmed once up front and reused by both messages, so both
        // reflect the same snapshot of the screen.
        String content1Text = this.activity.contentText1.getText().toString().trim();
        String content2Text = this.activity.contentText2.getText().toString().trim();
        String content3Text = this.activity.contentText3.getText().toString().trim();
        String content4Text = this.activity.contentText4.getText().toString().trim();
        String content5Text = this.activity.contentText5.getText().toString().trim();
        // Every slot label 1: to 5: is always written, and an unticked slot stays empty. With only
        // telChecked[0] set and field 1 holding "111", the text is "TEL:", then "1:111", then "2:"
        // through "5:" on their own lines, each line ending in a newline.
        StringBuffer sbTel = new StringBuffer();
        sbTel.append("TEL:\n");
        sbTel.append("1:");
        if (this.activity.telChecked[0]) {
            sbTel.append(content1Text);
        }
        sbTel.append("\n");
        sbTel.append("2:");
        if (this.activity.telChecked[1]) {
            sbTel.append(content2Text);
        }
        sbTel.append("\n");
        sbTel.append("3:");
        if (this.activity.telChecked[2]) {
            sbTel.append(content3Text);
        }
        sbTel.append("\n");
        sbTel.append("4:");
        if (this.activity.telChecked[3]) {
            sbTel.append(content4Text);
        }
        sbTel.append("\n");
        sbTel.append("5:");
        if (this.activity.telChecked[4]) {
            sbTel.append(content5Text);
        }
        sbTel.append("\n");
        Log.i("send message 1 ", sbTel.toString());
        // The TEL message is sent before the SMS message is built, so the two go out in that order
        // as separate texts.
        this.activity.smsSender.sendMessage(this.activity.prefs.getString("hostphonenum"), sbTel.toString());
        // Built the same way as the TEL block, but gated by smsChecked instead of telChecked. A
        // field can therefore appear in one message, both or neither.
        StringBuffer sbSms = new StringBuffer();
        sbSms.append("SMS:\n");
        sbSms.append("1:");
        if (this.activity.smsChecked[0]) {
            sbSms.append(content1Text);
        }
        sbSms.append("\n");
        sbSms.append("2:");
        if (this.activity.smsChecked[1]) {
            sbSms.append(content2Text);
        }
        sbSms.append("\n");
        sbSms.append("3:");
        if (this.activity.smsChecked[2]) {
            sbSms.append(content3Text);
        }
        sbSms.append("\n");
        sbSms.append("4:");
        if (this.activity.smsChecked[3]) {
            sbSms.append(content4Text);
        }
        sbSms.append("\n");
        sbSms.append("5:");
        if (this.activity.smsChecked[4]) {
            sbSms.append(content5Text);
        }
        sbSms.append("\n");
        Log.i("send message 2", sbSms.toString());
        this.activity.smsSender.sendMessage(this.activity.prefs.getString("hostphonenum"), sbSms.toString());
        // Only one toast is shown for both sends, and it appears without waiting for any delivery
        // result.
        Toast.makeText(this.activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
}
