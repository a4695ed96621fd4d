/*
 * Supplies the bottom tab setup as four parallel arrays: labels, normal icons, highlighted icons
 * and fragment classes. Entries line up by index, so index 0 is the home tab in every array. Each
 * call builds a new array.
 */
package com.ralvinix.yingyangshi.main.view;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.v2package.answer.view.AnswerFragment;
import com.ralvinix.yingyangshi.v2package.find.view.FindFragment;
import com.ralvinix.yingyangshi.v2package.home.view.HomePageMainFragment;
import com.ralvinix.yingyangshi.v2package.something.view.SthFragment;

/**
 * Describe:tab数据导入.
 */

public class TabDb {
    
    public static String[] getTabsTxt() {
        String[] tabs = {"首页", "发现", "问答", "订单"};
        return tabs;
    }
    
    public static int[] getTabsImg() {
        int[] ids = {R.mipmap.foot_home_normal, R.mipmap.foot_find_normal, R.mipmap.foot_answer_normal, R.mipmap.foot_sth_normal};
        return ids;
    }
    
    public static int[] getTabsImgLight() {
        int[] ids = {R.mipmap.foot_home_light, R.mipmap.foot_find_light, R.mipmap.foot_answer_light,R.mipmap.foot_sth_light};
        return ids;
    }
    
    /**
     * This order must match the label and icon arrays; reordering one array without the others
     * pairs a tab with the wrong fragment.
     */
    public static Class[] getFragments() {
        Class[] clz = {
                HomePageMainFragment.class,
                FindFragment.class,
                AnswerFragment.class,
                SthFragment.class
        };
        return clz;
    }
}
