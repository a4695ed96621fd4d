/*
 * Shows the user's entries from HomeApi.GET_COMMENT as a paged RecyclerView with pull-to-refresh
 * and load-more. onResume and the refresh listener set currentPage and addType, then call
 * getMyComment, which posts the request with this fragment as the callback. onSuccess reads
 * addType to decide whether to replace mList, append to it, or build the adapter for the first
 * time. currentPage, addType and mList are shared by these triggers and the HTTP callback, so each
 * response is merged according to the mode left by whichever trigger ran last.
 */
package com.ralvinix.yingyangshi.v2package.home.userView.myAnswer;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.MyReplyAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.MyReplyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Both outcomes of every request arrive through onSuccess and onFailure, and the code passed to
 * OkHttpUtils.post tells them apart.
 */
public class Comment_MyAnswerFragment extends Fragment implements HttpReturnLinsenter {

    @BindView(R.id.my_comment_recycler_view)
    RecyclerView myCommentRecyclerView;
    @BindView(R.id.refresh_my_comment_layout)
    TwinklingRefreshLayout refreshMyCommentLayout;
    @BindView(R.id.no_data_layout_img)
    ImageView noDataLayoutImg;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    private View mView;
    //数据请求所用常量
    private int currentPage = 1;
    /**
     * Page size sent as "count"; a reply with fewer items than this is treated as the last page.
     */
    private int numEachPage = 6;
    /**
     * Values for addType: UP_RELOAD replaces the list from page 1, DOWN_RELOAD appends the next
     * page, and INIT_LOAD creates the adapter on the first successful reply.
     */
    private static final int UP_RELOAD = 3;
    private static final int DOWN_RELOAD = 4;
    private static final int INIT_LOAD = 5;
    /**
     * onResume overwrites this with UP_RELOAD before the first request is sent, and onSuccess
     * switches it to INIT_LOAD while adapter is still null.
     */
    private int addType = 5;
    /**
     * Echoed back to onSuccess so the switch can pick this request's handler.
     */
    private static final int RESULT_REPLY_CODE = 1;
    /**
     * Backing list for the adapter; the reply handling clears or extends it and then notifies the
     * adapter.
     */
    private List<MyReplyBean.DataBean> mList = new ArrayList<>();
    private MyReplyAdapter adapter;
    /**
     * Shown only when the view is first inflated, and dismissed on every success or failure.
     */
    private ProgressDialog pdAnswer;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mView == null) {
            // Inflation, binding, widget setup and the dialog happen only once; later calls reuse
            // mView, so the refresh listener is not registered twice.
            mView = inflater.inflate(R.layout.fragment_comment__my_answer, container, false);
            ButterKnife.bind(this, mView);
            initWidget();
            //等待对话框
            pdAnswer = ProgressDialog.show(getContext(), "", "正在加载...");
            pdAnswer.setCanceledOnTouchOutside(true);
        }

        // A reused mView can still be attached to the container from the previous view creation,
        // and Android throws IllegalStateException when a view that already has a parent is added
        // again, so it is detached first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 in replace mode, so the list is refreshed when the user
        // returns. On the very first resume adapter is null, and onSuccess turns this into
        // INIT_LOAD.
        addType = UP_RELOAD;
        currentPage = 1;
        getMyComment(currentPage, numEachPage);
    }

    /**
     * The parameters shadow the fields of the same name. The request sends uid, the page size as
     * "count" and the 1-based page index as "number".
     */
    private void getMyComment(int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("uid", UserState.getUserId() + ""));
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.GET_COMMENT, this, paramList, RESULT_REPLY_CODE);
    }

    private void initWidget() {
        //初始化RecyclerView
        RecyclerViewInitUntil.initRecyclerView(myCommentRecyclerView);
        myCommentRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        //初始化刷新控件
        refreshMyCommentLayout.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getContext()));
        refreshMyCommentLayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshMyCommentLayout.setOverScrollRefreshShow(false);
        refreshMyCommentLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                currentPage = 1;
                addType = UP_RELOAD;
                // The request goes through WaitingUtil.delayedWaiting with 1000 instead of being
                // sent at once. currentPage is read when the Runnable runs, not when it is
                // scheduled.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getMyComment(currentPage, numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // currentPage is left unchanged here because onSuccess already advanced it after
                // the last full page, so this asks for the next page.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getMyComment(currentPage, numEachPage);
                    }
                }, 1000);
            }
        });

    }


    @Override
    public void onSuccess(String json, int code) {
        // The dialog and both refresh animations are stopped before the body is checked, so they
        // also end when the body is rejected.
        pdAnswer.dismiss();
        refreshMyCommentLayout.finishRefreshing();
        refreshMyCommentLayout.finishLoadmore();

        switch (code) {

            case RESULT_REPLY_CODE:

                MyReplyBean tempData = JsonUtil.deserialize(json, MyReplyBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        noDataLayout.setVisibility(View.GONE);
                        refreshMyCommentLayout.setVisibility(View.VISIBLE);
                        // Until a reply has built the adapter, every mode is handled as INIT_LOAD,
                        // because the other two branches call notifyDataSetChanged on adapter.
                        if (adapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            case UP_RELOAD:
                                // A refresh turns load-more back on after an earlier short page
                                // switched it off.
                                refreshMyCommentLayout.setEnableLoadmore(true);
                                mList.clear();
                                mList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case DOWN_RELOAD:
                                mList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case INIT_LOAD:
                                mList.clear();
                                mList.addAll(tempData.getData());
                                // mList is handed to the adapter, and later branches change mList
                                // and then call notifyDataSetChanged.
                                adapter = new MyReplyAdapter(getContext(), mList, 1);
                                myCommentRecyclerView.setAdapter(adapter);
                                break;
                        }
                        // A short page ends paging. With numEachPage 6, a reply of 4 items
                        // disables load-more and leaves currentPage unchanged, while a reply of 6
                        // moves currentPage from 1 to 2 for the next onLoadMore.
                        if (tempData.getData().size() < numEachPage) {
                            refreshMyCommentLayout.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                    } else {
                        // A non-zero errcode shows the empty-state layout only while on page 1; on
                        // later pages the items already loaded stay visible.
                        if (currentPage == 1) {
                            noDataLayout.setVisibility(View.VISIBLE);
                            refreshMyCommentLayout.setVisibility(View.GONE);
                            noDataTip.setText("暂无数据");
                        }
                        System.out.print(tempData.getErrmsg());
                    }
                }

                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Failure only stops the dialog and the animations. mList, currentPage and the load-more
        // setting keep their values.
        pdAnswer.dismiss();
        refreshMyCommentLayout.finishRefreshing();
        refreshMyCommentLayout.finishLoadmore();
    }
}
