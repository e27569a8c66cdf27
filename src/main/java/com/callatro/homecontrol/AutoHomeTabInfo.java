/*
 * Holder read by AutoHomeTabsAdapter.getItem for the fragment class name and its arguments.
 */
package com.callatro.homecontrol;

import android.os.Bundle;

final class AutoHomeTabInfo {

	final Class tabClass;
	final Bundle tabArgs;
	private final String tabTag;

	AutoHomeTabInfo(String tabTag, Class tabClass) {
		this.tabTag = tabTag;
		this.tabClass = tabClass;

		// Arguments are always null here; only the tag and class are set.
		tabArgs = null;
	}
}
