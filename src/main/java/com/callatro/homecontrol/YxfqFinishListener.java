/*
 * Click handler that finishes the activity held by its Fragment_yxfq fragment.
 */
package com.callatro.homecontrol;

import android.view.View;

final class YxfqFinishListener implements View.OnClickListener {
	final Fragment_yxfq fragment;

	YxfqFinishListener(Fragment_yxfq fragment_yxfq) {
		this.fragment = fragment_yxfq;
	}

	@Override
	public final void onClick(View v) {
		this.fragment.activity.finish();
	}
}
