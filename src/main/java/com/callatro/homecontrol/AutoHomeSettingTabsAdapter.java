/*
 * Builds pager pages lazily from the fragment class recorded for each tab and mirrors tab clicks
 * onto the pager. Construction registers the adapter as the tab listener and as the pager's
 * adapter. addTab then grows tabInfos and the TabHost together, and getCount and getItem read
 * tabInfos by the same index the TabHost reports.
 */
package com.callatro.homecontrol;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;

import java.util.ArrayList;

// 具体对TAB 的适配器类
public class AutoHomeSettingTabsAdapter extends FragmentPagerAdapter implements TabHost.OnTabChangeListener {
	// 所需要使用到的一些类成员变量
	private final Context context;
	/**
	 * TabHost whose current index drives the pager in onTabChanged.
	 */
	private final TabHost tabHost;
	/**
	 * Raw list of AutoHomeSettingTabInfo; getItem casts each entry back.
	 */
	private final ArrayList tabInfos = new ArrayList();
	/**
	 * Pager that receives this adapter in the constructor and is moved by onTabChanged.
	 */
	private final ViewPager viewPager;

	/**
	 * Construction wires the pager and the tabs together. Tab index and page index stay equal only
	 * because addTab appends to both lists in the same order.
	 */
	public AutoHomeSettingTabsAdapter(FragmentActivity activity, TabHost tabHost, ViewPager pager) {
		// 用传递进来的activity的FragmentManager构造一个TabsAdapter
		// 所继承自的FragmentPagerAdapter对象
		super(activity.getSupportFragmentManager());
		// 初始化成员变量
		this.context = activity;
		this.tabHost = tabHost;
		this.viewPager = pager;
		// 设置TAB切换时的监听器
		this.tabHost.setOnTabChangedListener(this);
		// 设置与之关联的ViewPager的Adapter为当前的Adapter
		this.viewPager.setAdapter(this);
	}

	// 需要传递具体的tabSpec的tag Indicator类型，和具体的将要显示的fragment
	public final void addTab(TabHost.TabSpec tabSpec, Class fragmentClass) {
		// 通过EmptyTabContentFactory设置Tab的内容
		tabSpec.setContent(new EmptyTabContentFactory(this.context));
		// TabHost needs a content view for every tab, and EmptyTabContentFactory provides it. The visible
		// page comes from the pager instead.
		String tag = tabSpec.getTag();
		// 包装tabSpec的instance
		AutoHomeSettingTabInfo info = new AutoHomeSettingTabInfo(tag, fragmentClass);
		// The position in tabInfos must match the tab's position in TabHost, because getItem and
		// onTabChanged rely on that.
		this.tabInfos.add(info);
		// 将创建好的TabSpec添加到TabHost中来
		this.tabHost.addTab(tabSpec);
		// Tells the pager that its page count has grown by one.
		notifyDataSetChanged();
	}

	// 重写FragmentPagerAdapter的getCount方法
	@Override
	public int getCount() {
		// Zero until the first addTab, so a freshly built pager shows no page.
		return this.tabInfos.size();
	}

	// 重写FragmentPagerAdapter的getItem方法
	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only the first time a position is needed and reuses that
		// fragment afterwards.
		AutoHomeSettingTabInfo info = (AutoHomeSettingTabInfo) this.tabInfos.get(position);
		// 调用Fragment获得实例方法，将每个TabSpec的Fragment实例化
		return Fragment.instantiate(this.context, info.contentClass.getName(), info.arguments);
	}

	// 当某一个Tab被单击的时候，触发ViewPager的改变
	@Override
	public void onTabChanged(String tabId) {
		// The current tab index is used directly as the page index.
		int position = this.tabHost.getCurrentTab();
		// Tabs added to the TabHost directly, not through addTab, would shift this index away from
		// tabInfos.
		this.viewPager.setCurrentItem(position);
	}
}
