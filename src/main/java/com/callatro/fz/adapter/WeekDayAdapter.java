/*
 * Draws one cell per SelectableItem, showing its label on a background that marks whether it is
 * selected. The inflater is created once in the constructor. Cells are reused through a
 * WeekDayHolder kept in the view tag. Selection is only read here; this adapter never changes an
 * item.
 */
package com.callatro.fz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatro.homecontrol.R;
import com.callatro.fz.model.SelectableItem;

import java.util.ArrayList;

public final class WeekDayAdapter extends BaseAdapter {
	private Context context;
	private ArrayList items;	
	private LayoutInflater inflater;
	
	public WeekDayAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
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
		WeekDayHolder holder;
		SelectableItem item = (SelectableItem) items.get(position);
		if (view == null) {
			holder = new WeekDayHolder(this);
			// With a null parent and attachToRoot false, inflate returns the layout's own root,
			// and that root becomes the cell view.
			view = inflater.inflate(R.layout.everyicon, null, false);
			holder.dayLayout = (LinearLayout) view.findViewById(R.id.linearDayBg);
			holder.dayText = (TextView) view.findViewById(R.id.tvWhichDay);
			view.setTag(holder);
		} else {
			holder = (WeekDayHolder) view.getTag();
		}
		// Both branches set a background, so a reused cell never keeps the previous item's
		// selection look.
		if (item.isSelected()) {
			holder.dayLayout.setBackgroundResource(R.drawable.xinqi_click);
		}else {
			holder.dayLayout.setBackgroundResource(R.drawable.xinqi);
		}
		holder.dayText.setText(item.getLabel());
		return view;
	}
}
