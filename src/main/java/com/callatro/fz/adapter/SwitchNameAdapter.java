/*
 * Lists SwitchEditBean entries as id and name pairs, reusing rows through a SwitchNameHolder kept
 * in the view tag. setItems swaps the backing list without notifying the view.
 * notifyDataSetChanged must follow it for the new entries to appear.
 */
package com.callatro.fz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callatro.homecontrol.R;
import com.callatro.fz.model.SwitchEditBean;

import java.util.ArrayList;

/**
 * 开关名字list显示
 * 
 *
 */
public final class SwitchNameAdapter extends BaseAdapter {
	private Context context;
	private ArrayList items;

	public SwitchNameAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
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
		return i;
	}

	public View getView(int position, View view, ViewGroup viewgroup) {

		SwitchNameHolder holder;
		if (view == null) {

			holder = new SwitchNameHolder(this);
			view = LayoutInflater.from(context).inflate(
					R.layout.adapter_switchname, null);
			holder.idText = (TextView) view
					.findViewById(R.id.tvSwitchId);
			holder.nameText = (TextView) view
					.findViewById(R.id.tvSwitchName);

			view.setTag(holder);

		} else {
			holder = (SwitchNameHolder) view.getTag();
		}
		// Every item must be a SwitchEditBean; a null name shows as an empty name.
		final String name = ((SwitchEditBean) items.get(position))
				.getName();
		if (name != null) {
			holder.nameText.setText(name);
		} else {
			// Clearing the text explicitly keeps a reused row from still showing the previous
			// entry's name.
			holder.nameText.setText("");
		}

		int id = ((SwitchEditBean) items.get(position)).getId();
		// The id is concatenated into a string because setText(int) would look it up as a resource
		// id; an id of 7 shows as "7".
		holder.idText.setText(id + "");
		return view;
	}

}
