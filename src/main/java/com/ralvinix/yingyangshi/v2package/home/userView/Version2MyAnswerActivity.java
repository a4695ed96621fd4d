/*
 * Shows the user's own answers split over three tabs: questions, comments and replies, each a
 * separate fragment in a ViewPager. initWidget styles the FixedIndicatorView tab strip and links
 * it to the pager through an IndicatorViewPager. It then gives the pager MyAnswerAdapter, which
 * supplies tab labels from tabNames and a new fragment for each page index. The inflater field is
 * filled in initWidget because the adapter's getViewForTab reads it.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.v2package.home.userView.myAnswer.Comment_MyAnswerFragment;
import com.ralvinix.yingyangshi.v2package.home.userView.myAnswer.Question_MyAnswerFragment;
import com.ralvinix.yingyangshi.v2package.home.userView.myAnswer.Reply_MyAnswerFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class Version2MyAnswerActivity extends MyActivity {

    @BindView(R.id.v2_my_answer_toolbar)
    CNToolbar v2MyAnswerToolbar;
    @BindView(R.id.my_answer_indicator)
    FixedIndicatorView myAnswerIndicator;
    @BindView(R.id.my_answer_viewPager)
    ViewPager myAnswerViewPager;
    @BindView(R.id.activity_version2_my_answer)
    LinearLayout activityVersion2MyAnswer;

    private IndicatorViewPager indicatorViewPager;
    private LayoutInflater inflate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version2_my_answer);
        ButterKnife.bind(this);

        initWidget();
    }

    private void initWidget() {
        Resources res = getResources();
        // The sliding bar under the selected tab is drawn in the primary colour.
        myAnswerIndicator.setScrollBar(new ColorBar(getApplicationContext(), res.getColor(R.color.colorPrimary), 5));
        float unSelectSize = 14;
        // The selected tab's text is 1.2 times the unselected size: 14 × 1.2 = 16.8. The
        // transition listener switches colour and size as the selection changes, and both setters
        // take the selected value first.
        float selectSize = unSelectSize * 1.2f;

        int selectColor = res.getColor(R.color.colorPrimary);
        int unSelectColor = res.getColor(R.color.foot_font);
        myAnswerIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));

        // With three pages, a limit of 3 keeps every page alive once created, so switching tabs
        // never recreates a fragment.
        myAnswerViewPager.setOffscreenPageLimit(3);
        indicatorViewPager = new IndicatorViewPager(myAnswerIndicator, myAnswerViewPager);
        // getViewForTab inflates tab views through this field, so it must be set before the
        // adapter is installed below.
        inflate = LayoutInflater.from(getApplicationContext());

        indicatorViewPager.setAdapter(new MyAnswerAdapter(getSupportFragmentManager()));
    }

    private class MyAnswerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The order here fixes the tab order and must match the switch in getFragmentForPage: 0
         * questions, 1 comments, 2 replies. getCount follows the array's length.
         */
        private String[] tabNames = {"问题", "评论", "回复"};

        public MyAnswerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Tab views are reused when offered. The root of tab_top must be a TextView, because
            // it is cast to one below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int i) {
            // A bare Fragment is returned for any index outside 0–2. getCount never produces such
            // an index.
            Fragment viewPageFragment = new Fragment();
                switch (i) {
                    case 0:
                        viewPageFragment = new Question_MyAnswerFragment();
                        break;
                    case 1:
                        viewPageFragment = new Comment_MyAnswerFragment();
                        break;
                    case 2:
                        viewPageFragment = new Reply_MyAnswerFragment();
                        break;
                }
            return viewPageFragment;
        }
    }
}
