/*
 * Holds a tag and a class, fixed at construction. The final args Bundle is set to null in the
 * constructor, so it always stays null.
 */
package com.callatro.homecontrol;

import android.os.Bundle;

final class TabInfoHolder {
	private final String tag;
	final Class clss;
	final Bundle args;

	TabInfoHolder(String tag, Class _class) {
		this.tag = tag;
		this.clss = _class;
		this.args = null;
	}
}
