/*
 * Main screen: a FragmentTabHost whose tabs come from TabDb's parallel arrays of texts, fragment
 * classes, and normal and highlighted icons. onCreate adds one tab per text. updateTabs restyles
 * every tab once after setup and again on each tab change.
 */
package com.ralvinix.yingyangshi.main.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.main.presenters.MainPresenterImp;

/**
 * 主界面：底部四个tab（首页、发现、问答、订单），数据来自TabDb。
 */
public class MainActivity extends MyActivity implements MainView, TabHost.OnTabChangeListener {

    private FragmentTabHost tabHost;
    private MainPresenterImp mainPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The presenter is created and started before the tabs are set up.
        mainPresenter = new MainPresenterImp(this);
        mainPresenter.start();

        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.main_tab_content);
        // Null removes the separators between tab views.
        tabHost.getTabWidget().setDividerDrawable(null);

        String[] tabsTxt = TabDb.getTabsTxt();
        Class[] fragments = TabDb.getFragments();
        // Index i picks from every TabDb array, so the fragments and both icon arrays need at
        // least as many entries as tabsTxt.
        for (int i = 0; i < tabsTxt.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_main_tab, null);
            ((TextView) tabView.findViewById(R.id.main_tab_txt)).setText(tabsTxt[i]);
            // The tab text doubles as the tab's tag, which onTabChanged receives as tabId.
            tabHost.addTab(tabHost.newTabSpec(tabsTxt[i]).setIndicator(tabView), fragments[i], null);
        }
        tabHost.setOnTabChangedListener(this);
        updateTabs();
    }

    @Override
    public void onTabChanged(String tabId) {
        updateTabs();
    }

    //选中的tab用高亮图标和文字颜色
    private void updateTabs() {
        int[] tabsImg = TabDb.getTabsImg();
        int[] tabsImgLight = TabDb.getTabsImgLight();
        for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
            View tabView = tabHost.getTabWidget().getChildTabViewAt(i);
            // Example: with tab 1 current, tab 1 gets tabsImgLight[1] and colorPrimary text, and
            // the others get their tabsImg icon and foot_font text.
            boolean selected = i == tabHost.getCurrentTab();
            ((ImageView) tabView.findViewById(R.id.main_tab_img)).setImageResource(selected ? tabsImgLight[i] : tabsImg[i]);
            ((TextView) tabView.findViewById(R.id.main_tab_txt)).setTextColor(
                    ContextCompat.getColor(this, selected ? R.color.colorPrimary : R.color.foot_font));
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
