/*
 * Turns a list of meal beans into ViewPager pages: getCount gives the list size, and getItem
 * builds a new SingleMealVPFragment for a position with that meal in its arguments Bundle. As a
 * FragmentStatePagerAdapter it may destroy off-screen pages and rebuild them later through
 * getItem, so each fragment gets its meal from its arguments and not from this adapter.
 */
package com.ralvinix.yingyangshi.v2package.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralvinix.yingyangshi.v2package.home.bean.PackageDataByIdBean;
import com.ralvinix.yingyangshi.v2package.home.view.SingleMealVPFragment;

import java.util.List;

public class homeSingleMealViewPagerContentAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds the caller's list itself, not a copy, and is read by index each time getItem runs.
     */
    private List<PackageDataByIdBean.DataBean.MealListBean.EDEMListBean> listData;

    private Context mContext;

    /**
     * Leaves listData null, so getCount returns 0 and no page is built.
     */
    public homeSingleMealViewPagerContentAdapter(FragmentManager fm) {
        super(fm);
    }

    public homeSingleMealViewPagerContentAdapter(FragmentManager fm, Context mContext, List<PackageDataByIdBean.DataBean.MealListBean.EDEMListBean> typeData) {
        super(fm);
        this.mContext = mContext;
        listData = typeData;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SingleMealVPFragment();
        // 将当前餐的数据放入bundle，传给fragment
        Bundle args = new Bundle();
        // EDEMListBean and each of its fields are Serializable, which putSerializable requires.
        args.putSerializable(SingleMealVPFragment.ARG_SINGLE_MEAL, listData.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return listData != null ? listData.size() : 0;
    }
}
