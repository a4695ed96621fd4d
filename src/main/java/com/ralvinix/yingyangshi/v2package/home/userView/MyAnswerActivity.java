/*
 * Shows a list for the current user id from HomeApi.GET_MYQUESTION, or a no-data panel when the
 * list is empty, the server reports an error or the request fails. onCreate binds views, shows a
 * loading dialog and turns off pull-to-refresh and load-more. Every onResume calls init, which
 * posts a one-page request whose reply comes back through onSuccess or onFailure under
 * RESULT_MYQUESTION_CODE. Both callbacks dismiss the dialog opened in onCreate, so it appears once
 * and later resumes reload without it.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.v2package.answer.bean.MyAnswerBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.adapter.MyAnswer_questionAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerActivity extends MyActivity implements HttpReturnLinsenter {
    @BindView(R.id.my_answer_toolbar)
    CNToolbar myAnswerToolbar;
    @BindView(R.id.my_answer_rv)
    RecyclerView myAnswerRv;
    @BindView(R.id.activity_my_answer)
    LinearLayout activityMyAnswer;
    @BindView(R.id.refresh_my_answer)
    TwinklingRefreshLayout refreshMyAnswer;
    @BindView(R.id.no_data_layout_img)
    ImageView noDataLayoutImg;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    private ProgressDialog pdAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_answer);
        ButterKnife.bind(this);
        // The dialog is created only here, not in onResume; tapping outside it cancels it.
        pdAnswer = ProgressDialog.show(this,"","正在加载...");
        pdAnswer.setCanceledOnTouchOutside(true);
        // Both gestures are off, so the list changes only when onResume reloads it.
        refreshMyAnswer.setEnableRefresh(false);
        refreshMyAnswer.setEnableLoadmore(false);
    }
    @Override
    protected void onResume() {
        super.onResume();
        init();
    }
    /**
     * Request code handed to OkHttpUtils.post and matched in onSuccess to route the reply.
     */
    private static final int RESULT_MYQUESTION_CODE = 0x1;
    private static final int GET_knowledge_CODE = 0x2;
    private static final int UP_RELOAD = 0x3;
    private static final int DOWN_RELOAD = 0x4;
    private static final int INIT_LOAD = 0x5;
    private int addType = UP_RELOAD;
    /**
     * Sent as 'number' with numEachPage as 'count'; this class never changes either value, so each
     * load asks for page 1 of four entries.
     */
    private int currentPage = 1;
    private int numEachPage = 4;

    /**
     * Runs on every resume: re-applies the RecyclerView setup and posts count, uid and number. For
     * example, user id 42 gives count=4, uid=42, number=1.
     */
    private void init() {
        RecyclerViewInitUntil.initRecyclerView(myAnswerRv);
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("uid", "" + UserState.getUserId()));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        OkHttpUtils.post(HomeApi.GET_MYQUESTION, this, paramList, RESULT_MYQUESTION_CODE);
    }
    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case RESULT_MYQUESTION_CODE:
                MyAnswerBean tempData = JsonUtil.deserialize(json, MyAnswerBean.class);
                if (tempData != null) {
                    if (tempData.getErrcode().equals("0")) {
                        if (tempData.getData().size() < 1){
                            noDataLayout.setVisibility(View.VISIBLE);
                            noDataTip.setText("暂无数据");
                            refreshMyAnswer.setVisibility(View.GONE);
                            // This break leaves the switch, not just the if, so control still
                            // reaches the dismiss call below.
                            break;
                        }
                        noDataLayout.setVisibility(View.GONE);
                        refreshMyAnswer.setVisibility(View.VISIBLE);
                        // A new adapter for each reply, so a reload after resume fully replaces
                        // the rows rather than appending.
                        MyAnswer_questionAdapter adapter = new MyAnswer_questionAdapter(MyAnswerActivity.this, tempData.getData());
                        myAnswerRv.setAdapter(adapter);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTip.setText("暂无数据");
                        refreshMyAnswer.setVisibility(View.GONE);
                        // The server's message only goes to standard output; the user sees the
                        // generic tip.
                        System.out.print(tempData.getErrmsg());
                    }
                }
                break;
        }
        // Runs for every request code, including ones the switch does not match.
        pdAnswer.dismiss();
    }

    /**
     * Any failure, whatever the request code, shows the same tip as an empty result and dismisses
     * the dialog.
     */
    @Override

    public void onFailure(Exception e, int code) {
        noDataLayout.setVisibility(View.VISIBLE);
        noDataTip.setText("暂无数据");
        refreshMyAnswer.setVisibility(View.GONE);
        pdAnswer.dismiss();
    }
}
