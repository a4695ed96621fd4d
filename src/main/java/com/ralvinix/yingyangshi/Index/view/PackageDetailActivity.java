/*
 * Shows one package's details: a banner of its images, its name, deal count, favourable rate and
 * price, a day list, a comment list and a toolbar share action. The package arrives as the
 * Serializable "packageData" intent extra, and the comments come from a bundled JSON asset.
 * onCreate runs initData before initWidget because the widget setup reads packageData and the
 * comment list. The two RecyclerView adapters are set through handler messages, which run after
 * onCreate returns and so after initWidget has given both views their layout managers.
 */
package com.ralvinix.yingyangshi.Index.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.ralvinix.yingyangshi.Index.adapter.commentListAdapter;
import com.ralvinix.yingyangshi.Index.adapter.dayListAdapter;
import com.ralvinix.yingyangshi.Index.beans.PackageCommentsBean;
import com.ralvinix.yingyangshi.Index.beans.PackageListBean;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.banner.Banner;
import com.ralvinix.yingyangshi.commons.banner.listener.OnBannerListener;
import com.ralvinix.yingyangshi.commons.banner.loader.UniversalImageLoader;
import com.ralvinix.yingyangshi.commons.utils.AssetsUtils;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.T;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PackageDetailActivity extends MyActivity implements OnBannerListener{

    @BindView(R.id.package_details_day_recyclerview)
    RecyclerView packageDetailsDayRecyclerview;
    @BindView(R.id.package_details_comments_recyclerview)
    RecyclerView packageDetailsCommentsRecyclerview;
    @BindView(R.id.package_detail_banner)
    Banner packageDetailBanner;
    @BindView(R.id.package_detail_name)
    TextView packageDetailName;
    @BindView(R.id.package_detail_updown_button)
    ImageView packageDetailUpdownButton;
    @BindView(R.id.package_detail_deal_number)
    TextView packageDetailDealNumber;
    @BindView(R.id.package_details_favorable_rate)
    TextView packageDetailsFavorableRate;
    @BindView(R.id.package_details_comments_num)
    TextView packageDetailsCommentsNum;
    @BindView(R.id.package_detail_price)
    TextView packageDetailPrice;
    @BindView(R.id.package_detail_buy_button)
    AutoButtonView packageDetailBuyButton;
    @BindView(R.id.package_detail_toolbar)
    CNToolbar packageDetailToolbar;

    private LinearLayoutManager dayLinearLayoutManager;
    private LinearLayoutManager commentLinearLayoutManager;

    /**
     * Static, so it holds the images of the most recently opened package across instances; getData
     * replaces it each time.
     */
    public static List<?> images = new ArrayList<>();//轮播图图片集合
    private PackageListBean.PackageBean packageData;
    private PackageCommentsBean mCommentsData;
    private List<PackageListBean.PackageBean.DayListBean> dayList;
    /**
     * Starts empty, so the comment count reads 0 and the comment list gets no adapter when the
     * asset cannot be parsed.
     */
    private List<PackageCommentsBean.CommentListBean> cmmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.package_details);
        ButterKnife.bind(this);
        initData();
        initWidget();

    }

    /**
     * Requires the "packageData" extra; without it getSerializableExtra yields null and getDayList
     * throws.
     */
    private void initData(){
        packageData = (PackageListBean.PackageBean) getIntent()
                .getSerializableExtra("packageData");

        dayList = packageData.getDayList();
        // Posted rather than run inline, so the day adapter is set on a later pass of the main
        // loop, after initWidget has set the layout manager.
        handler.sendEmptyMessage(1);

        String json_addr = AssetsUtils.getJson(
                getApplicationContext(), "packageComments.json");

        mCommentsData = JsonUtil.deserialize(json_addr,
                PackageCommentsBean.class);
        // Message 2 is sent only when the asset parses, so a missing or invalid file leaves the
        // comment list empty and without an adapter.
        if (mCommentsData!=null){
            cmmentList = mCommentsData.getCommentList();
            handler.sendEmptyMessage(2);
        }

    }

    /**
     * Fills the texts from packageData; getString substitutes each number as a string into its
     * format resource, so a price of 99 is passed as "99".
     */
    private void initWidget(){
        // ShareSDK is initialised here so the toolbar's share action set up below can open the
        // share UI.
        ShareSDK.initSDK(getApplicationContext(), "sharesdk的appkey");
        initBanner();

        packageDetailName.setText(packageData.getPackageName());
        packageDetailDealNumber.setText(getString(R.string.package_details_deal,
                packageData.getTransactionNum()+""));//套餐成交数
        packageDetailsFavorableRate.setText(getString(
                R.string.package_details_favorable_rate,
                packageData.getRank()+""));//好评率
        packageDetailPrice.setText(getString(R.string.package_details_price,
                packageData.getPrice()+""));//套餐价格
        // Uses cmmentList as set by initData, so the count shown is the number of parsed comments.
        packageDetailsCommentsNum.setText(
                getString(R.string.package_details_comments_num,
                        cmmentList.size()+""));

        packageDetailsDayRecyclerview.setNestedScrollingEnabled(false);//禁止滑动
        dayLinearLayoutManager = new LinearLayoutManager(MobSDK.getContext());
        dayLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        packageDetailsDayRecyclerview.setLayoutManager(dayLinearLayoutManager);

        packageDetailsCommentsRecyclerview.setNestedScrollingEnabled(false);
        commentLinearLayoutManager = new LinearLayoutManager(MobSDK.getContext());
        commentLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        packageDetailsCommentsRecyclerview.setLayoutManager(commentLinearLayoutManager);

        // The right toolbar button shows a short "分享" toast and then opens the share panel.
        packageDetailToolbar.setOnRightButtonClickListener(
                new CNToolbar.OnRightButtonClickListener() {
                    @Override
                    public void onRightButtonClick() {
                        T.showShort(getApplicationContext(),"分享");
                        showShare();
                    }
                });
    }

    /**
     * getData must run first so that images is filled from packageData before the banner receives
     * the list.
     */
    private void initBanner() {
        getData();
        packageDetailBanner.setImages(images)
                .setImageLoader(new UniversalImageLoader())
                .setOnBannerListener(this)
                .setBannerStyle(2)
                .start();
    }
    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * The handler is created while the activity is constructed on the main thread, so its messages
     * run there; case 1 sets the day list adapter and case 2 sets the comment adapter.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    packageDetailsDayRecyclerview.setAdapter(
                            new dayListAdapter(getApplicationContext(),dayList));
                    break;
                case 2:
                    packageDetailsCommentsRecyclerview.setAdapter(
                            new commentListAdapter(
                                    getApplicationContext(),cmmentList));
                    break;
            }
        }
    };
    @OnClick({R.id.package_detail_buy_button, R.id.package_detail_updown_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.package_detail_buy_button://购买按钮

                break;
            case R.id.package_detail_updown_button:
                break;
        }
    }

    /**
     * Builds a one-off share with a fixed title, text, comment and links, with silent mode off,
     * then shows the platform chooser over this activity.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setSilent(false);
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle("测试");
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl("http://share.example/");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("我是测试文本");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment("我是测试评论文本");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl("http://share.example/");
        // imageUrl是图片的网络路径，新浪微博、人人网、QQ空间和Linked-In支持此字段
        oks.setImageUrl("http://img.lanrentuku.com/img/allimg/1702/14882701727599.jpg");

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * 从套餐数据获取轮播图片的集合
     */

    public void getData() {

        String img1 = packageData.getImgUrl();
        String img2 = packageData.getImgUrl2();
        String img3 = packageData.getImgUrl3();
        String img4 = packageData.getImgUrl4();
        String img5 = packageData.getImgUrl5();
        // Always holds five entries in a fixed order, so a package with fewer images still yields
        // a five-element list containing whatever each getImgUrl method returned, nulls included.
        String[] urls = {img1, img2, img3, img4, img5};
        List list = Arrays.asList(urls);
        images = new ArrayList<>(list);
    }

}
