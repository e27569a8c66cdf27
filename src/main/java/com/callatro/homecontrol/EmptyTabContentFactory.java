/*
 * createTabContent ignores the tag and builds a new blank View from the stored context on every
 * call, so no view is shared between tabs.
 */
package com.callatro.homecontrol;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Hands TabHost an empty view for each tab; the visible page is the pager's fragment.
 */
final class EmptyTabContentFactory implements TabHost.TabContentFactory {
	private final Context context;

	EmptyTabContentFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		return new View(context);
	}
}
