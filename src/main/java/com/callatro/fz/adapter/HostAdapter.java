/*
 * Feeds a ListView with one row per Account, showing the account's user name and an icon picked by
 * a mode flag that applies to every row. Rows are inflated once and then reused through a
 * HostHolder kept in the view's tag. setItems and setMode only replace the fields and do not call
 * notifyDataSetChanged, so visible rows change only when they are next drawn.
 */
package com.callatro.fz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatro.homecontrol.R;
import com.callatro.fz.model.Account;

import java.util.ArrayList;

/**
 * 主机listview的显示
 * 
 * 
 */
public final class HostAdapter extends BaseAdapter {
	private Context context;
	private ArrayList items;
	private int mode; // picks the row icon: 1, 2 or the default arrow

	public HostAdapter(Context context, ArrayList items, int mode) {
		this.context = context;
		this.items = items;
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int i) {
		return items.get(i);
	}

	public long getItemId(int i) {
		// The id is the position itself, so ids shift whenever items are inserted or removed.
		return i;
	}

	public View getView(int position, View view, ViewGroup viewgroup) {
		HostHolder holder;
		if (view == null) {
			holder = new HostHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.adapter_host,
					null);
			holder.hostName = (TextView) view.findViewById(R.id.tvHostName);
			holder.hostIcon = (ImageView) view.findViewById(R.id.ivHostModel);
			view.setTag(holder);

		} else {
			holder = (HostHolder) view.getTag();
		}
		Account account = (Account) items.get(position);
		// A null user name leaves the TextView's current text untouched.
		if (account.getUserName() != null) {
			holder.hostName.setText(account.getUserName());
		}
		if (mode == 1) {
			holder.hostIcon.setBackgroundResource(R.drawable.sz);
		} else if (mode == 2) {
			holder.hostIcon.setBackgroundResource(R.drawable.ccdh_sc);
		} else {
			holder.hostIcon.setBackgroundResource(R.drawable.btn_arrow_right);
		}
		
		return view;
	}



}
