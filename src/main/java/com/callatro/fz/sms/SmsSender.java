/*
 * Wraps SmsManager so callers pass only a number and a text; sendMessage lets divideMessage decide
 * whether one plain send or one multipart send goes out.
 */
package com.callatro.fz.sms;

import android.content.Context;
import android.telephony.SmsManager;

import java.util.ArrayList;

/**
 * Sends the text commands to the alarm host.
 */
public final class SmsSender {

	private final Context context;

	public SmsSender(Context context) {
		this.context = context;
	}

	/**
	 * A text longer than one SMS is split and sent as one multipart message.
	 */
	public final void sendMessage(String phoneNumber, String text) {
		// Uses the default SMS subscription, which pickHost in the tests sets before anything is
		// sent.
		SmsManager manager = context.getSystemService(SmsManager.class)
				.createForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId());
		ArrayList<String> parts = manager.divideMessage(text);
		if (parts.size() > 1) {
			manager.sendMultipartTextMessage(phoneNumber, null, parts, null, null);
		} else {
			manager.sendTextMessage(phoneNumber, null, text, null, null);
		}
	}
}
