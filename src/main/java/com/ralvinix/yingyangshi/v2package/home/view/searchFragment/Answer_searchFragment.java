/*
 * Shows a paged list of answer search results for a keyword from the fragment arguments, with more
 * pages loaded from the bottom of the list. onCreateView inflates and binds the layout once, then
 * getData posts the keyword and page number, and the reply arrives in onSuccess or onFailure.
 * onSuccess parses it and, depending on addType and whether an adapter exists yet, builds the
 * adapter or replaces or appends items in the shared mList, then advances currentPage or turns
 * load-more off. Each load-more gesture sets addType to DOWN_RELOAD and requests the next page
 * after a short delay. An empty, failed or unreadable first page swaps the list for an empty-state
 * tip.
 */
package com.ralvinix.yingyangshi.v2package.home.view.searchFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.RecyclerViewInitUntil;
import com.ralvinix.yingyangshi.commons.utils.RefreshHeadOrFootView;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.view.RecycleViewDivider;
import com.ralvinix.yingyangshi.v2package.find.fragment.ArticleDetail2Activity;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragmentBean.AnsBean;

import java.util.ArrayList;
import java.util.List;

public class Answer_searchFragment extends Fragment implements HttpReturnLinsenter {
    /**
     * Request code handed to the post call and matched again in onSuccess; it is the only code
     * this fragment sends.
     */
    private static final int GET_ANSWER_CODE = 1;
    /**
     * UP_RELOAD, DOWN_RELOAD and INIT_LOAD are the addType values: replace the list, append to it,
     * or build the adapter from it.
     */
    private static final int UP_RELOAD = 3;
    private static final int DOWN_RELOAD = 4;
    private static final int INIT_LOAD = 5;
    private View mView;
    /**
     * Next page number to request, starting at 1; onSuccess raises it only after a full page
     * arrives.
     */
    private int currentPage = 1;
    /**
     * Sent as count; a reply with fewer items than this is taken as the last page.
     */
    private int numEachPage = 6;
    /**
     * onSuccess forces INIT_LOAD anyway for as long as no adapter exists.
     */
    private int addType = 5;
    private AnswerAdapter adapter;
    /**
     * Read from the arguments once and reused by every load-more request.
     */
    private String searchObject;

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

