/*
 * Builds a settings page of seven rows, each bound to its own listener constructed with this
 * fragment. onAttach prepares the SmsSender and reads the host phone number from Prefs for those
 * listeners. showChangeLanguageDialog offers two choices whose handlers,
 * SendCountryCode86DialogListener and SendCountryCode0001DialogListener, also receive the
 * fragment. The fragment's only lifecycle work beyond that is inflating the layout and binding the
 * rows.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.callatro.fz.util.Prefs;
import com.callatro.fz.sms.SmsSender;

public class Fragment_C extends Fragment {

	private static final String TAG = Fragment_C.class.getName();
	
	Activity activity;
	SmsSender smsSender;
	private Prefs prefs;
	String phoneNumber;
	/**
	 * The row ids are not contiguous, 6 through 11 and then 15, and the names follow the layout
	 * ids.
	 */
	private RelativeLayout relaLayout10, relaLayout11, relaLayout15, relaLayout6, relaLayout7, relaLayout8, relaLayout9;

	// 弹出切换语言的对话框
	static void showChangeLanguageDialog(Fragment_C fragment) {
		// Uses fragment.activity as the dialog context, so it only works while the fragment is
		// attached. The positive button is the Chinese choice and the negative button the English
		// one.
		new AlertDialog.Builder(fragment.activity).setTitle(fragment.getString(R.string.change_language_title))
				.setMessage(fragment.getString(R.string.change_language_content))
				.setPositiveButton(fragment.getString(R.string.change_language_china), new SendCountryCode86DialogListener(fragment))
				.setNegativeButton(fragment.getString(R.string.change_language_english), new SendCountryCode0001DialogListener(fragment)).create().show();
	}
	
	@Override
	public void onAttach(Activity activity) {
		Log.i(TAG, "onAttach");
		super.onAttach(activity);
		// activity, smsSender and phoneNumber are set here, before any row listener can run.
		this.activity = activity;
		smsSender = new SmsSender(activity);
		prefs = Prefs.getInstance(activity);
		// Read once per attach, so a later change to "hostphonenum" is not seen here until the
		// fragment attaches again.
		phoneNumber = prefs.getString("hostphonenum");
	}

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
  {
    // attachToRoot is false so the fragment manager, not this call, adds the view to the
    // container.
    View view = inflater.inflate(R.layout.fragment_c, container,false);
    this.relaLayout6 = ((RelativeLayout)view.findViewById(R.id.relaLayout6));
    this.relaLayout7 = ((RelativeLayout)view.findViewById(R.id.relaLayout7));
    this.relaLayout8 = ((RelativeLayout)view.findViewById(R.id.relaLayout8));
    this.relaLayout9 = ((RelativeLayout)view.findViewById(R.id.relaLayout9));
    this.relaLayout10 =((RelativeLayout)view.findViewById(R.id.relaLayout10));
    this.relaLayout11 =((RelativeLayout)view.findViewById(R.id.relaLayout11));
    this.relaLayout15 = ((RelativeLayout)view.findViewById(R.id.relaLayout15));
    
    // Each listener gets the fragment and reaches activity, smsSender and phoneNumber through its
    // package-visible fields.
    this.relaLayout6.setOnClickListener(new ChangeLanguageClickListener(this));
    this.relaLayout7.setOnClickListener(new OpenOnePhoneSettingClickListener(this));
    this.relaLayout8.setOnClickListener(new OpenSavePhoneClickListener(this));
    this.relaLayout9.setOnClickListener(new OpenAboutClickListener(this));
    this.relaLayout10.setOnClickListener(new OpenAutoHomeSettingClickListener(this));
    this.relaLayout11.setOnClickListener(new OpenLdksClickListener(this));
    this.relaLayout15.setOnClickListener(new OpenLocusSettingClickListener(this));
    
    return view;
  }
}
