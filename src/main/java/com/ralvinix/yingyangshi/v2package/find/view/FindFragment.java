/*
 * Builds the discovery screen: a toolbar whose left and right buttons open the login and search
 * activities, and a four-tab strip tied to a ViewPager through IndicatorViewPager. All setup
 * happens in onCreateViewLazy, the lazy creation hook of the LazyFragment base class. The other
 * lazy lifecycle hooks mostly just log. The inner adapter supplies a text tab and a new child
 * fragment for each position, using the inflater field that is set just before the adapter is
 * attached. Video playback held by the NiceVideoPlayerManager singleton is released on tab change,
 * when the fragment stops, and on destroy.
 */
package com.ralvinix.yingyangshi.v2package.find.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.v2package.find.fragment.FindGroupFragment;
import com.ralvinix.yingyangshi.v2package.find.fragment.FindLiveVideoFragment;
import com.ralvinix.yingyangshi.v2package.find.fragment.FindRecommendFragment;
import com.ralvinix.yingyangshi.v2package.find.fragment.FindRecuperateFragment;
import com.ralvinix.yingyangshi.v2package.home.view.SearchActivity;
import com.ralvinix.yingyangshi.v2package.home.view.UserLoginActivity;
import com.shizhefei.fragment.LazyFragment;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class FindFragment extends LazyFragment {

    /**
     * Created in onCreateViewLazy; keeps the indicator and pager pairing that the adapter and
     * page-change listener are attached to.
     */
    private IndicatorViewPager indicatorViewPager;
    /**
     * Must be assigned before the adapter is set, because MyAdapter.getViewForTab inflates every
     * tab view with it.
     */
    private LayoutInflater inflate;
    private CNToolbar FindFragmentToolbar;



    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The content view must be set before the findViewById lookups below, which search this
        // layout.
        setContentView(R.layout.fragment_find);


        FindFragmentToolbar = (CNToolbar) findViewById(R.id.find_fragment_toolbar);
        FindFragmentToolbar.setOnLeftButtonClickListener(new CNToolbar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                startActivity(intent);
            }
        });
        FindFragmentToolbar.setOnRightButtonClickListener(new CNToolbar.OnRightButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        Resources res = getResources();
        ViewPager viewPager = (ViewPager) findViewById(R.id.fragment_tabmain_viewPager);
        Indicator indicator = (Indicator) findViewById(R.id.fragment_tabmain_indicator);
        indicator.setScrollBar(new ColorBar(getApplicationContext(), res.getColor(R.color.colorPrimary), 5));//底部游标颜色

        float unSelectSize = 14;
        // Selected tabs are drawn 1.2 times larger: 14 * 1.2 = 16.8. The transition listener moves
        // text size and color between the two value pairs as the pager scrolls.
        float selectSize = unSelectSize * 1.2f;

        int selectColor = res.getColor(R.color.colorPrimary);
        int unSelectColor = res.getColor(R.color.foot_font);
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        // With four pages, no page is more than three away from the current one. A limit of 4
        // therefore keeps every tab's fragment alive once it is created, instead of destroying and
        // rebuilding it on swipes.
        viewPager.setOffscreenPageLimit(4);


        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
                // Releases the current player when the user switches tabs, so a video started on
                // one page does not keep playing on another. The null check skips the call when
                // nothing is registered.
                if (NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer() != null) {
                    NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                }
            }
        });
        inflate = LayoutInflater.from(getApplicationContext());
        // The child fragment manager is used because the page fragments are nested inside this
        // fragment.
        indicatorViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        Log.d("cccc", "Fragment 将要创建View "  + this);

    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        Log.d("cccc", "Fragment所在的Activity onResume, onResumeLazy "  + this );
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        Log.d("cccc", "Fragment 显示 "  + this);
    }

    @Override
    protected void onFragmentStopLazy() {
        super.onFragmentStopLazy();
        // Releasing here stops playback while this fragment is hidden.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        Log.d("cccc", "Fragment 掩藏 "  + this);
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        Log.d("cccc", "Fragment所在的Activity onPause, onPauseLazy "  + this );
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        Log.d("cccc", "Fragment View将被销毁 "  + this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released again on destroy so no player outlives the fragment.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        Log.d("cccc", "Fragment 所在的Activity onDestroy "  + this);
    }


    /**
     * Public keys for an int position and a String tab name, for use as Intent or Bundle extras.
     */
    public static final String INTENT_INT_POSITION = "intent_int_position";
    public static final String INTENT_STRING_TABNAME = "intent_String_tabName";


    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        /**
         * Order must match the cases in getFragmentForPage, and the length must equal getCount,
         * since getViewForTab indexes this array directly by position.
         */
        private String[] tabNames = new String[]{"推荐","实况","休养","调理"};

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public int getCount() {
            // Fixed at four to match tabNames. If the count exceeds the array length,
            // getViewForTab throws ArrayIndexOutOfBoundsException.
            return 4;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when the indicator passes one in, and otherwise inflates
            // tab_top. The cast below requires that layout's root to be a TextView.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // A plain Fragment is the fallback for any position outside 0 to 3, so an unexpected
            // index gives an empty page rather than null.
            Fragment viewPageFragment = new Fragment();
            switch (position) {
                case 0:
                    viewPageFragment = new FindRecommendFragment();
                    break;
                case 1:
                    viewPageFragment = new FindLiveVideoFragment();
                    break;
                case 2:
                    viewPageFragment = new FindRecuperateFragment();
                    break;
                case 3:
                    viewPageFragment = new FindGroupFragment();
                    break;

            }
            return viewPageFragment;
        }


    }

}
