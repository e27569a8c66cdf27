/*
 * Click handler that compares each of the three item views' current text with the fragment's
 * stored itemText1 to itemText3 and sends one text message to hostPhoneNum for each item that
 * differs. Each message is that item's name heading followed directly by the new text, and each
 * send shows its own success toast.
 */
package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

final class YxfqSendListener implements View.OnClickListener {
	final Fragment_yxfq fragment;

	YxfqSendListener(Fragment_yxfq fragment_yxfq) {
		this.fragment = fragment_yxfq;
	}

	@Override
	public final void onClick(View v) {
		String text1 = this.fragment.itemView1.getText().toString();
		String text2 = this.fragment.itemView2.getText().toString();
		String text3 = this.fragment.itemView3.getText().toString();

		// Changed items are sent separately, so editing two items sends two messages and shows two
		// toasts, while editing none sends nothing.
		if (!text1.equals(this.fragment.itemText1)) {
			String message = this.fragment.getString(
					R.string.send_yxfq_name1) + text1;
			Log.i("send is ", message);
			this.fragment.helper.sendMessage(
					this.fragment.hostPhoneNum, message);
			Toast.makeText(this.fragment.activity, this.fragment
					.getString(R.string.toast_send_success),
					Toast.LENGTH_SHORT).show();
		}
		if (!text2.equals(this.fragment.itemText2)) {
			String message = this.fragment.getString(
					R.string.send_yxfq_name2) + text2;
			Log.i("send is ", message);
			this.fragment.helper.sendMessage(
					this.fragment.hostPhoneNum, message);
			Toast.makeText(this.fragment.activity, this.fragment
					.getString(R.string.toast_send_success),
					Toast.LENGTH_SHORT).show();
		}
		if (!text3.equals(this.fragment.itemText3)) {
			String message = this.fragment.getString(
					R.string.send_yxfq_name3) + text3;
			Log.i("send is ", message);
			this.fragment.helper.sendMessage(
					this.fragment.hostPhoneNum, message);
			Toast.makeText(this.fragment.activity, this.fragment
					.getString(R.string.toast_send_success),
					Toast.LENGTH_SHORT).show();
		}
	}
}
