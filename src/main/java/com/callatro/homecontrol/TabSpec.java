package com.callatro.homecontrol;

import android.os.Bundle;

/**
 * Pairs a tag with a content class; this constructor always leaves arguments null.
 */
final class TabSpec {

	TabSpec(String s, Class class1) {
		tag = s;
		contentClass = class1;
		arguments = null;
	}

	final Class contentClass;
	final Bundle arguments;
	private final String tag;
}
