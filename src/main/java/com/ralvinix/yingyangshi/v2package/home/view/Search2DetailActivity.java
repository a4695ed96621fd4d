/*
 * Shows search results for one term across four tabbed pages and lets the user search again from a
 * text box. onCreate binds the views, copies the term from the starting intent into the box, and
 * builds the tab strip and pager. Each search replaces the pager's adapter with a new one carrying
 * the term, and every page fragment receives that term as an argument under ARG_Search. A
 * submitted term is also put in front of a '###'-separated history string stored through SPUtils,
 * unless it is already in it.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.BuildBean;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.DialogUtils;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragment.Answer_searchFragment;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragment.Knowledge_searchFragment;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragment.Package_searchFragment;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragment.QA_searchFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class Search2DetailActivity extends MyActivity {
    //用于向搜索页面传递参数的key
    public static final String ARG_Search = "bundle_key";
    //搜索关键字的intent extra key
    public static final String KEY_WORDS = "key_words";

    @BindView(R.id.activity_search2_detail)
    LinearLayout       activitySearch2Detail;
    @BindView(R.id.search_indicator)
    FixedIndicatorView searchIndicator;
    @BindView(R.id.search_viewPager)
    ViewPager          searchViewPager;
    @BindView(R.id.search_back)
    ImageView          searchBack;
    @BindView(R.id.search_content_et)
    EditText           searchContentEt;
    @BindView(R.id.toolbar_searchview)
    LinearLayout       toolbarSearchview;
    @BindView(R.id.search_tv_btn)
    TextView           searchTvBtn;

    private LayoutInflater        inflate;
    private BuildBean             searchBuildBean;
    private MySearchAdapter       adapter;
    private IndicatorViewPager    indicatorViewPager;
    /**
     * Overwritten in onCreate by the intent extra, which is read with the literal "key_words", the
     * same text as KEY_WORDS. getStringExtra returns null when the extra is absent, and that value
     * goes to the first adapter unchanged.
     */
    private String                keyWords     = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search2_detail);
        // Must follow setContentView, since the binding looks the views up in the inflated layout
        // and throws for any missing id. initWidget must come after it because it uses the bound
        // indicator and pager.
        ButterKnife.bind(this);

        //接收传递过来的搜索关键字
        keyWords = getIntent().getStringExtra("key_words");
        searchContentEt.setText(keyWords);

        initWidget();
    }

    private void initWidget() {
        Resources res = getResources();
        // The tab underline is drawn in the primary color with a size of 5.
        searchIndicator.setScrollBar(new ColorBar(getApplicationContext(), res.getColor(R.color.colorPrimary), 5));
        float unSelectSize = 14;
        // Selected tab text is drawn at 14 × 1.2 = 16.8 in the primary color, and the other tabs
        // at 14 in gray.
        float selectSize = unSelectSize * 1.2f;
        int selectColor = res.getColor(R.color.colorPrimary);
        int unSelectColor = res.getColor(R.color.gray_font);
        searchIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(selectSize, unSelectSize));
        // With four tabs, a limit of 4 puts every page within range of any other, so all four
        // fragments are created together and kept while switching tabs.
        searchViewPager.setOffscreenPageLimit(4);
        indicatorViewPager = new IndicatorViewPager(searchIndicator, searchViewPager);
        // The adapter uses this inflater for each tab view, so it must be set before setAdapter
        // below.
        inflate = LayoutInflater.from(getApplicationContext());

        // The first adapter carries the term this screen was opened with. Later searches take
        // the typed text when the search button is pressed.
        adapter = new MySearchAdapter(getSupportFragmentManager(),keyWords);
        indicatorViewPager.setAdapter(adapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            AppManage.getAppManager().finishActivity();
        }
        return false;
    }

    @OnClick({R.id.search_back, R.id.search_tv_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                AppManage.getAppManager().finishActivity();
                break;
            case R.id.search_tv_btn:
                String searchContent = searchContentEt.getText().toString();
                // Blank input stops here with a short toast, before the pager or history is
                // touched.
                if (searchContent.length() <1 || searchContent.isEmpty()){
                    T.showShort(getApplicationContext(),"请输入搜索内容");
                    return;
                }
                // Returns to the first tab before the adapter is swapped, so the new results open
                // on the first page.
                indicatorViewPager.setCurrentItem(0, true);
                // The loading dialog is dismissed at the end of this same case, once the adapter
                // swap and history write are done.
                searchBuildBean = DialogUtils.showLoadingVertical(this, "正在搜索...", true, false, true);
                searchBuildBean.show();
                // A fresh adapter is built because the term is fixed in its constructor. Setting
                // it gives each page a new fragment with the new term.
                adapter = new MySearchAdapter(getSupportFragmentManager(), searchContent);
                indicatorViewPager.setAdapter(adapter);
                indicatorViewPager.notifyDataSetChanged();
                //SP记录历史搜索内容
                String oldText = (String) SPUtils.get(getApplicationContext(), "history_search_record", "");
                // New entries are prepended. For example, stored "apple###" plus search "pear"
                // gives "pear###apple###".
                StringBuilder builder = new StringBuilder(searchContent);
                builder.append("###" + oldText);
                // Wrapping both sides in '###' matches whole entries only. Searching "apple"
                // against "###pear###apple###" finds "###apple###" and skips the write, while
                // "app" would not match and would be stored.
                if (!TextUtils.isEmpty(searchContent) && !("###" + oldText).contains("###" + searchContent + "###"))
                    SPUtils.put(getApplicationContext(), "history_search_record", builder.toString());
                DialogUtils.dismiss(searchBuildBean);
                break;
        }
    }


    /**
     * Supplies four tab titles and four search fragments, all sharing the one term given at
     * construction.
     */
    private class MySearchAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        //==> EditText搜索按钮返回的搜索字符内容
        private String   searchObject;
        /**
         * The order here must match the cases in getFragmentForPage, and the length also drives
         * getCount.
         */
        private String[] tabNames = new String[]{"膳食推荐", "营养知识", "营养答疑", "营养问答"};

        public MySearchAdapter(FragmentManager fragmentManager, String key_words) {
            super(fragmentManager);
            searchObject = key_words;
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A reused convertView is only retitled. The tab_top layout's root must be a TextView
            // for the cast below.
            if (convertView == null)
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            TextView textView = (TextView) convertView;
            textView.setText(tabNames[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // The plain Fragment is kept only for a position outside 0–3, which getCount does not
            // produce.
            Fragment viewPageFragment = new Fragment();
            switch (position) {
                case 0:
                    viewPageFragment = new Package_searchFragment();  //膳食推荐搜索
                    break;
                case 1:
                    viewPageFragment = new Knowledge_searchFragment();  //营养知识搜索
                    break;
                case 2:
                    viewPageFragment = new Answer_searchFragment();  //营养答疑搜索
                    break;
                case 3:
                    viewPageFragment = new QA_searchFragment();  //营养问答搜索
                    break;
            }
            // Each call builds a new fragment and Bundle, so every page reads the term from its
            // arguments under ARG_Search.
            Bundle args = new Bundle();
            args.putString(ARG_Search, searchObject);
            viewPageFragment.setArguments(args);
            return viewPageFragment;
        }
    }

}
