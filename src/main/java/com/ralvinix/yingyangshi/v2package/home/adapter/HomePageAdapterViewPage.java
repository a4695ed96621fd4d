/*
 * Supplies a ViewPager with one HomePageFragment per package type. Each fragment receives its
 * type's DataBean, serialized under HomePageFragment.ARG_PACKAGE_TYPE, and the page count is the
 * list size. As a state pager adapter, it lets pages that scroll away be destroyed and rebuilt
 * later through getItem.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralvinix.yingyangshi.v2package.home.bean.IndexPackageId;
import com.ralvinix.yingyangshi.v2package.home.view.HomePageFragment;

import java.util.List;

public class HomePageAdapterViewPage extends FragmentStatePagerAdapter {

    private Context mContext;
    private List<IndexPackageId.DataBean> TypeData;

    public HomePageAdapterViewPage(FragmentManager fm, Context context, List<IndexPackageId.DataBean> TypeData) {
        super(fm);
        mContext = context;
        this.TypeData = TypeData;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; the pager decides when to ask for one.
        Fragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        args.putSerializable(HomePageFragment.ARG_PACKAGE_TYPE, TypeData.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return TypeData.size();
    }
}
