/*
 * Shows nine named entries stored per host through FangQuDao, lets the user edit each one in a
 * dialog, and writes all nine back when the fragment is destroyed. onAttach reads the host id and
 * phone number and opens the DAO. onCreateView reads the stored names with getWxFangQus and fills
 * the nine TextViews when any exist; otherwise it inserts nine default names from resources. Each
 * row's RelativeLayout gets its own listener class. showEditDialog hands the input box and the
 * target TextView to EditWxfqFieldDialogListener. onDestroy reads the nine TextViews back in row
 * order and passes them to updateWxFangQu.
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

public class Fragment_wxfq extends Fragment {
	private static final String logTag = Fragment_wxfq.class.getName();
	Activity activity;
	
	/**
	 * helper and hostPhoneNum are not used in this class; package access lets the listeners given
	 * this fragment reach them.
	 */
	SmsSender helper;
	
	private Prefs prefs;
	String hostPhoneNum;
	
	// 数据库操作，获取主机已设置的防区名称
	private FangQuDao itemStore;
	private String hostId;
	
	/**
	 * Set only when stored names were found in onCreateView; they stay null when the defaults are
	 * inserted instead.
	 */
	String itemText1;
	String itemText2;
	String itemText3;
	String itemText4;
	String itemText5;
	String itemText6;
	String itemText7;
	String itemText8;
	String itemText9;
	
	/**
	 * The rows' displayed names; onDestroy reads the text saved to the database from these views,
	 * not from the itemText fields.
	 */
	TextView itemView1;
	TextView itemView2;
	TextView itemView3;
	TextView itemView4;
	TextView itemView5;
	TextView itemView6;
	TextView itemView7;
	TextView itemView8;
	TextView itemView9;
	
	private ImageView backView;
	private LinearLayout finishLayout;
	private RelativeLayout itemLayout1;
	private RelativeLayout itemLayout2;
	private RelativeLayout itemLayout3;
	private RelativeLayout itemLayout4;
	private RelativeLayout itemLayout5;
	private RelativeLayout itemLayout6;
	private RelativeLayout itemLayout7;
	private RelativeLayout itemLayout8;
	private RelativeLayout itemLayout9;
	
	// 弹出输入框修改防区名称
	static void showEditDialog(Fragment_wxfq fragment, TextView targetView) {
		// The box starts empty, unlike the rename dialog in Fragment_home_setting2. On confirm the
		// listener receives both the box and the TextView of the row that was tapped.
		EditText editText = new EditText(fragment.activity);
		editText.setInputType(InputType.TYPE_CLASS_TEXT);
		editText.setMaxLines(11);
		// Uses fragment.activity, which onAttach sets, so the dialog can only be built while the
		// fragment is attached.
		new AlertDialog.Builder(fragment.activity)
				.setTitle(fragment.getString(R.string.dialog_please))
				.setIcon(android.R.drawable.ic_dialog_info).setView(editText)
				.setPositiveButton(fragment.getString(R.string.dialog_ok),
					new EditWxfqFieldDialogListener(fragment, editText, targetView))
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
		View v = inflater.inflate(R.layout.fragment_wxfq, container, false);
		backView = (ImageView) v.findViewById(R.id.ivWXFQBack);
		itemLayout1 = (RelativeLayout) v.findViewById(R.id.relaLayoutWXFQ1);
		itemLayout2 = (RelativeLayout) v.findViewById(R.id.relaLayoutWXFQ2);
		itemLayout3 = (RelativeLayout) v.findViewById(R.id.relaLayoutWXFQ3);
		itemLayout4 = (RelativeLayout) v.findViewById(R.id.relaLayoutWXFQ4);
		itemLayout5 = (RelativeLayout) v.findViewById(R.id.relaLayoutWXFQ5);
		itemLayout6 = (RelativeLayout) v.findViewById(R.id.relaLayoutWXFQ6);
		itemLayout7 = (RelativeLayout) v.findViewById(R.id.relaLayoutWXFQ7);
		itemLayout8 = (RelativeLayout) v.findViewById(R.id.relaLayoutWXFQ8);
		itemLayout9 = (RelativeLayout) v.findViewById(R.id.relaLayoutWXFQ9);
		finishLayout = (LinearLayout) v.findViewById(R.id.linearWXFQfinish);
		itemView1 = (TextView) v.findViewById(R.id.tvWXFQcontext1);
		itemView2 = (TextView) v.findViewById(R.id.tvWXFQcontext2);
		itemView3 = (TextView) v.findViewById(R.id.tvWXFQcontext3);
		itemView4 = (TextView) v.findViewById(R.id.tvWXFQcontext4);
		itemView5 = (TextView) v.findViewById(R.id.tvWXFQcontext5);
		itemView6 = (TextView) v.findViewById(R.id.tvWXFQcontext6);
		itemView7 = (TextView) v.findViewById(R.id.tvWXFQcontext7);
		itemView8 = (TextView) v.findViewById(R.id.tvWXFQcontext8);
		itemView9 = (TextView) v.findViewById(R.id.tvWXFQcontext9);

		// 获取防区内容，若数据库中没有，则插入
		ArrayList items = itemStore.getWxFangQus(hostId);
		// Any stored row is treated as the full set: indexes 0 to 8 map in order to itemView1
		// through itemView9.
		if (items.size() > 0) {
			itemText1 = items.get(0).toString();
			itemText2 = items.get(1).toString();
			itemText3 = items.get(2).toString();
			itemText4 = items.get(3).toString();
			itemText5 = items.get(4).toString();
			itemText6 = items.get(5).toString();
			itemText7 = items.get(6).toString();
			itemText8 = items.get(7).toString();
			itemText9 = items.get(8).toString();
			itemView1.setText(itemText1);
			itemView2.setText(itemText2);
			itemView3.setText(itemText3);
			itemView4.setText(itemText4);
			itemView5.setText(itemText5);
			itemView6.setText(itemText6);
			itemView7.setText(itemText7);
			itemView8.setText(itemText8);
			itemView9.setText(itemText9);
		} else {
			// Defaults are inserted in order 1 to 9, matching the index order the branch above
			// reads. This branch does not set the TextViews.
			itemStore.insertWxFangQu(hostId, getString(R.string.wxfq_name1));
			itemStore.insertWxFangQu(hostId, getString(R.string.wxfq_name2));
			itemStore.insertWxFangQu(hostId, getString(R.string.wxfq_name3));
			itemStore.insertWxFangQu(hostId, getString(R.string.wxfq_name4));
			itemStore.insertWxFangQu(hostId, getString(R.string.wxfq_name5));
			itemStore.insertWxFangQu(hostId, getString(R.string.wxfq_name6));
			itemStore.insertWxFangQu(hostId, getString(R.string.wxfq_name7));
			itemStore.insertWxFangQu(hostId, getString(R.string.wxfq_name8));
			itemStore.insertWxFangQu(hostId, getString(R.string.wxfq_name9));
		}
		// Rows 1 to 4 and rows 5 to 9 use two families of listener classes, one class per row, and
		// each gets this fragment to reach its views.
		itemLayout1.setOnClickListener(new ModifyWxfqField1ClickListener(this));
		itemLayout2.setOnClickListener(new ModifyWxfqField2ClickListener(this));
		itemLayout3.setOnClickListener(new ModifyWxfqField3ClickListener(this));
		itemLayout4.setOnClickListener(new ModifyWxfqField4ClickListener(this));
		itemLayout5.setOnClickListener(new WxfqFillItem5Listener(this));
		itemLayout6.setOnClickListener(new WxfqFillItem6Listener(this));
		itemLayout7.setOnClickListener(new WxfqFillItem7Listener(this));
		itemLayout8.setOnClickListener(new WxfqFillItem8Listener(this));
		itemLayout9.setOnClickListener(new WxfqFillItem9Listener(this));
		backView.setOnClickListener(new FinishWxfqClickListener(this));
		// The finish area goes to SendWxfqAllClickListener, which receives this fragment and,
		// through it, helper and hostPhoneNum.
		finishLayout.setOnClickListener(new SendWxfqAllClickListener(this));
		return v;
	}
	
	@Override
	public void onDestroy() {
		// Reads what each row shows at destroy time; that text is saved, so the stored names
		// become whatever the rows display.
		String item1 = itemView1.getText().toString();
		String item2 = itemView2.getText().toString();
		String item3 = itemView3.getText().toString();
		String item4 = itemView4.getText().toString();
		String item5 = itemView5.getText().toString();
		String item6 = itemView6.getText().toString();
		String item7 = itemView7.getText().toString();
		String item8 = itemView8.getText().toString();
		String item9 = itemView9.getText().toString();
		
		ArrayList items = new ArrayList();
		items.add(item1);items.add(item2);items.add(item3);
		items.add(item4);items.add(item5);items.add(item6);
		items.add(item7);items.add(item8);items.add(item9);
		// The list is built in row order 1 to 9, the same order onCreateView uses to read it back
		// by index.
		itemStore.updateWxFangQu(hostId, items);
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
