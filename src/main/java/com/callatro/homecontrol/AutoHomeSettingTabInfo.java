/*
 * Value holder read by AutoHomeSettingTabsAdapter.getItem, which takes contentClass's name and
 * passes arguments on as fragment arguments.
 */
package com.callatro.homecontrol;

import android.os.Bundle;

/**
 * Pairs a tag with a content class; this constructor always leaves arguments null.
 */
final class AutoHomeSettingTabInfo {

	AutoHomeSettingTabInfo(String tag, Class contentClass) {
		this.tag = tag;
		this.contentClass = contentClass;
		arguments = null;
	}

	final Class contentClass;
	final Bundle arguments;
	private final String tag;
}
