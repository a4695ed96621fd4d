/*
 * Shows a paged list of replies other users left on the current user's answers, loaded from
 * HomeApi.GET_REPLY with pull-to-refresh and load-more. Every request goes through getMyReply, and
 * every result comes back to onSuccess or onFailure. These read the shared addType to decide
 * whether to rebuild, replace or append mList, and read currentPage to know which page comes next.
 * onResume and pull-to-refresh restart at page 1; load-more asks for the page that onSuccess last
 * advanced to.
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
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.MyReplyAdapter;
import com.ralvinix.yingyangshi.v2package.home.bean.MyReplyBean;

import java.util.ArrayList;
import java.util.List;

public class Reply_MyAnswerFragment extends Fragment implements HttpReturnLinsenter {
    //获取别人回复我的数据
    private static final int RESULT_REPLY_CODE = 1;
    /**
     * Created once in onCreateView and dismissed by whichever callback answers; later callbacks
     * simply dismiss it again.
     */
    private ProgressDialog pdAnswer;    //分页请求
    private static final int DOWN_RELOAD = 4;
    private static final int UP_RELOAD = 3;
    private static final int INIT_LOAD = 5;
    /**
     * 1-based page number sent as "number"; it only moves forward in onSuccess, after a full page
     * has arrived.
     */
    private int currentPage = 1;
    /**
     * Page size sent as "count"; a response shorter than this marks the end of the list.
     */
    private int numEachPage = 6;
    /**
     * Backing list handed to MyReplyAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<MyReplyBean.DataBean> mList = new ArrayList<>();
    private MyReplyAdapter adapter;
    //recyclerView添加内容的类型
    private int addType = INIT_LOAD;

    private View mView;
    @BindView(R.id.my_reply_recycler_view)
    RecyclerView myReplyRecyclerView;
    @BindView(R.id.refresh_my_reply_layout)
    TwinklingRefreshLayout refreshMyReplyLayout;
    @BindView(R.id.no_data_layout_img)
    ImageView noDataLayoutImg;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across view recreations, so binding, list setup and the
        // loading dialog happen only once per fragment instance.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_reply__my_answer, container, false);
            ButterKnife.bind(this, mView);
            initWidget();
            pdAnswer = ProgressDialog.show(getContext(), "", "正在加载...");
            pdAnswer.setCanceledOnTouchOutside(true);
        }
        // A cached view may still be attached to the container of an earlier onCreateView;
        // detaching it avoids returning a view that already has a parent, which Android rejects.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }

        return mView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // 3 is UP_RELOAD: each resume reloads page 1 and replaces the list, or builds it when no
        // adapter exists yet.
        addType = 3;
        currentPage = 1;
        getMyReply(currentPage, numEachPage);
    }

    //获取问答回复
    private void getMyReply(int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("uid", UserState.getUserId() + ""));
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.GET_REPLY, this, paramList, RESULT_REPLY_CODE);
    }

    private void initWidget() {
        //1.recyclerview
        RecyclerViewInitUntil.initRecyclerView(myReplyRecyclerView);
        myReplyRecyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        //2.twinklingRefresh
        refreshMyReplyLayout.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getContext()));
        refreshMyReplyLayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshMyReplyLayout.setOverScrollRefreshShow(false);
        refreshMyReplyLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh restarts at page 1 in replace mode, and WaitingUtil sends the request
                // after a 1000 ms delay.
                currentPage = 1;
                addType = UP_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getMyReply(currentPage, numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more keeps currentPage as onSuccess left it, which already points at the
                // next unread page.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getMyReply(currentPage, numEachPage);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onSuccess(String json, int code) {
        pdAnswer.dismiss();

        // Both spinners are stopped on every response, so the layout does not stay in a refreshing
        // or loading state.
        refreshMyReplyLayout.finishRefreshing();
        refreshMyReplyLayout.finishLoadmore();
        switch (code) {
            case RESULT_REPLY_CODE:
                MyReplyBean tempData = JsonUtil.deserialize(json, MyReplyBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        noDataLayout.setVisibility(View.GONE);
                        refreshMyReplyLayout.setVisibility(View.VISIBLE);
                        // Until a successful response has created the adapter, any mode is treated
                        // as INIT_LOAD, so UP_RELOAD and DOWN_RELOAD only call
                        // notifyDataSetChanged once an adapter exists.
                        if (adapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            case INIT_LOAD:
                                mList.clear();
                                mList.addAll(tempData.getData());
                                adapter = new MyReplyAdapter(getContext(), mList, 2);
                                myReplyRecyclerView.setAdapter(adapter);
                                break;
                            case UP_RELOAD:
                                // Refresh re-enables load-more, which an earlier short page may
                                // have switched off.
                                refreshMyReplyLayout.setEnableLoadmore(true);
                                mList.clear();
                                mList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                            case DOWN_RELOAD:
                                mList.addAll(tempData.getData());
                                adapter.notifyDataSetChanged();
                                break;
                        }
                        //2.判断数据是否加载完毕
                        if (tempData.getData().size() < numEachPage) {
                            // Example with numEachPage 6: page 1 returns 6 items, so currentPage
                            // becomes 2. Load-more then requests page 2 and gets 4 items, which
                            // shows this toast, disables load-more and leaves currentPage at 2.
                            T.showShort(getContext(), "到底了哟");
                            //当加载得总数据不够 每页 需要加载的数量时，
                            //禁用上拉加载
                            refreshMyReplyLayout.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                    }else {
                        // A non-zero errcode while still on page 1 hides the list behind the
                        // empty-state layout; on later pages the current list is left as it is.
                        if (currentPage == 1) {
                            noDataLayout.setVisibility(View.VISIBLE);
                            refreshMyReplyLayout.setVisibility(View.GONE);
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
        pdAnswer.dismiss();
        refreshMyReplyLayout.finishRefreshing();
        refreshMyReplyLayout.finishLoadmore();
    }
}
