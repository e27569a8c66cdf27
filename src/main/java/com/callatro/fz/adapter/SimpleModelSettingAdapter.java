/*
 * Shows the same switch rows as ModelSettingAdapter, using the same layout and icons. Here,
 * though, ToggleSelectListener and ToggleOpenListener only change the ModelSettingBean flags in
 * memory, and nothing is written to a database. getItems returns the very list those listeners
 * edit, so it reflects every toggle made so far. Rows reuse a SimpleModelSettingHolder kept in the
 * view tag.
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
import com.callatro.fz.model.ModelSettingBean;

import java.util.ArrayList;

/**
 * 设置开关界面
 * 
 *
 */
public final class SimpleModelSettingAdapter extends BaseAdapter {

	private Context context;
	ArrayList items;
	
	public SimpleModelSettingAdapter(Context context, ArrayList items) {
		this.context = context;
		this.items = items;
	}
		
	/**
	 * Returns the live list, not a copy; changes made through it appear in the adapter after
	 * notifyDataSetChanged.
	 */
	public final ArrayList getItems() {
		return items;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int position, View view, ViewGroup viewgroup) {
		SimpleModelSettingHolder holder;
		if (view == null) {
			holder = new SimpleModelSettingHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.adapter_model_setting,
					null);
			holder.selectIcon = (ImageView) view.findViewById(R.id.ivModelIsSelect);
			holder.idText = (TextView) view.findViewById(R.id.tvModelSwitchId);
			holder.nameText = (TextView) view.findViewById(R.id.tvModelSwitchName);
			holder.openIcon = (ImageView) view.findViewById(R.id.ivModelIsOpen);
			view.setTag(holder);
		} else {
			holder = (SimpleModelSettingHolder) view.getTag();
		}
		final ModelSettingBean item = (ModelSettingBean) items.get(position);
		if (item.getName() != null) {
			holder.nameText.setText(item.getName());
		}
		int id = item.getId();
		// Concatenating with an empty string makes a CharSequence, because setText(int) would be
		// read as a string resource id; for example, id 3 shows as "3".
		holder.idText.setText(id + "");
		if (item.isSelect()) {
			holder.selectIcon.setBackgroundResource(R.drawable.guo_click);
		} else {
			holder.selectIcon.setBackgroundResource(R.drawable.guo);
		}
		// New listeners are created on every bind so a recycled row toggles the bean now shown at
		// its position.
		holder.selectIcon.setOnClickListener(new ToggleSelectListener(this,
				item, position));
		if (item.isOpen()) {
			holder.openIcon.setBackgroundResource(R.drawable.btn_open);
		} else {
			holder.openIcon.setBackgroundResource(R.drawable.btn_close);
		}
		holder.openIcon.setOnClickListener(new ToggleOpenListener(this,
				item, position));
		return view;
	}
}
