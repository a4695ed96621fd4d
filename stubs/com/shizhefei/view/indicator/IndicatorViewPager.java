/* Stand-in for shizhefei's ViewPagerIndicator library (not the real one): ties a tab row to a ViewPager of fragments. */
package com.shizhefei.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills an Indicator with the adapter's tab views and a ViewPager with its fragments, and keeps
 * the two in step: a tap on a tab shows its page, and a page change selects its tab.
 */
public class IndicatorViewPager {

    private final Indicator indicator;
    private final ViewPager viewPager;
    private IndicatorFragmentPagerAdapter adapter;
    private OnIndicatorPageChangeListener pageChangeListener;
    private List<View> tabs = new ArrayList<>();
    private int currentItem;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int preItem = currentItem;
                currentItem = position;
                IndicatorViewPager.this.indicator.setCurrentItem(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onIndicatorPageChange(preItem, position);
                }
            }
        });
    }

    public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /** Puts the adapter's pages in the ViewPager (dropping the fragments of an earlier adapter) and its tabs in the indicator. */
    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        notifyDataSetChanged();
    }

    /** Asks the adapter again for its pages and tab views; the current tab views are handed back as convertView. */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        List<View> newTabs = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View convertView = i < tabs.size() ? tabs.get(i) : null;
            View tab = adapter.getViewForTab(i, convertView, (ViewGroup) indicator);
            final int position = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position, true);
                }
            });
            newTabs.add(tab);
        }
        tabs = newTabs;
        indicator.setTabs(newTabs);
        currentItem = viewPager.getCurrentItem();
        indicator.setCurrentItem(currentItem);
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
    }

    /** Told of every page change, with the page left and the page shown. */
    public interface OnIndicatorPageChangeListener {
        void onIndicatorPageChange(int preItem, int currentItem);
    }

    /**
     * Supplies the tab view and the fragment of each page. Each page's fragment is added to the
     * ViewPager when the page is needed and removed when it is dropped, so a new adapter always
     * starts with new fragments.
     */
    public abstract static class IndicatorFragmentPagerAdapter extends PagerAdapter {

        private final FragmentManager fragmentManager;
        private FragmentTransaction transaction;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fragment with this tag is one the FragmentManager brought back after a restart.
            String tag = "indicator:" + container.getId() + ":" + position;
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = getFragmentForPage(position);
                if (transaction == null) {
                    transaction = fragmentManager.beginTransaction();
                }
                transaction.add(container.getId(), fragment, tag);
            }
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (transaction == null) {
                transaction = fragmentManager.beginTransaction();
            }
            transaction.remove((Fragment) object);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            if (transaction != null) {
                transaction.commitNowAllowingStateLoss();
                transaction = null;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return ((Fragment) object).getView() == view;
        }
    }
}
