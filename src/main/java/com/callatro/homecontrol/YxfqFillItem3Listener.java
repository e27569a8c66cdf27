package com.callatro.homecontrol;

import android.view.View;

/**
 * Click handler that passes itemView3 of its fragment to Fragment_yxfq.showEditDialog.
 */
final class YxfqFillItem3Listener implements View.OnClickListener {
	final Fragment_yxfq fragment;

	YxfqFillItem3Listener(Fragment_yxfq fragment_yxfq) {
		this.fragment = fragment_yxfq;
	}

	@Override
	public final void onClick(View v) {
		Fragment_yxfq.showEditDialog(fragment, this.fragment.itemView3);
	}
}
