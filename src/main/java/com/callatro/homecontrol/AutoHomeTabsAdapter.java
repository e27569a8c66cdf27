/*
 * Uses the same wiring as the other tab adapters. The constructor makes this object the TabHost's
 * change listener and the pager's adapter. addTab records each fragment class in tabs alongside
 * the TabHost, and getItem builds the fragment from that record when the pager first needs a
 * position.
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
 * Keeps the tabs and the pager in step; pages are built from the class recorded for each tab, in
 * add order.
 */
public class AutoHomeTabsAdapter extends FragmentPagerAdapter implements
        TabHost.OnTabChangeListener {
    private final Context context;
    private final TabHost tabHost;
    private final ViewPager viewPager;
    /**
     * Raw list of AutoHomeTabInfo in add order; getItem casts entries back.
     */
    private final ArrayList tabs = new ArrayList();

    public AutoHomeTabsAdapter(FragmentActivity activity, TabHost tabHost,
                                        ViewPager pager) {
        // Fragments the pager creates are held by the activity's support fragment manager.
        super(activity.getSupportFragmentManager());
        this.context = activity;
        this.tabHost = tabHost;
        this.viewPager = pager;
        this.tabHost.setOnTabChangedListener(this);
        this.viewPager.setAdapter(this);
    }

    public final void addTab(TabHost.TabSpec tabSpec, Class clss) {
        // The tab shows an empty view; the visible content is the pager's fragment.
        tabSpec.setContent(new EmptyTabContentFactory(this.context));
        String tag = tabSpec.getTag();
        AutoHomeTabInfo info = new AutoHomeTabInfo(tag, clss);
        // Appended before tabHost.addTab, so the record already exists when the TabHost reacts to
        // the new tab.
        this.tabs.add(info);
        this.tabHost.addTab(tabSpec);
        // Tells the pager the page count changed.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Always equals the number of addTab calls.
        return this.tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to getCount() - 1 makes ArrayList.get throw.
        AutoHomeTabInfo info = (AutoHomeTabInfo) this.tabs.get(position);
        // Fragment.instantiate needs the class to have a public no-argument constructor.
        return Fragment.instantiate(this.context, info.tabClass.getName(),
                info.tabArgs);
    }

    @Override
    public void onTabChanged(String tabId) {
        // Tab index and page index match because both lists grow together in addTab.
        int pos = this.tabHost.getCurrentTab();
        this.viewPager.setCurrentItem(pos);
    }

}
