/*
 * Shows the current user's comments, each row with its text and time, or a panel with a tip when
 * there are none or the request fails. Each onResume replaces any open loading dialog with a new
 * one and posts page 1 of up to ten entries for UserState's user id. onSuccess or onFailure then
 * fills the list or shows the panel, and closes the dialog. The inner MyCommentAdapter reads rows
 * straight from the reply's data list, and each successful non-empty reply gets a new adapter.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.answer.bean.MyCommentBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends MyActivity implements HttpReturnLinsenter{
    @BindView(R.id.my_comment_toolbar)
    CNToolbar myCommentToolbar;
    @BindView(R.id.my_comment_recyclerview)
    RecyclerView myCommentRecyclerview;
    @BindView(R.id.activity_my_comment)
    LinearLayout activityMyComment;
    @BindView(R.id.refresh_my_comment)
    TwinklingRefreshLayout refreshMyComment;
    @BindView(R.id.no_data_layout_img)
    ImageView noDataLayoutImg;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    /**
     * Sent as 'count'; with currentPage 1, a request asks for the first ten entries.
     */
    private int numEachPage = 10;//一页的条目数
    private int currentPage = 1;
    private static final int POST_COMMENT_CODE = 0x1;
    private ProgressDialog pdCom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        ButterKnife.bind(this);
        // Set up once here, so resuming does not stack more dividers.
        RecyclerViewInitUntil.initRecyclerView(myCommentRecyclerview);
        myCommentRecyclerview.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.color.gray));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both gestures stay off, so only onResume reloads the list.
        refreshMyComment.setEnableRefresh(false);
        refreshMyComment.setEnableLoadmore(false);
        // Closes a dialog left from an earlier resume before opening another, so pdCom always
        // holds the one being shown.
        if (pdCom != null) {
            pdCom.dismiss();
        }
        pdCom = ProgressDialog.show(this,"","正在加载...");
        pdCom.setCanceledOnTouchOutside(true);
        getMyComments(UserState.getUserId());
    }

    /**
     * Takes the user id explicitly. For example, uid 42 posts count=10, uid=42, number=1 with
     * POST_COMMENT_CODE.
     */
    public void getMyComments(int uId) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("uid", "" + uId));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        OkHttpUtils.post(HomeApi.MY_COMMENT_GET, this, paramList,POST_COMMENT_CODE);
    }
    private MyCommentBean myCommentData;
    private MyCommentAdapter adapter;

    @Override
    public void onSuccess(String json, int code) {
        switch (code) {
            case POST_COMMENT_CODE:
                myCommentData = JsonUtils.deserialize(json, MyCommentBean.class);
                // Comparing the constant first sends a null errcode to the no-data branch instead
                // of throwing.
                if ("0".equals(myCommentData.getErrcode())) {
                    if (myCommentData.getData().size() < 1){
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTip.setText("暂无数据");
                        refreshMyComment.setVisibility(View.GONE);
                        // Exits the switch so control still reaches pdCom.dismiss.
                        break;
                    }
                    noDataLayout.setVisibility(View.GONE);
                    refreshMyComment.setVisibility(View.VISIBLE);
                    // The adapter keeps this reply's data list; each reload builds a new adapter.
                    adapter = new MyCommentAdapter(myCommentData.getData());
                    myCommentRecyclerview.setAdapter(adapter);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataTip.setText("暂无数据");
                    refreshMyComment.setVisibility(View.GONE);
                }
                break;
        }
        // Reached for every code; pdCom is set in onResume before the request is posted.
        pdCom.dismiss();
    }

    /**
     * Uses a separate failure tip, so a failed load reads differently from an empty result.
     */
    @Override
    public void onFailure(Exception e, int code) {
        noDataLayout.setVisibility(View.VISIBLE);
        noDataTip.setText("加载失败");
        refreshMyComment.setVisibility(View.GONE);
        pdCom.dismiss();
    }

    /**
     * An inner class of the activity. It keeps the list it is given as is, without copying it.
     */
    public class MyCommentAdapter extends RecyclerView.Adapter<MyCommentAdapter.ViewHolder> {
        private List<MyCommentBean.DataBean> mData;

        public MyCommentAdapter(List<MyCommentBean.DataBean> data) {
            mData = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot false lets RecyclerView add the row itself, while passing parent still
            // applies the layout params of the row's root.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_comment, parent, false);
            ViewHolder view_hold = new ViewHolder(view);
            return view_hold;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Position indexes mData directly; getItemCount bounds it and returns 0 for a null
            // list.
            MyCommentBean.DataBean data = mData.get(position);
            holder.myCommentContent.setText(data.getDescribe());
            holder.myCommentTime.setText(data.getEvaluate_time());
        }

        @Override
        public int getItemCount() {
            return mData != null ? mData.size() : 0;
        }

        /**
         * ButterKnife.bind(this, itemView) looks up the two text views once per holder, not on
         * every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.my_comment_content)
            TextView myCommentContent;
            @BindView(R.id.my_comment_time)
            TextView myCommentTime;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }
}
