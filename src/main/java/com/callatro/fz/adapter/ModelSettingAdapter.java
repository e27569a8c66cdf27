/*
 * Shows one row per ModelSettingBean with its id, its name, a select mark and an open/closed
 * switch icon. Taps on the two icons go to SelectToggleListener and OpenToggleListener. Each one
 * flips the flag on the bean at that row's position, persists it through this adapter's database,
 * deviceId and modelName, and calls notifyDataSetChanged so the icons redraw. Rows reuse a
 * ModelSettingHolder kept in the view tag.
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
import com.callatro.fz.database.HomeSettingDao;
import com.callatro.fz.model.ModelSettingBean;

import java.util.ArrayList;

/**
 * 设置开关的adapter
 * 
 * 
 */
public final class ModelSettingAdapter extends BaseAdapter {
	private Context context;
	ArrayList items;
	HomeSettingDao database;
	String deviceId;
	String modelName;

	/**
	 * Each row edits one ModelSettingBean; toggles are also written through HomeSettingDao under
	 * deviceId and modelName.
	 */
	public ModelSettingAdapter(Context context, ArrayList items,
			String deviceId, String modelName) {
		this.context = context;
		this.items = items;
		this.deviceId = deviceId;
		this.modelName = modelName;
		database = new HomeSettingDao(context);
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
		ModelSettingHolder holder;
		if (view == null) {
			holder = new ModelSettingHolder(this);
			view = LayoutInflater.from(context).inflate(
					R.layout.adapter_model_setting, null);
			holder.selectIcon = (ImageView) view
					.findViewById(R.id.ivModelIsSelect);
			holder.idText = (TextView) view
					.findViewById(R.id.tvModelSwitchId);
			holder.nameText = (TextView) view
					.findViewById(R.id.tvModelSwitchName);
			holder.openIcon = (ImageView) view
					.findViewById(R.id.ivModelIsOpen);
			view.setTag(holder);
		} else {
			holder = (ModelSettingHolder) view.getTag();
		}
		final ModelSettingBean item = (ModelSettingBean) items
				.get(position);
		if (item.getName() != null) {
			holder.nameText.setText(item.getName());
		}
		int id = item.getId();
		// Concatenating with an empty string makes a CharSequence; passing the bare int to setText
		// would be taken as a string resource id.
		holder.idText.setText(id + "");
		// guo_click marks a selected row and guo an unselected one; btn_open and btn_close below
		// do the same for the open flag.
		if (item.isSelect()) {
			holder.selectIcon.setBackgroundResource(R.drawable.guo_click);
		} else {
			holder.selectIcon.setBackgroundResource(R.drawable.guo);
		}
		// Listeners are rebuilt on every bind so that a recycled row carries its current bean and
		// position.
		holder.selectIcon.setOnClickListener(new SelectToggleListener(this, item, position));
		if (item.isOpen()) {
			holder.openIcon.setBackgroundResource(R.drawable.btn_open);
		} else {
			holder.openIcon.setBackgroundResource(R.drawable.btn_close);
		}
		holder.openIcon.setOnClickListener(new OpenToggleListener(this, item, position));
		return view;
	}

}
