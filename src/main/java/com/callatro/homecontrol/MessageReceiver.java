/*
 * Broadcast receiver for incoming SMS. It builds an SmsMessage from each PDU in the broadcast and
 * logs the sender. The message body is logged only when the sender equals the static
 * senderAddress.
 */
package com.callatro.homecontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;
import android.widget.Toast;

public class MessageReceiver extends BroadcastReceiver {
	/**
	 * Public and static, so it can be set from anywhere in the process; only messages from this
	 * address have their body logged.
	 */
	public static String senderAddress = "";
	
	private final String logTag = "MessageReceiver";
	private final String smsReceivedAction = "android.provider.Telephony.SMS_RECEIVED";
	private final String pdusKey = "pdus";

	
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		Bundle bundle = intent.getExtras();
		
		if (smsReceivedAction.equals(intent.getAction())) {
			Toast.makeText(context, "收到短信", 200).show();
			if (bundle != null) {
				// Each PDU is a raw byte array; if the "pdus" extra is missing, handling ends
				// after the toast.
				Object[] objs = (Object[]) bundle.get(pdusKey);
				if (objs == null) {
					return;
				}
				for (Object obj : objs) {
					SmsMessage sms = SmsMessage.createFromPdu((byte[]) obj);
					String sender = sms.getOriginatingAddress();
					Log.i(logTag, "sender is " + sender);
					// Comparing in this order means a null originating address does not throw.
					if (senderAddress.equals(sender)) {
						Log.i(logTag, sms.getMessageBody());
						Log.i(logTag, "解析内容"+sms.getMessageBody());
					}
				}
			}
		}

	}
}
