/*
 * Toggles the selected flag of the tapped row in the activity's secondItems and redraws the second
 * list. The flags stay in the activity, where the send-all handler later reads them.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.AdapterView;

import com.callatro.fz.model.SelectableItem;

final class AutoBuCheFangSecondListClick implements AdapterView.OnItemClickListener {
    final AutoBuCheFangSettingActivity activity;

    AutoBuCheFangSecondListClick(AutoBuCheFangSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The row at position is flipped: a selected row becomes unselected, and an unselected one
        // becomes selected.
        if (((SelectableItem) this.activity.secondItems.get(position)).isSelected()) {
            ((SelectableItem) this.activity.secondItems.get(position)).setSelected(false);
        } else {
            ((SelectableItem) this.activity.secondItems.get(position)).setSelected(true);
        }
        // Without this call the adapter keeps drawing the old check state, even though the item
        // has changed.
        this.activity.secondAdapter.notifyDataSetChanged();
    }
}
