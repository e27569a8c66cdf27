/*
 * Static-only helper; the private constructor stops it from being instantiated.
 */
package com.callatro.fz.util;

import com.callatro.fz.model.ModelSettingBean;

import java.util.ArrayList;

/**
 * Encodes a mode as the text that follows "71:".
 */
public final class MessageCodec {

	private MessageCodec() {
	}

	/**
	 * One character per switch in list order: 1 in the mode and on, 0 in the mode and off, 2 not
	 * in the mode.
	 */
	public static String encode(ArrayList items) {
		StringBuilder sb = new StringBuilder();
		// Example: selected and open, then selected and closed, then unselected gives "102".
		for (int i = 0; i < items.size(); i++) {
			// Every element must be a ModelSettingBean, or this cast throws.
			ModelSettingBean item = (ModelSettingBean) items.get(i);
			if (!item.isSelect()) {
				sb.append('2');
			} else if (item.isOpen()) {
				sb.append('1');
			} else {
				sb.append('0');
			}
		}
		return sb.toString();
	}
}
