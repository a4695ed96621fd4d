/*
 * Tests PackageDetailActivity opened the way the package list opens it. The screen gets the first
 * package from the bundled packageList.json asset under "packageData". open() waits until the
 * comments list has three rows, so each test starts with the screen filled. One test checks the
 * banner, name, counts, price, daily menus and first comment against fixed expected values. The
 * other taps the toolbar's right button and checks both the toast and the log entry under the
 * "OnekeyShare" tag.
 */
package com.ralvinix.yingyangshi.Index.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.Index.beans.PackageListBean;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.banner.Banner;
import com.ralvinix.yingyangshi.commons.utils.AssetsUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import static com.ralvinix.yingyangshi.Index.view.IndexFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PackageDetailActivityTest extends AppTest {

    /** The screen as a row of the package list opens it: the row's package under "packageData". */
    private PackageDetailActivity open() throws Exception {
        // The package comes from the app's bundled asset, so the test uses the same data the list
        // shows rather than a hand-built bean.
        PackageListBean packages = JsonUtil.deserialize(
                AssetsUtils.getJson(MyApplication.getContext(), "packageList.json"), PackageListBean.class);
        // Index 0 is the first package, whose name, price and counts the assertions below expect.
        Intent intent = new Intent().putExtra("packageData", packages.getPackageX().get(0));
        PackageDetailActivity activity = Robolectric.buildActivity(PackageDetailActivity.class, intent).setup().get();
        RecyclerView comments = activity.findViewById(R.id.package_details_comments_recyclerview);
        // Comments arrive after setup, so the wait holds only once three comment rows are
        // attached.
        waitFor(() -> comments.getChildCount() == 3);
        return activity;
    }

    @Test
    public void showsBannerNumbersDaysAndComments() throws Exception {
        PackageDetailActivity activity = open();
        Banner banner = activity.findViewById(R.id.package_detail_banner);
        // The detail banner is expected to have five pages, and "1/5" is its position label on the
        // first.
        assertEquals(5, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(texts(banner).contains("1/5"));

        assertEquals("一周减脂套餐", ((TextView) activity.findViewById(R.id.package_detail_name)).getText().toString());
        assertEquals("成交 120 单", ((TextView) activity.findViewById(R.id.package_detail_deal_number)).getText().toString());
        assertEquals("好评率 4.5", ((TextView) activity.findViewById(R.id.package_details_favorable_rate)).getText().toString());
        assertEquals("¥168", ((TextView) activity.findViewById(R.id.package_detail_price)).getText().toString());
        assertEquals("评论（3）", ((TextView) activity.findViewById(R.id.package_details_comments_num)).getText().toString());

        RecyclerView days = activity.findViewById(R.id.package_details_day_recyclerview);
        // Two day rows are expected; row 1 must list the second day's heading and three dishes,
        // one per line as texts joins them.
        assertEquals(2, days.getChildCount());
        assertTrue(texts(days.getChildAt(1)).contains("第2天\n全麦面包\n牛肉荞麦面\n虾仁蔬菜汤"));

        String comment = texts(((RecyclerView) activity.findViewById(R.id.package_details_comments_recyclerview)).getChildAt(0));
        // The comment's text is the assert's message, so a failure shows what the row actually
        // held.
        assertTrue(comment, comment.contains("小王") && comment.contains("非常满意") && comment.contains("分量足，味道清淡，很适合减脂。"));
    }

    @Test
    public void sharesThroughTheShareStandIn() throws Exception {
        PackageDetailActivity activity = open();
        click(activity.findViewById(R.id.toolbar_rightButton));
        assertEquals("分享服务未接入", latestToast());
        // The first log entry under the "OnekeyShare" tag must name the title and, as site, the
        // app's name resource.
        String shared = ShadowLog.getLogsForTag("OnekeyShare").get(0).msg;
        assertTrue(shared, shared.contains("title=测试") && shared.contains("site=" + activity.getString(R.string.app_name)));
    }
}
