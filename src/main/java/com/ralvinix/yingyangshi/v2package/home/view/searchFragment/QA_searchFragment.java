/*
 * Shows a paged list of questions that match a search keyword, fetched from HomeApi.SEARCH_QA.
 * onCreateView inflates the layout once, reads the keyword from the arguments and requests page 1.
 * Load-more requests the following pages. onSuccess merges each reply into mList, which QAAdapter
 * reads directly, following addType. It moves to the next page only after a full page. onFailure
 * only closes the load-more footer and leaves the page counter and rows untouched. Tapping a row
 * opens QuestionDetailActivity for that question.
 */
package com.ralvinix.yingyangshi.v2package.home.view.searchFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.answer.view.QuestionDetailActivity;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragmentBean.QABean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class QA_searchFragment extends Fragment implements HttpReturnLinsenter {
    /**
     * Tag sent with every search request and matched in onSuccess. A reply carrying any other code
     * is ignored.
     */
    private static final int GET_QA_CODE = 1;
    /**
     * These three values are how onSuccess merges the next reply: append to the rows, replace them
     * and re-enable load-more, or create the adapter.
     */
    private static final int DOWN_RELOAD = 4;
    private static final int UP_RELOAD = 3;
    private static final int INIT_LOAD = 5;
    @BindView(R.id.q_a_rv)
    RecyclerView qARv;
    @BindView(R.id.refresh_q_a_layout)
    TwinklingRefreshLayout refreshQALayout;
    @BindView(R.id.no_data_layout_img)
    ImageView noDataLayoutImg;
    @BindView(R.id.no_data_tip)
    TextView noDataTip;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    private View mView;
    private String searchObject;
    /**
     * The next page to request. It starts at 1 and is bumped only when a reply fills numEachPage
     * rows.
     */
    private int currentPage = 1;
    /**
     * A reply with fewer rows than this ends paging.
     */
    private int numEachPage = 6;
    private int addType = 5;
    /**
     * Passed to QAAdapter as its own list, so rows must be added and removed on this same object
     * for the adapter to see them.
     */
    private List<QABean.DataBean> mList = new ArrayList<>();
    private QAAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the cached view means setup and the first search happen once per fragment
        // instance, even if the view is requested again.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_qa_search, container, false);
            ButterKnife.bind(this, mView);
            initWidget();

            // Overridden by INIT_LOAD on the first successful reply, since no adapter exists yet.
            addType = UP_RELOAD;
            currentPage = 1;
            // Requires arguments with "bundle_key". getArguments returning null, or a missing
            // keyword, fails before or inside getData.
            searchObject = getArguments().getString("bundle_key");
            getData(searchObject, currentPage, numEachPage);
        }


        // Detaching from the old container lets the same view be attached to the new one without
        // Android rejecting a view that already has a parent.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    private void initWidget() {
        RecyclerViewInitUntil.initRecyclerView(qARv);
        qARv.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        refreshQALayout.setEnableRefresh(false);
        refreshQALayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshQALayout.setOverScrollRefreshShow(false);
        refreshQALayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                addType = DOWN_RELOAD;
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getData(searchObject, currentPage, numEachPage);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Sends the trimmed keyword as "object", the page size as "count" and the page number as
     * "number". The result is delivered back to this fragment under GET_QA_CODE.
     */
    private void getData(String keyword, int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("object", "" + keyword.trim()));
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        OkHttpUtils.post(HomeApi.SEARCH_QA, this, paramList, GET_QA_CODE);
    }


    @Override
    public void onSuccess(String json, int code) {
        refreshQALayout.finishLoadmore();
        switch (code) {
            case GET_QA_CODE:
                QABean tempData = JsonUtil.deserialize(json, QABean.class);
                // An unparseable reply shows the empty state only while still on the first page,
                // so rows already shown are kept.
                if (tempData == null) {
                    if (currentPage == 1) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshQALayout.setVisibility(View.GONE);
                        noDataTip.setText("空空如也～");
                    }
                } else if (tempData.getErrcode().equals("0")) {
                    // Before the first success there is no adapter, so that reply always takes the
                    // INIT_LOAD path whatever addType says.
                    if (adapter == null) {
                        addType = INIT_LOAD;
                    }
                    switch (addType) {
                        case DOWN_RELOAD:
                            mList.addAll(tempData.getData());
                            adapter.notifyDataSetChanged();
                            break;
                        case UP_RELOAD:
                            refreshQALayout.setEnableLoadmore(true);
                            mList.clear();
                            mList.addAll(tempData.getData());
                            adapter.notifyDataSetChanged();
                            break;
                        case INIT_LOAD:
                            mList.clear();
                            mList.addAll(tempData.getData());
                            adapter = new QAAdapter(getContext(), mList);
                            qARv.setAdapter(adapter);
                            break;
                    }
                    // For example, with 6 per page, a 6-row reply on page 1 sets currentPage to 2.
                    // A 2-row reply then turns load-more off and currentPage stays at 2. The empty
                    // state appears only if page 1 itself returned nothing.
                    if (tempData.getData().size() < numEachPage) {
                        refreshQALayout.setEnableLoadmore(false);
                        if (currentPage == 1 && mList.isEmpty()) {
                            noDataLayout.setVisibility(View.VISIBLE);
                            refreshQALayout.setVisibility(View.GONE);
                            noDataTip.setText("空空如也～");
                        }
                    } else {
                        currentPage++;
                    }
                } else {
                    // A non-zero errcode hides the list only when nothing has been paged past page
                    // 1.
                    if (currentPage == 1) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshQALayout.setVisibility(View.GONE);
                        noDataTip.setText("空空如也～");
                    }
                    System.out.print(tempData.getErrmsg());

                }
                break;
        }
    }

    /**
     * Renders mList as item_search_qa rows. Being an inner class gives row clicks access to the
     * fragment's startActivity.
     */
    public class QAAdapter extends RecyclerView.Adapter<QAAdapter.ViewHolder> {
        private List<QABean.DataBean> dataList;
        private Context mContext;

        public QAAdapter(Context context, List<QABean.DataBean> mList) {
            mContext = context;
            dataList = mList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_qa, parent, false);
            ViewHolder view_hold = new ViewHolder(view);
            return view_hold;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final QABean.DataBean data = dataList.get(position);
            holder.qAContents.setText(data.getContent());
            // The head image path is joined to PathUrl.ImgIp to build the image address.
            MyApplication.mImageLoader.displayImage(PathUrl.ImgIp + data.getHeadImage(), holder.qAImageHeadSculpsture);
            holder.qAUserName.setText(data.getPublisher());
            // Rebinding replaces the listener, so a recycled row opens the question it currently
            // shows. The question's pk_id is passed under "question_intent", and the intent is
            // built from the context captured when the adapter was created.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, QuestionDetailActivity.class);
                    intent.putExtra("question_intent",data.getPk_id());
                    startActivity(intent);
                }
            });
        }
        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.q_a_image_head_sculpsture)
            CircleImageView qAImageHeadSculpsture;
            @BindView(R.id.q_a_user_name)
            TextView qAUserName;
            @BindView(R.id.q_a_contents)
            TextView qAContents;
            @BindView(R.id.layout_comments_recycle_view)
            LinearLayout layoutCommentsRecycleView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }


    @Override
    public void onFailure(Exception e, int code) {
        // Unlike the package search, no empty state is shown here, and currentPage is not changed,
        // so the next load-more retries the same page.
        refreshQALayout.finishLoadmore();
    }
}
