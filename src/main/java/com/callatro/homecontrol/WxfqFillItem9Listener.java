package com.callatro.homecontrol;

import android.view.View;

/**
 * Click handler that passes itemView9 of its fragment to Fragment_wxfq.showEditDialog.
 */
final class WxfqFillItem9Listener implements View.OnClickListener {
	final Fragment_wxfq fragment;

	WxfqFillItem9Listener(Fragment_wxfq fragment_wxfq) {
		this.fragment = fragment_wxfq;
	}

	@Override
	public final void onClick(View v) {
		Fragment_wxfq.showEditDialog(fragment, this.fragment.itemView9);
	}
}
