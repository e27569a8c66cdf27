/*
 * Builds one SMS from the activity's shared state: the state digits, two time periods and the
 * labels ticked in both lists. It sends that text to the number stored under hostphonenum, then
 * shows the success toast. The list handlers set the flags that this handler reads.
 */
package com.callatro.homecontrol;

import android.view.View;
import android.widget.Toast;

import com.callatro.fz.model.SelectableItem;

final class AutoBuCheFangSendAllClick implements View.OnClickListener {
    final AutoBuCheFangSettingActivity activity;

    AutoBuCheFangSendAllClick(AutoBuCheFangSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i;
        StringBuffer sb0 = new StringBuffer();
        // Selected labels are joined with no separator. For example, rows A, B and C with A and C
        // ticked give "AC". An empty or untouched list gives an empty label line.
        for (i = 0; i < this.activity.firstItems.size(); i++) {
            if (((SelectableItem) this.activity.firstItems.get(i)).isSelected()) {
                sb0.append(((SelectableItem) this.activity.firstItems.get(i)).getLabel());
            }
        }
        StringBuffer sb1 = new StringBuffer();
        for (i = 0; i < this.activity.secondItems.size(); i++) {
            if (((SelectableItem) this.activity.secondItems.get(i)).isSelected()) {
                sb1.append(((SelectableItem) this.activity.secondItems.get(i)).getLabel());
            }
        }
        String week1 = this.activity.getString(R.string.auto_send_zhouqi);
        // state1 and state2 are joined with no separator, so "1" and "0" give "10" on the second
        // line.
        String state = this.activity.getString(R.string.auto_send_one_first_after) + "\n" + this.activity.state1 + this.activity.state2;
        // Period lines in order: header, start-end joined by a hyphen, zhouqi line, then the
        // labels. state comes first, with both periods' on/off digits in period order, and the
        // parts are joined by newlines.
        String content1 = this.activity.getString(R.string.auto_send_two) + "\n" + this.activity.startTime1 + "-" + this.activity.endTime1 + "\n" + week1 + "\n" + sb0;
        String content2 = this.activity.getString(R.string.auto_send_six) + "\n" + this.activity.startTime2 + "-" + this.activity.endTime2 + "\n" + week1 + "\n" + sb1;
        // The three blocks are joined by single newlines, so the message is the state block, then
        // period one, then period two.
        String content = state + "\n" + content1 + "\n" + content2;
        // The toast follows the send call directly. Nothing here waits for a delivery result.
        this.activity.smsSender.sendMessage(this.activity.dataManager.getString("hostphonenum"), content);
        Toast.makeText(this.activity, this.activity.getString(R.string.toast_send_success), Toast.LENGTH_SHORT).show();
    }
}
