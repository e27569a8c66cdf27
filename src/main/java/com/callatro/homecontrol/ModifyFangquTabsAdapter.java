/*
 * Supplies the pager's pages from TabInfoHolder records and keeps the pager and the TabHost on one
 * index. addTab is the only writer of tabs and appends in TabHost order. getCount, getItem and
 * onTabChanged all read that one index, and the constructor must have run first so the listener
 * and the adapter are attached before any tab arrives.
 */
package com.callatro.homecontrol;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

import java.util.ArrayList;

/**
 * Pairs the TabHost with the ViewPager so both show the same index; tab changes move the pager,
 * and swipes are handled by the activity's page listener.
 */
public class ModifyFangquTabsAdapter extends FragmentPagerAdapter implements TabHost.OnTabChangeListener { // 继承FragmentPagerAdapter  
	
	private final Context context; // 定义上下文  
	
	private final TabHost tabHost; // 定义TabHost  
	
	private final ViewPager viewPager; // 定义ViewPager  
	
	/**
	 * TabInfoHolder entries, cast back in getItem; nothing in this class removes or reorders them.
	 */
	private final ArrayList tabs = new ArrayList(); // 用于存储Tab信息的ArrayList  
	
	public ModifyFangquTabsAdapter( // TabsAdapter构造函数  
			FragmentActivity activity, // 参数activity为当前Activity  
			TabHost tabHost,           // 参数tabHost为当前Activity中的TabHost  
			ViewPager pager) {         // 参数ViewPager为当前Activity中的ViewPager  
		// Fragments land in the activity's support fragment manager under FragmentPagerAdapter's
		// "android:switcher:" tags, which AppTestSupport.page looks up.
		super(activity.getSupportFragmentManager());
		this.context = activity; // 将Activity赋值给成员变量context  
		this.tabHost = tabHost; // 将TabHost赋值给成员变量tabHost  
		this.viewPager = pager; // 将ViewPager赋值给成员变量viewPager  
		this.tabHost.setOnTabChangedListener(this); // 设置TabHost的OnTabChangedListener监听  
		this.viewPager.setAdapter(this); // 设置ViewPager的Adapter  
	}  
	
	public final void addTab(TabHost.TabSpec tabSpec, Class cls) { // 利用TabHost标签增加Tab组件被调用  
		// The factory supplies the TabHost's content; what the user sees is the pager's fragment.
		tabSpec.setContent(new EmptyTabContentFactory(context)); // 设置TabHost中显示Tab项指定的组件的工厂类  
		String tag = tabSpec.getTag();
		TabInfoHolder info = new TabInfoHolder(tag, cls);    
		// Entries must be added in the same order as the TabHost tabs, because the TabHost index
		// is used to pick the page.
		tabs.add(info);
		tabHost.addTab(tabSpec);                                                                    // 添加tab
		// Lets the pager pick up the new page count.
		notifyDataSetChanged();
	}  
	
	@Override  
	public int getCount() {  
		// Equals the number of addTab calls; zero means an empty pager.
		return tabs.size(); // 返回ArrayList的大小，即Tab个数  
	}  
	
	@Override  
	public Fragment getItem(int position) { // 获取指定位置的Fragment  
		// A position past the end of the list makes ArrayList.get throw IndexOutOfBoundsException.
		TabInfoHolder info = (TabInfoHolder)tabs.get(position); // 取出该位置上的TabInfo对象  
		// Created by class name, so each fragment class needs a public no-argument constructor;
		// called only when the position has no fragment yet.
		return Fragment.instantiate(context, info.clss.getName(), info.args); // 用来创建该Tab指定的布局  
	}  
	@Override  
	public void onTabChanged(String tabId) { // 当前Tab项被改变  
		// Reads the index from the TabHost instead of parsing tabId, so tags like "A" and "B"
		// work.
		int position = tabHost.getCurrentTab(); // 获取当前Tab标签的位置  
		// Tabs added straight to tabHost would make this index disagree with tabs.
		viewPager.setCurrentItem(position); // 设置ViewPager当前位置  
	}  
	
}
