package com.callatro.homecontrol;

import android.view.View;

/**
 * Click handler that passes itemView5 of its fragment to Fragment_wxfq.showEditDialog.
 */
final class WxfqFillItem5Listener implements View.OnClickListener {
	final Fragment_wxfq fragment;

	WxfqFillItem5Listener(Fragment_wxfq fragment_wxfq) {
		this.fragment = fragment_wxfq;
	}

	@Override
	public final void onClick(View v) {
		Fragment_wxfq.showEditDialog(fragment, this.fragment.itemView5);
	}
}
