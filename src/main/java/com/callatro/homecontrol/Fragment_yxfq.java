/*
 * Same flow as Fragment_wxfq but with three entries. onAttach reads the host id and phone number
 * and opens FangQuDao. onCreateView reads getYxFangQus and fills three TextViews when any stored
 * names exist; otherwise it inserts three default names from resources. Each row has its own
 * listener class, and showEditDialog hands the input box and target TextView to
 * YxfqInputDialogListener. onDestroy collects the three TextView texts in row order and saves them
 * with updateYxFangQu.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callatro.fz.database.FangQuDao;
import com.callatro.fz.sms.SmsSender;
import com.callatro.fz.util.Prefs;

import java.util.ArrayList;

public class Fragment_yxfq extends Fragment {
	private static final String logTag = Fragment_yxfq.class.getName();
	Activity activity;
	
	/**
	 * helper and hostPhoneNum are not used in this class; package access lets listeners given this
	 * fragment reach them.
	 */
	SmsSender helper;
	
	private Prefs prefs;
	String hostPhoneNum;

	// 数据库操作，获取主机已设置的防区名称
	private FangQuDao itemStore;
	private String hostId;

	/**
	 * Set only when stored names exist; they stay null when the defaults are inserted instead.
	 */
	String itemText1;
	String itemText2;
	String itemText3;
	
	TextView itemView1;
	TextView itemView2;
	TextView itemView3;
	
	private ImageView backView;
	private LinearLayout finishLayout;
	private RelativeLayout itemLayout1;
	private RelativeLayout itemLayout2;
	private RelativeLayout itemLayout3;
	
	// 弹出输入框修改防区名称
	static void showEditDialog(Fragment_yxfq fragment, TextView targetView) {
		// The box starts empty; on confirm the listener receives it together with the tapped row's
		// TextView, and cancel passes no listener.
		EditText editText = new EditText(fragment.activity);
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		editText.setMaxLines(11);
		new AlertDialog.Builder(fragment.activity)
				.setTitle(fragment.getString(R.string.dialog_please))
				.setIcon(android.R.drawable.ic_dialog_info).setView(editText)
				.setPositiveButton(fragment.getString(R.string.dialog_ok),
					new YxfqInputDialogListener(fragment, editText, targetView))
				.setNegativeButton(fragment.getString(R.string.dialog_cancel), null).show();
	}
	
	@Override
	public void onAttach(Activity context) {
		Log.i(logTag, "onAttach");
		super.onAttach(context);
		activity = context;
		helper = new SmsSender(context);
		prefs = Prefs.getInstance(context);
		hostPhoneNum = prefs.getString("hostphonenum");
		hostId = prefs.getString("hostid");
		itemStore = new FangQuDao(context);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_yxfq, container, false);
		backView = (ImageView) v.findViewById(R.id.ivYXFQBack);
		itemLayout1 = (RelativeLayout) v.findViewById(R.id.relaLayoutYXFQ1);
		itemLayout2 = (RelativeLayout) v.findViewById(R.id.relaLayoutYXFQ2);
		itemLayout3 = (RelativeLayout) v.findViewById(R.id.relaLayoutYXFQ3);
		itemView1 = (TextView) v.findViewById(R.id.tvYXFQcontext1);
		itemView2 = (TextView) v.findViewById(R.id.tvYXFQcontext2);
		itemView3 = (TextView) v.findViewById(R.id.tvYXFQcontext3);
		finishLayout = (LinearLayout) v.findViewById(R.id.linearYXFQfinish);

		// 获取每个输入框的值，若数据库中没有，则插入
		ArrayList items = itemStore.getYxFangQus(hostId);
		// Any stored row is treated as the full set: indexes 0, 1 and 2 map to itemView1,
		// itemView2 and itemView3.
		if (items.size() > 0) {
			itemText1 = items.get(0).toString();
			itemText2 = items.get(1).toString();
			itemText3 = items.get(2).toString();
			itemView1.setText(itemText1);
			itemView2.setText(itemText2);
			itemView3.setText(itemText3);
		} else {
			// Defaults are inserted in order 1 to 3, matching the read order above; the TextViews
			// are not set in this branch.
			itemStore.insertYxFangQu(hostId, getString(R.string.yxfq_name1));
			itemStore.insertYxFangQu(hostId, getString(R.string.yxfq_name2));
			itemStore.insertYxFangQu(hostId, getString(R.string.yxfq_name3));
		}
		
		itemLayout1.setOnClickListener(new YxfqFillItem1Listener(this));
		itemLayout2.setOnClickListener(new YxfqFillItem2Listener(this));
		itemLayout3.setOnClickListener(new YxfqFillItem3Listener(this));
		backView.setOnClickListener(new YxfqFinishListener(this));
		// The finish area goes to YxfqSendListener, which receives this fragment and with it
		// helper and hostPhoneNum.
		finishLayout.setOnClickListener(new YxfqSendListener(this));
		return v;
	}
	
	@Override
	public void onDestroy() {
		// The saved values come from what the rows display at destroy time, not from the itemText
		// fields.
		String item1 = itemView1.getText().toString();
		String item2 = itemView2.getText().toString();
		String item3 = itemView3.getText().toString();

		ArrayList items = new ArrayList();
		items.add(item1);items.add(item2);items.add(item3);

		// The list order 1 to 3 matches the index order onCreateView uses when reading the names
		// back.
		itemStore.updateYxFangQu(hostId, items);
		itemStore.close();
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		itemStore.close();
		super.onDestroyView();
	}
	
	@Override
	public void onStart() {
		Log.i(logTag, "onStart");
		super.onStart();
	}
}
