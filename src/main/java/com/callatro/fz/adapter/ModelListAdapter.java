/*
 * Lists model names, held as plain strings, for one deviceId, with a delete icon on each row.
 * Tapping the icon opens DeleteClickListener's confirmation. Its confirm handler deletes through
 * this adapter's HomeSettingDao and refills the same items list from the database. When
 * isAutoSetting is true the delete icon is hidden and no listener is attached.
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

import java.util.ArrayList;

/**
 * 模式列表
 * 
 * 
 */
public final class ModelListAdapter extends BaseAdapter {

	Context context;
	private boolean isAutoSetting;
	HomeSettingDao database;
	ArrayList items;
	String deviceId;

	public ModelListAdapter(Context context, ArrayList items, String deviceId,
			boolean isAutoSetting) {
		this.items = items;
		this.context = context;
		this.deviceId = deviceId;
		this.isAutoSetting = isAutoSetting;
		database = new HomeSettingDao(context);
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
		ModelListHolder holder;
		if (view == null) {
			holder = new ModelListHolder(this);
			view = LayoutInflater.from(context).inflate(R.layout.adapter_model,
					null);
			holder.nameText = (TextView) view.findViewById(R.id.tvTheModelName);
			holder.deleteIcon = (ImageView) view.findViewById(R.id.ivModelDelete);
			view.setTag(holder);

		} else {
			holder = (ModelListHolder) view.getTag();
		}
		final String name = (String) items.get(position);

		if (name != null) {
			holder.nameText.setText(name);
		}
		// isAutoSetting is fixed at construction, so a row hidden here never needs to be made
		// visible again.
		if (isAutoSetting) {
			holder.deleteIcon.setVisibility(View.GONE);
		} else {
			// A new listener is attached on every bind, so a reused row deletes the name it now
			// shows rather than the one it was first inflated for.
			holder.deleteIcon.setOnClickListener(new DeleteClickListener(this, name));
		}
		
		return view;
	}
}
