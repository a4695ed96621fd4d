/*
 * Shows the user's items from HomeApi.GET_MYQUESTION as a paged RecyclerView with pull-to-refresh
 * and load-more. onResume and the refresh listener set currentPage and addType, then call
 * getMyQuestion, which posts the request with this fragment as the callback. onSuccess uses
 * addType to rebuild mList, append to it, or create the adapter the first time. The page counter,
 * the mode and the list are shared by all triggers, so each response is merged according to the
 * mode set by the trigger that ran last.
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
import com.ralvinix.yingyangshi.v2package.answer.bean.MyAnswerBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.MyAnswer_questionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * 我的提问
 */
public class Question_MyAnswerFragment extends Fragment implements HttpReturnLinsenter {

    @BindView(R.id.my_answer_rv)
    RecyclerView myAnswerRv;
    @BindView(R.id.refresh_my_answer)
    TwinklingRefreshLayout refreshMyAnswer;
    //数据请求所用常量
    private int addType = 3;
    /**
     * 1-based page index sent as "number". It is reset to 1 on resume and refresh, and advanced in
     * onSuccess after each full page.
     */
    private int currentPage = 1;
    /**
     * Page size sent as "count", and also the threshold below which a reply counts as the last
     * page.
     */
    private int numEachPage = 8;
    /**
     * Values for addType: UP_RELOAD replaces the list, DOWN_RELOAD appends a page, and INIT_LOAD
     * builds the adapter on the first successful reply.
     */
    private static final int UP_RELOAD = 3;
    private static final int DOWN_RELOAD = 4;
    private static final int INIT_LOAD = 5;
    /**
     * Echoed back to onSuccess to select the handler for this request.
     */
    private static final int RESULT_MYQUESTION_CODE = 1;
    private static final int GET_knowledge_CODE = 2;
    /**
     * Backing list for the adapter. The reply handling clears or extends it and then notifies the
     * adapter.
     */
    private List<MyAnswerBean.DataBean> mList = new ArrayList<>();
    private MyAnswer_questionAdapter adapter;
    /**
     * Created once with the view, and dismissed by both onSuccess and onFailure.
     */
    private ProgressDialog pdAnswer;
    @BindView(R.id.no_data_layout_img)
    ImageView noDataLayoutImg;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    /**
     * Root view kept across onCreateView calls, so binding and setup run only for the first
     * inflation.
     */
    private View mView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mView == null) {
            // Setup happens only once; later calls return the same view, so the refresh listener
            // and the dialog are not created again.
            mView = inflater.inflate(R.layout.fragment_question__my_answer, container, false);
            ButterKnife.bind(this, mView);
            initWidget();

            //等待对话框
            pdAnswer = ProgressDialog.show(getContext(), "", "正在加载...");
            pdAnswer.setCanceledOnTouchOutside(true);
        }

        // The cached view may still belong to the old container, and Android refuses to add a view
        // that already has a parent, so it is removed first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 in replace mode. On the first resume adapter is null, so
        // onSuccess handles the reply as INIT_LOAD.
        addType = UP_RELOAD;
        currentPage = 1;
        getMyQuestion(currentPage, numEachPage);
    }

    private void initWidget() {
        //初始化RecyclerView
        RecyclerViewInitUntil.initRecyclerView(myAnswerRv);
        myAnswerRv.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        //初始化刷新控件
        refreshMyAnswer.setHeaderView(RefreshHeadOrFootView.getSinaRefrashViewHead(getContext()));
        refreshMyAnswer.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshMyAnswer.setOverScrollRefreshShow(false);
        refreshMyAnswer.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                currentPage = 1;
                addType = UP_RELOAD;
                // The request is handed to WaitingUtil.delayedWaiting with 1000, and the Runnable
                // reads currentPage when it runs.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getMyQuestion(currentPage, numEachPage);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // currentPage already points past the last full page, because onSuccess advanced
                // it, so only the mode changes here.
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getMyQuestion(currentPage, numEachPage);
                    }
                }, 1000);
            }
        });
    }

    /**
     * The parameters shadow the fields. The request sends uid, the page size as "count" and the
     * page index as "number".
     */
    private void getMyQuestion(int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("uid", UserState.getUserId() + ""));
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.GET_MYQUESTION, this, paramList, RESULT_MYQUESTION_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        // The dialog and both animations are stopped before the body is checked, so they end even
        // when the body is rejected.
        pdAnswer.dismiss();
        refreshMyAnswer.finishRefreshing();
        refreshMyAnswer.finishLoadmore();

        switch (code) {

            case RESULT_MYQUESTION_CODE:

                MyAnswerBean tempData = JsonUtil.deserialize(json, MyAnswerBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        noDataLayout.setVisibility(View.GONE);
                        refreshMyAnswer.setVisibility(View.VISIBLE);
                        // UP_RELOAD and DOWN_RELOAD use adapter, so any reply that arrives before
                        // it exists is handled as INIT_LOAD.
                        if (adapter == null) {
                            addType = INIT_LOAD;
                        }
                        switch (addType) {
                            case UP_RELOAD:
                                // A refresh turns load-more back on after a short page or a
                                // failure switched it off.
                                refreshMyAnswer.setEnableLoadmore(true);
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
                                adapter = new MyAnswer_questionAdapter(getContext(), mList);
                                myAnswerRv.setAdapter(adapter);
                                break;
                        }
                        // With numEachPage 8, a load-more reply of 5 items shows "加载完成" and
                        // disables load-more, leaving currentPage as it was. A reply of 8 moves
                        // currentPage from 2 to 3. A short reply to a refresh only disables
                        // load-more, without the message.
                        if (tempData.getData().size() < numEachPage) {
                            if (addType == DOWN_RELOAD) {
                                T.showShort(getContext(), "加载完成");
                            }
                            refreshMyAnswer.setEnableLoadmore(false);
                        } else {
                            currentPage++;
                        }
                    } else {
                        // A non-zero errcode shows the empty-state layout only while on page 1, so
                        // items already loaded stay on screen.
                        if (currentPage == 1) {
                            noDataLayout.setVisibility(View.VISIBLE);
                            refreshMyAnswer.setVisibility(View.GONE);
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
        // Unlike success, failure also turns load-more off. Only the UP_RELOAD branch of a later
        // successful reply turns it back on.
        refreshMyAnswer.setEnableLoadmore(false);
        refreshMyAnswer.finishRefreshing();
        refreshMyAnswer.finishLoadmore();
    }
}