    /**
     * Shared by reference with the adapter, so clearing or appending here and then notifying the
     * adapter updates the screen.
     */
    private List<AnsBean.DataBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in mView, so binding, widget setup and the first request run
        // only on first creation; later calls hand back the same view with the items already
        // loaded.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_answer_search, container, false);
            ButterKnife.bind(this, mView);
            initWidget();
            addType = UP_RELOAD;
            currentPage=1;
            // The caller must supply arguments holding the keyword under "bundle_key" before the
            // view is created.
            searchObject = getArguments().getString("bundle_key");
            getData(searchObject, currentPage, numEachPage);
        }
        // A View can have only one parent, so a reused view is detached from its old container
        // before being returned.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    /**
     * Pull-down refresh is off; only the bottom load-more gesture, shown with a pulse footer,
     * triggers further requests.
     */
    private void initWidget() {
        RecyclerViewInitUntil.initRecyclerView(qARv);
        qARv.addItemDecoration(new RecycleViewDivider(getContext(), 1, R.color.gray));

        refreshQALayout.setEnableRefresh(false);
        refreshQALayout.setBottomView(RefreshHeadOrFootView.getBallPulseViewfoot(getContext()));
        refreshQALayout.setOverScrollRefreshShow(false);


        refreshQALayout.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                addType = DOWN_RELOAD;
                // The next-page request starts one second after the gesture and uses the current
                // keyword and page, which onSuccess advanced after the last full page.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        getData(searchObject,currentPage,numEachPage);
                    }
                },1000);
            }
        });
    }

    /**
     * Posts the trimmed keyword as object, the page size as count and the page number as number to
     * the answer search endpoint; the reply comes back tagged with GET_ANSWER_CODE.
     */
    private void getData(String keyword,int currentPage, int numEachPage){
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("object", keyword.trim()+""));
        paramList.add(new OkHttpUtils.Param("count", numEachPage + ""));
        paramList.add(new OkHttpUtils.Param("number", currentPage + ""));
        OkHttpUtils.post(HomeApi.SEARCH_ANSWER, this, paramList, GET_ANSWER_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        // The load-more footer is closed first on every reply, whatever it holds, so it never
        // keeps spinning.
        refreshQALayout.finishLoadmore();
        AnsBean tempData;

        switch (code) {
            case GET_ANSWER_CODE:
                tempData = JsonUtil.deserialize(json, AnsBean.class);
                // An unreadable reply shows the empty state only while still on page 1; on later
                // pages the items already shown stay.
                if (tempData == null) {
                    if (currentPage==1){
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshQALayout.setVisibility(View.GONE);
                        noDataTip.setText("空空如也～");
                    }
                    break;
                }
                // Only errcode "0" counts as success; any other value goes to the error branch
                // below.
                if (tempData.getErrcode().equals("0")) {
                    // Until the first good page has built the adapter, every reply is handled as
                    // the initial load whatever addType holds.
                    if (adapter == null) {
                        addType = INIT_LOAD;
                    }

                    switch (addType) {
                        case UP_RELOAD:
                            refreshQALayout.setEnableLoadmore(true);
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
                            adapter = new AnswerAdapter(getContext(), mList);
                            qARv.setAdapter(adapter);
                            break;
                    }

                    // A short page ends paging: with numEachPage 6, a reply of 6 items moves
                    // currentPage from 1 to 2 for the next load-more, while a reply of 4 turns
                    // load-more off and leaves the page at 1; 0 items on page 1 also shows the
                    // empty state.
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
                    // A server error shows the empty state only on page 1; on later pages the
                    // message goes to standard output and the list is kept.
                    if (currentPage==1){
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshQALayout.setVisibility(View.GONE);
                        noDataTip.setText("空空如也～");
                    }
                    System.out.print(tempData.getErrmsg());
                }
                break;
        }

    }

    @Override
    public void onFailure(Exception e, int code) {
        // On page 1 a failed request hides the list and shows the empty tip; later it only closes
        // the footer, and load-more stays on to try the same page again.
        refreshQALayout.finishLoadmore();
        if (currentPage==1){
            noDataLayout.setVisibility(View.VISIBLE);
            refreshQALayout.setVisibility(View.GONE);
            noDataTip.setText("空空如也～");
        }
    }

    /**
     * 搜索回答的适配器
     */
    public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder> {
        private Context mContext;
        /**
         * Same list instance as the fragment's mList, so changes made there show here after a
         * notify call.
         */
        private List<AnsBean.DataBean> dataList;

        public AnswerAdapter(Context context, List<AnsBean.DataBean> mList) {
            mContext = context;
            dataList = mList;
        }

        @Override
        public AnswerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_ans, parent, false);
            ViewHolder view_hold = new ViewHolder(view);
            return view_hold;
        }

        @Override
        public void onBindViewHolder(AnswerAdapter.ViewHolder holder, int position) {
            // The item is captured as final so the click opens the detail screen for the row it
            // was bound to, passing its pk_id under "intent_tag".
            final AnsBean.DataBean data = dataList.get(position);
            holder.answerContentTv.setText(data.getTitle());
            // The image URL is the server image prefix joined with the item's photo path.
            MyApplication.mImageLoader.displayImage(PathUrl.ImgIp + data.getPhoto(), holder.answerImg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, ArticleDetail2Activity.class);
                    intent.putExtra("intent_tag",data.getPk_id());
                    // This is the enclosing fragment's startActivity, reachable because the
                    // adapter is an inner class.
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 when the adapter was built with no list.
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Its two fields are filled by the ButterKnife binding in the constructor, so they are set
         * before onBindViewHolder runs.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.answer_content_tv)
            TextView answerContentTv;
            @BindView(R.id.answer_img)
            ImageView answerImg;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
