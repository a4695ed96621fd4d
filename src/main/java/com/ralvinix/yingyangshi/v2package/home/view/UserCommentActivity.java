/*
 * Lists comments for one set meal with pull-to-refresh and load-more paging. The meal id comes
 * from the launching intent, and every fetch posts setMealId, count and number to
 * HomeApi.HOME_GET_COMMENT through OkHttpUtils, with the reply arriving in onSuccess or onFailure.
 * addType tells the pending reply whether to replace the list, append to it or build the adapter,
 * and currentPage holds the next page to request. Either callback dismisses the progress dialog
 * opened in onCreate.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.CommentAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.HomeCommentBean;

import java.util.ArrayList;
import java.util.List;

public class UserCommentActivity extends MyActivity implements HttpReturnLinsenter{

    @BindView(R.id.my_addr_toolbar)
    CNToolbar myAddrToolbar;
    @BindView(R.id.user_comment_detail_recyclerview)
    RecyclerView userCommentDetailRecyclerview;
    @BindView(R.id.refresh_user_comment_layout)
    TwinklingRefreshLayout refreshUserCommentLayout;
    @BindView(R.id.activity_user_comment)
    LinearLayout activityUserComment;
    private ProgressDialog pd;
    //动态刷新代码
    private static final int UP_RELOAD = 6;//顶部刷新
    /**
     * These three values only need to differ from each other; onSuccess compares addType against
     * them.
     */
    private static final int DOWN_RELOAD = 7;//加载更多
    private static final int INIT_LOAD = 8;//初始化
    private int addType = UP_RELOAD;//默认为刷新
    private CommentAdapter commentAdapter;
    /**
     * 1-based page index sent as "number"; it advances only after a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Page size sent as "count"; a reply shorter than this marks the last page.
     */
    private int numEachPage = 6;
    /**
     * Backing list shared with CommentAdapter; it is cleared and refilled in place, so the adapter
     * keeps seeing the same list object.
     */
    private List<HomeCommentBean.DataBean> mList = new ArrayList<>();
    private int mealId;
    private static final int GET_COMMENT_LIST_CODE = 1;
    public static final String USERCOMMENTINTENT = "user_comment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_comment);
        ButterKnife.bind(this);
        //初始化控件
        initWidget();
        // Shown before any request; a tap outside cancels it, and onSuccess or onFailure dismisses
        // it.
        pd = ProgressDialog.show(this, "", "正在加载...");
        pd.setCanceledOnTouchOutside(true);

        // Falls back to -1 when the extra is missing, and that value is then sent as setMealId.
        mealId = getIntent().getIntExtra(USERCOMMENTINTENT,-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page and replaces the list.
        currentPage =1;
        addType = UP_RELOAD;
        getCommentData(currentPage,numEachPage);

    }

    private void initWidget() {
        RecyclerViewInitUntil.initRecyclerView(userCommentDetailRecyclerview);
        userCommentDetailRecyclerview.addItemDecoration(new RecycleViewDivider(MyApplication.getContext(), LinearLayoutManager.VERTICAL,R.color.gray));
        refreshUserCommentLayout.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getApplicationContext()));
        refreshUserCommentLayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getApplicationContext()));
        refreshUserCommentLayout.setOverScrollRefreshShow(false);
        //添加刷新监听
        refreshUserCommentLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh switches load-more back on, because reaching the last page or getting
                // an error turns it off.
                refreshUserCommentLayout.setEnableLoadmore(true);
                addType = UP_RELOAD;
                currentPage = 1;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getCommentData(currentPage,numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps currentPage as it is, since onSuccess already moved it past the
                // last full page.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                       getCommentData(currentPage,numEachPage);
                    }
                }, 1000);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same name; every caller passes the field values.
     */
    private void getCommentData(int currentPage,int numEachPage){
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("setMealId", "" + mealId));
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        // GET_COMMENT_LIST_CODE travels with the request, but onSuccess does not check it.
        OkHttpUtils.post(HomeApi.HOME_GET_COMMENT, this, paramList, GET_COMMENT_LIST_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        HomeCommentBean tempData = JsonUtils.deserialize(json, HomeCommentBean.class);
        if (tempData.getErrcode().equals("0")){
            refreshUserCommentLayout.setVisibility(View.VISIBLE);
            // Before the first successful reply there is no adapter, so INIT_LOAD is forced
            // whatever addType was; the other two branches call notifyDataSetChanged on the
            // adapter.
            if (commentAdapter==null){
                addType = INIT_LOAD;
            }
            switch (addType) {
                case UP_RELOAD:
                    mList.clear();
                    mList.addAll(tempData.getData());
                    commentAdapter.notifyDataSetChanged();
                    break;
                case DOWN_RELOAD:
                    mList.addAll(tempData.getData());
                    commentAdapter.notifyDataSetChanged();
                    break;
                case INIT_LOAD:
                    mList.clear();
                    mList.addAll(tempData.getData());
                    commentAdapter = new CommentAdapter(getApplicationContext(), mList);
                    userCommentDetailRecyclerview.setAdapter(commentAdapter);
                    break;
            }
            // Example with six per page: page 1 returns 6 items, so currentPage becomes 2;
            // load-more then returns 4, which are appended, and load-more turns off.
            if (tempData.getData().size() < numEachPage){
                refreshUserCommentLayout.setEnableLoadmore(false);
            }else {
                this.currentPage++;
            }
        }else {
            // Checks the field: an error while still on page 1 hides the whole list, while a later
            // error only stops paging.
            if (currentPage==1){
                refreshUserCommentLayout.setVisibility(View.GONE);
            }
            refreshUserCommentLayout.setEnableLoadmore(false);
            System.out.print(tempData.getErrmsg());
        }

        // Both indicators are finished on every path, because either gesture may have started the
        // request.
        refreshUserCommentLayout.finishLoadmore();
        refreshUserCommentLayout.finishRefreshing();
        pd.dismiss();
    }

    @Override
    public void onFailure(Exception e, int code) {
        // The list and page counter are left untouched on failure, so the next load-more requests
        // the same page again.
        refreshUserCommentLayout.finishLoadmore();
        refreshUserCommentLayout.finishRefreshing();
        pd.dismiss();

    }

}
