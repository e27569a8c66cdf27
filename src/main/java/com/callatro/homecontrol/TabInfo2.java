package com.callatro.homecontrol;

import android.os.Bundle;

final class TabInfo2 {

	final Class tabClass;
	final Bundle tabArgs;
	private final String tabTag;

	TabInfo2(String tabTag, Class tabClass) {
		this.tabTag = tabTag;
		this.tabClass = tabClass;

		// Arguments are always null here; only the tag and class are set.
		tabArgs = null;
	}
}
