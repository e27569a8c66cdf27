/*
 * Inflates a page of six clickable rows and gives each row its own listener, built with this
 * fragment so it can reach the hosting activity saved in onAttach. The fragment holds no other
 * state, and its lifecycle overrides only log to TAG before deferring to the superclass.
 */
package com.callatro.homecontrol;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class Fragment_A extends Fragment
{
  private static final String TAG = Fragment_A.class.getName();
  /**
   * Package-visible so listeners holding this fragment can use it; it stays null until onAttach
   * runs.
   */
  Activity activity;
  private RelativeLayout relaLayout1;
  private RelativeLayout relaLayout2;
  private RelativeLayout relaLayout3;
  private RelativeLayout relaLayout4;
  private RelativeLayout relaLayout5;
  private RelativeLayout relaLayout6;

  @Override
  public void onAttach(Activity activity)
  {
    Log.i(TAG, "onAttach");
    super.onAttach(activity);
    this.activity = activity;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    Log.i(TAG, "onCreate");
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Log.i(TAG, "onCreateView");
    // attachToRoot is false because the fragment machinery adds the returned view to the container
    // itself; attaching it here as well would give it a parent twice and fail.
    View view = inflater.inflate(R.layout.fragment_a, container, false);
    this.relaLayout1 = ((RelativeLayout)view.findViewById(R.id.relaLayout1));
    this.relaLayout2 = ((RelativeLayout)view.findViewById(R.id.relaLayout2));
    this.relaLayout3 = ((RelativeLayout)view.findViewById(R.id.relaLayout3));
    this.relaLayout4 = ((RelativeLayout)view.findViewById(R.id.relaLayout4));
    this.relaLayout5 = ((RelativeLayout)view.findViewById(R.id.relaLayout5));
    this.relaLayout6 = ((RelativeLayout)view.findViewById(R.id.relaLayout6));
    // The listeners are created here, so a fresh set is bound each time the view is recreated.
    this.relaLayout1.setOnClickListener(new OpenModifyFangquClickListener(this));
    this.relaLayout2.setOnClickListener(new OpenBjyTimeClickListener(this));
    this.relaLayout3.setOnClickListener(new OpenJhylTimeClickListener(this));
    this.relaLayout4.setOnClickListener(new OpenPasswordBuCheFangClickListener(this));
    this.relaLayout5.setOnClickListener(new OpenAutoBuCheFangSettingClickListener(this));
    this.relaLayout6.setOnClickListener(new OpenDxtzClickListener(this));
    return view;
  }

  @Override
  public void onStart() {
    Log.i(TAG, "onStart");
    super.onStart();
  }
}
