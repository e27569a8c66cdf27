/*
 * Backs a pager with fragments built from the class recorded for each tab, and moves the pager
 * when a tab is chosen. All state lives in tabs, which only addTab fills, in the same order as the
 * TabHost, so getCount, getItem and onTabChanged share one index. The constructor must run before
 * addTab, since it attaches the listener and the adapter.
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
 * Keeps a TabHost and a ViewPager on the same index: tab changes move the pager here, and pager
 * swipes are handled by the listener the activity sets.
 */
public class MainTabsAdapter extends FragmentPagerAdapter implements TabHost.OnTabChangeListener { // 继承FragmentPagerAdapter  
	
	private final Context context; // 定义上下文  
	
	private final TabHost tabHost; // 定义TabHost  
	
	private final ViewPager viewPager; // 定义ViewPager  
	
	/**
	 * Holds TabInfo entries that getItem reads back by cast; nothing in this class removes or
	 * reorders them.
	 */
	private final ArrayList tabs = new ArrayList(); // 用于存储Tab信息的ArrayList  
	
	public MainTabsAdapter( // TabsAdapter构造函数  
			FragmentActivity activity, // 参数activity为当前Activity  
			TabHost tabHost,           // 参数tabHost为当前Activity中的TabHost  
			ViewPager pager) {         // 参数ViewPager为当前Activity中的ViewPager  
		// Fragments are added under the activity's support fragment manager, which the test helper
		// page() searches by FragmentPagerAdapter's tag.
		super(activity.getSupportFragmentManager());
		this.context = activity; // 将Activity赋值给成员变量context  
		this.tabHost = tabHost; // 将TabHost赋值给成员变量tabHost  
		this.viewPager = pager; // 将ViewPager赋值给成员变量viewPager  
		this.tabHost.setOnTabChangedListener(this); // 设置TabHost的OnTabChangedListener监听  
		this.viewPager.setAdapter(this); // 设置ViewPager的Adapter  
	}  
	
	public final void addTab(TabHost.TabSpec tabSpec, Class cls) { // 利用TabHost标签增加Tab组件被调用  
		
		// The TabHost content comes from the factory; the visible page is the pager's fragment.
		tabSpec.setContent(new EmptyTabContentFactory(context)); // 设置TabHost中显示Tab项指定的组件的工厂类  
		String tag = tabSpec.getTag();
		TabInfo info = new TabInfo(tag, cls);    
		// Index in tabs must match the order tabs reach the TabHost, because getItem and
		// getCurrentTab share one index.
		tabs.add(info);
		tabHost.addTab(tabSpec);                                                                    // 添加tab
		// Tells the pager the page count grew.
		notifyDataSetChanged();
	}  
	
	@Override  
	public int getCount() {  
		// Zero before the first addTab, so the pager starts empty.
		return tabs.size(); // 返回ArrayList的大小，即Tab个数  
	}  
	
	@Override  
	public Fragment getItem(int position) { // 获取指定位置的Fragment  
		TabInfo info = (TabInfo)tabs.get(position); // 取出该位置上的TabInfo对象  
		// Built by class name, so each fragment class needs a public no-argument constructor.
		// FragmentPagerAdapter calls this only when no fragment exists yet for the position.
		return Fragment.instantiate(context, info.clss.getName(), info.args); // 用来创建该Tab指定的布局  
	}  
	@Override  
	public void onTabChanged(String tabId) { // 当前Tab项被改变  
		// Uses the current index rather than tabId, so tab tags need not be numbers.
		int position = tabHost.getCurrentTab(); // 获取当前Tab标签的位置  
		// If tabs were added to tabHost outside addTab, this index could point past getCount.
		viewPager.setCurrentItem(position); // 设置ViewPager当前位置  
	}  
	
}
