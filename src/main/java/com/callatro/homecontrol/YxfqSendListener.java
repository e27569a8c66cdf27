package com.callatro.homecontrol;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

/**
 * Sends one message for each field whose text differs from the matching itemText value; unchanged
 * fields send nothing.
 */
final class YxfqSendListener implements View.OnClickListener {
	final Fragment_yxfq fragment;

	YxfqSendListener(Fragment_yxfq fragment_yxfq) {
		this.fragment = fragment_yxfq;
	}

	@Override
	public final void onClick(View v) {
		String str1 = this.fragment.itemView1.getText().toString();
		String str2 = this.fragment.itemView2.getText().toString();
		String str3 = this.fragment.itemView3.getText().toString();

		// Each field is checked and sent on its own, so editing two fields sends two messages and
		// shows two toasts.
		if (!str1.equals(this.fragment.itemText1)) {
			String str4 = this.fragment.getString(
					R.string.send_yxfq_name1) + str1;
			Log.i("send is ", str4);
			this.fragment.helper.sendMessage(
					this.fragment.hostPhoneNum, str4.toString());
			Toast.makeText(this.fragment.activity, this.fragment
					.getString(R.string.toast_send_success),
					Toast.LENGTH_SHORT).show();
		}
		if (!str2.equals(this.fragment.itemText2)) {
			String str4 = this.fragment.getString(
					R.string.send_yxfq_name2) + str2;
			Log.i("send is ", str4);
			this.fragment.helper.sendMessage(
					this.fragment.hostPhoneNum, str4.toString());
			Toast.makeText(this.fragment.activity, this.fragment
					.getString(R.string.toast_send_success),
					Toast.LENGTH_SHORT).show();
		}
		if (!str3.equals(this.fragment.itemText3)) {
			String str4 = this.fragment.getString(
					R.string.send_yxfq_name3) + str3;
			Log.i("send is ", str4);
			this.fragment.helper.sendMessage(
					this.fragment.hostPhoneNum, str4.toString());
			Toast.makeText(this.fragment.activity, this.fragment
					.getString(R.string.toast_send_success),
					Toast.LENGTH_SHORT).show();
		}
	}
}
