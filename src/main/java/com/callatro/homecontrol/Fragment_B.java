/*
 * Main control page for one host. onAttach builds the SMS sender and three DAOs, and seeds default
 * switch names and mode settings when the host has no switch entries yet. It also publishes the
 * host phone number in MessageReceiver.senderAddress. onCreateView restores the highlight of the
 * last chosen mode and wires seven image buttons to listeners that receive this fragment and reach
 * its package-visible fields. getTelephony exposes the hidden ITelephony interface to package
 * callers. senderAddress is cleared in onDestroy.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.telephony.ITelephony;
import com.callatro.fz.util.Prefs;
import com.callatro.fz.database.HomeSettingDao;
import com.callatro.fz.database.SwitchEditDao;
import com.callatro.fz.database.UserInfoDao;
import com.callatro.fz.model.ModelSettingBean;
import com.callatro.fz.sms.SmsSender;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Fragment_B extends Fragment {

	static final String TAG = Fragment_B.class.getName();
	Activity activity;
	private ImageView imageItem2, imageItem4, imageItem7, imageItem6;
	/**
	 * Unlike the other four images, these three mode buttons and the three labels are
	 * package-visible, so code elsewhere in the package can restyle them as resetItemStyles does.
	 */
	ImageView imageItem1, imageItem3, imageItem5;
	private SwitchEditDao itemDao;
	private HomeSettingDao modelDao;
	SmsSender smsSender;
	UserInfoDao dataStore;
	String hostId;
	String phoneNumber;
	private Prefs prefs;
	TextView textBf, textZjbf, textCf;

	 // 通过反射取得系统的ITelephony接口
	 static ITelephony getTelephony(Context context)
	  {
	    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	    Method method = null;
	    try
	    {
	      // getITelephony is not part of the public TelephonyManager API, so it is looked up as a
	      // declared method and made accessible before use; either lookup failure returns null at
	      // once.
	      method = TelephonyManager.class.getDeclaredMethod("getITelephony", new Class[0]);
	      method.setAccessible(true);
	    }
	    catch (SecurityException e)
	    {
	      e.printStackTrace();
	      return null;
	    }
	    catch (NoSuchMethodException e)
	    {
	      e.printStackTrace();
	      return null;
	    }
		ITelephony telephony = null;
		try {
			// If the lookup above or invoke throws one of the caught exceptions, the method returns
			// null, so callers must handle a null result.
			telephony = (ITelephony) method.invoke(telephonyManager, new Object[0]);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	    return telephony;
	  
	  }

	// 弹出jingdi确认对话框
	static void showJingdiDialog(Fragment_B fragment) {
		// The dialog is built on fragment.activity, so it needs an attached fragment. The positive
		// button goes to SendStatus3DialogListener and the negative one to
		// SendStatus4DialogListener.
		new AlertDialog.Builder(fragment.activity).setTitle(fragment.getString(R.string.jingdi_title))
				.setMessage(fragment.getString(R.string.jingdi_content))
				.setPositiveButton(fragment.getString(R.string.jingdi_sure), new SendStatus3DialogListener(fragment))
				.setNegativeButton(fragment.getString(R.string.jingdi_cancel), new SendStatus4DialogListener(fragment)).create().show();
	}
	  
	/**
	 * Returns the three mode buttons to their normal drawables and white labels so that a caller
	 * can highlight exactly one; the fields are bound in onCreateView, so it must not run before
	 * that.
	 */
	protected final void resetItemStyles() {
		imageItem1.setImageResource(R.drawable.btn_main1);
		imageItem5.setImageResource(R.drawable.btn_main5);
		imageItem3.setImageResource(R.drawable.btn_main3);
		textBf.setTextColor(getResources().getColor(R.color.white));
		textZjbf.setTextColor(getResources().getColor(R.color.white));
		textCf.setTextColor(getResources().getColor(R.color.white));
	}

	@Override
	public void onAttach(Activity activity) {
		Log.i(TAG, "onAttach");
		super.onAttach(activity);
		this.activity = activity;
		// These are created at attach time so they exist before onCreateView and before any click
		// listener can fire.
		smsSender = new SmsSender(activity);
		prefs = Prefs.getInstance(activity);
		phoneNumber = prefs.getString("hostphonenum");
		hostId = prefs.getString("hostid");
		dataStore = new UserInfoDao(activity);
		itemDao = new SwitchEditDao(activity);
		modelDao = new HomeSettingDao(activity);
        // 首次使用时初始化开关的默认名字，以及各模式下的默认设置信息
		if (itemDao.querySwitchEdits(hostId).size() == 0) {
			itemDao.insertSwitchEdit(1, hostId, getString(R.string.home_setting2_jiaju1));
			itemDao.insertSwitchEdit(2, hostId, getString(R.string.home_setting2_jiaju2));
			itemDao.insertSwitchEdit(3, hostId, getString(R.string.home_setting2_jiaju3));
			itemDao.insertSwitchEdit(4, hostId, getString(R.string.home_setting2_jiaju4));
			itemDao.insertSwitchEdit(5, hostId, getString(R.string.home_setting2_jiaju5));
			itemDao.insertSwitchEdit(6, hostId, getString(R.string.home_setting2_jiaju6));
			itemDao.insertSwitchEdit(7, hostId, getString(R.string.home_setting2_jiaju7));
			itemDao.insertSwitchEdit(8, hostId, getString(R.string.home_setting2_jiaju8));
			itemDao.insertSwitchEdit(9, hostId, getString(R.string.home_setting2_jiaju9));
			itemDao.insertSwitchEdit(10, hostId, getString(R.string.home_setting2_jiaju10));
			itemDao.insertSwitchEdit(11, hostId, getString(R.string.home_setting2_jiaju11));
			itemDao.insertSwitchEdit(12, hostId, getString(R.string.home_setting2_jiaju12));
			itemDao.insertSwitchEdit(13, hostId, getString(R.string.home_setting2_jiaju13));
			itemDao.insertSwitchEdit(14, hostId, getString(R.string.home_setting2_jiaju14));
			itemDao.insertSwitchEdit(15, hostId, getString(R.string.home_setting2_jiaju15));
			itemDao.insertSwitchEdit(16, hostId, getString(R.string.home_setting2_jiaju16));
			itemDao.insertSwitchEdit(17, hostId, getString(R.string.home_setting2_jiaju17));
			itemDao.insertSwitchEdit(18, hostId, getString(R.string.home_setting2_jiaju18));
			itemDao.insertSwitchEdit(19, hostId, getString(R.string.home_setting2_jiaju19));
			itemDao.insertSwitchEdit(20, hostId, getString(R.string.home_setting2_jiaju20));
			itemDao.insertSwitchEdit(21, hostId, getString(R.string.home_setting2_jiaju21));
			itemDao.insertSwitchEdit(22, hostId, getString(R.string.home_setting2_jiaju22));
			itemDao.insertSwitchEdit(23, hostId, getString(R.string.home_setting2_jiaju23));
			itemDao.insertSwitchEdit(24, hostId, getString(R.string.home_setting2_jiaju24));
			itemDao.insertSwitchEdit(25, hostId, getString(R.string.home_setting2_jiaju25));
			itemDao.insertSwitchEdit(26, hostId, getString(R.string.home_setting2_jiaju26));
			
			// The bound i < 27 yields ids 1 through 26, matching the switch ids inserted above.
			for (int i = 1; i < 27; i++) {
				ModelSettingBean modelSettingBean = new ModelSettingBean();
				modelSettingBean.setId(i);
				// The default name is the localized prefix followed by the id, so i = 3 gives the
				// prefix with "3" appended.
				modelSettingBean
						.setName(getString(R.string.default_model_name) + i);
				modelSettingBean.setSelect(false);
				modelSettingBean.setOpen(false);
				modelDao.insertModelSetting(modelSettingBean, hostId,
						getString(R.string.default_model_business));
			}
			for (int i = 1; i < 27; i++) {
				ModelSettingBean modelSettingBean = new ModelSettingBean();
				modelSettingBean.setId(i);
				modelSettingBean
						.setName(getString(R.string.default_model_name) + i);
				modelSettingBean.setSelect(false);
				modelSettingBean.setOpen(false);
				modelDao.insertModelSetting(modelSettingBean, hostId,
						getString(R.string.default_model_athome));
			}
			for (int i = 1; i < 27; i++) {
				ModelSettingBean modelSettingBean = new ModelSettingBean();
				modelSettingBean.setId(i);
				modelSettingBean
						.setName(getString(R.string.default_model_name) + i);
				modelSettingBean.setSelect(false);
				modelSettingBean.setOpen(false);
				modelDao.insertModelSetting(modelSettingBean, hostId,
						getString(R.string.default_model_sleep));
			}
		}
        // 记录主机的号码
		MessageReceiver.senderAddress = phoneNumber;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		// 主页上各个标签的初始化
		final View view = inflater.inflate(R.layout.fragment_b, container,
				false);
	        imageItem1 = (ImageView) view.findViewById(R.id.iv1);
	        imageItem2 = (ImageView) view.findViewById(R.id.iv2);
	        imageItem3 = (ImageView) view.findViewById(R.id.iv3);
	        imageItem4 = (ImageView) view.findViewById(R.id.iv4);
	        imageItem5 = (ImageView) view.findViewById(R.id.iv5);
	        imageItem6 = (ImageView) view.findViewById(R.id.iv6);
	        imageItem7 = (ImageView) view.findViewById(R.id.iv7);
            textBf = (TextView) view.findViewById(R.id.tv1);
	        textZjbf = (TextView) view.findViewById(R.id.tv5);
	        textCf = (TextView) view.findViewById(R.id.tv3);
        // 根据上次的状态高亮对应的按钮
        switch (dataStore.getMainLast(hostId)) {
			case 1:
				resetItemStyles();
				imageItem1.setImageResource(R.drawable.home_bf_action);
				textBf.setTextColor(getResources().getColor(R.color.blue));
				break;
			case 3:
				resetItemStyles();
				imageItem3.setImageResource(R.drawable.home_cf_action);
				textCf.setTextColor(getResources().getColor(R.color.blue));
				break;
			case 5:
				resetItemStyles();
				imageItem5.setImageResource(R.drawable.home_zjbf_action);
				textZjbf.setTextColor(getResources().getColor(R.color.blue));
				break;
		}
        // 各按钮的监听初始化
	        imageItem1.setOnClickListener(new SendStatus1ClickListener(this));
	        imageItem2.setOnClickListener(new CallHostClickListener(this));
	        imageItem3.setOnClickListener(new SendStatus0ClickListener(this));
	        imageItem4.setOnClickListener(new TriggerFragmentBActionClickListener(this));
	        imageItem5.setOnClickListener(new SendStatus2ClickListener(this));
	        imageItem6.setOnClickListener(new CallHostPhoneClickListener(this));
	        imageItem7.setOnClickListener(new OpenAutoHomeClickListener(this));
	        return view;
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "onAttach");
		// Cleared to "" so MessageReceiver no longer holds this host's number once the page is
		// gone.
		MessageReceiver.senderAddress = "";
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		dataStore.close();
		itemDao.close();
		super.onDestroyView();
	}
}
