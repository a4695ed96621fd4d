/*
 * Supplies a ViewPager with one ViewPageContentFragment per meal in the week list. Each page gets
 * the package type and its own meal bean as fragment arguments. FragmentStatePagerAdapter calls
 * getItem to build a page when it comes into range, and getCount takes the page count from the
 * same list.
 */
package com.ralvinix.yingyangshi.v2package.find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralvinix.yingyangshi.v2package.home.bean.PackageWeekContentBean;
import com.ralvinix.yingyangshi.v2package.home.bean.WeekPackageBean;
import com.ralvinix.yingyangshi.v2package.home.view.ViewPageContentFragment;

import java.util.List;

public class ViewPagerContentAdapter extends FragmentStatePagerAdapter {

    private int mChildCount = 0;
    private PackageWeekContentBean mPackageData;
    private Context context;
    /**
     * Page position indexes this list in getItem, and its size is the page count.
     */
    private List<WeekPackageBean.DataBean.MealListBean> mWeekDataList;
    /**
     * Passed unchanged to every page under the key package_type.
     */
    private int packageType;

    public ViewPagerContentAdapter(FragmentManager fm) {
        super(fm);


    }

    public ViewPagerContentAdapter(FragmentManager fm, Context context,int packageType, List<WeekPackageBean.DataBean.MealListBean> mWeekDataList) {
        super(fm);
        this.context = context;
        this.packageType = packageType;
        this.mWeekDataList = mWeekDataList;
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built on each call. The state adapter can destroy off-screen pages
        // and ask for them again, so a page must rebuild its content from the arguments bundle.
        Fragment fragment = new ViewPageContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("package_type",packageType);
        // The meal bean goes in as a Serializable under package_show_data, one bean per position.
        bundle.putSerializable("package_show_data",mWeekDataList.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every notify rebuilds the pages, so their steppers show the cart's counts again.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Must match the list that getItem reads from, or the pager asks for positions that do not
        // exist.
        return mWeekDataList.size();
    }


}
