/*
 * Saves every model setting row in the activity's adapter under the name typed in the title view
 * and the current hostId, then confirms with a long toast and closes the screen. An empty name
 * shows only a short warning toast.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

import com.callatro.fz.model.ModelSettingBean;

import java.util.ArrayList;

final class AutoHomeModelSaveListener implements View.OnClickListener {
	
	
	final AutoHomeModelSetting activity;

	AutoHomeModelSaveListener(AutoHomeModelSetting activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		// Trimming means a name made only of spaces counts as empty.
		String name = activity.titleView.getText().toString().trim();
		if (!name.equals("")) {
			ArrayList list = activity.settingAdapter.getItems();
			// Runs one insert per adapter row, each tagged with the same hostId and name; an empty
			// adapter stores nothing but still shows the success toast.
			for (int i = 0; i < list.size(); i++)
				activity.modelHelper.insertModelSetting((ModelSettingBean) list.get(i), activity.hostId, name);

			// The screen closes right after saving.
			Toast.makeText(activity, activity.getString(R.string.home_model_save_ok), Toast.LENGTH_LONG).show();
			activity.finish();
		} else {
			Toast.makeText(activity, activity.getString(R.string.home_model_name_null), Toast.LENGTH_SHORT).show();
		}
	}

}
