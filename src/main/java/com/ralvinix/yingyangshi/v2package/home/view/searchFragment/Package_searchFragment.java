/*
 * Shows a paged list of packages that match a search keyword, loaded from HomeApi.SEARCH_PACKAGE.
 * onCreateView inflates the layout once, reads the keyword and requests page 1, and scrolling past
 * the end asks for the next page. Each reply reaches onSuccess, which uses addType to build the
 * adapter, replace the rows or append them. It advances currentPage only when a full page came
 * back. mList is shared with PackageAdapter, so rows appear when the list is changed and the
 * adapter is notified.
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
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.view.PackageShowAndDetailActivity;
import com.ralvinix.yingyangshi.v2package.home.view.searchFragmentBean.PkBean;

import java.util.ArrayList;
import java.util.List;

public class Package_searchFragment extends Fragment implements HttpReturnLinsenter {

    /**
     * Request code sent with each search call and handed back to onSuccess, whose switch ignores
     * any other code.
     */
    private static final int GET_ANSWER_CODE = 1;
    /**
     * Together with UP_RELOAD and INIT_LOAD, tells onSuccess how to merge the next successful
     * reply: DOWN_RELOAD appends, UP_RELOAD replaces the rows and turns load-more back on, and
     * INIT_LOAD creates the adapter.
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
     * Sent as "number". It starts at 1 and grows by one after each full page, so it names the page
     * the next request should fetch.
     */
    private int currentPage = 1;
    /**
     * Sent as "count". A reply shorter than this is treated as the last page.
     */
    private int numEachPage = 6;
    private int addType = 5;
    /**
     * Handed to PackageAdapter by reference, so it must be changed in place with clear and addAll,
     * never replaced.
     */
    private List<PkBean.DataBean> mList = new ArrayList<>();
    private PackageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across onCreateView calls, so the widgets are set up and the first
        // search is sent once per fragment instance, and later calls reuse the rows already
        // loaded.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_package_search, container, false);
            ButterKnife.bind(this, mView);
            initWidget();

            // adapter is still null here, so the first success switches addType to INIT_LOAD
            // anyway.
            addType = UP_RELOAD;
            currentPage = 1;
            // The fragment must be created with arguments holding "bundle_key", because a null
            // keyword fails at the trim in getData.
            searchObject = getArguments().getString("bundle_key");
            getData(searchObject, currentPage, numEachPage);
        }


        // A reused view may still sit in the previous container, and Android refuses to add a view
        // that already has a parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    private void initWidget() {
        RecyclerViewInitUntil.initRecyclerView(qARv);
        qARv.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.color.gray));
        // Only load-more is used: pull-down refresh and its over-scroll display are switched off.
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
                        // searchObject and currentPage are read when the Runnable runs, so it
                        // requests whatever page the last full reply advanced to.
                        getData(searchObject, currentPage, numEachPage);
                    }
                }, 1000);
            }
        });
    }

    /**
     * The reply comes back to this fragment's onSuccess or onFailure, tagged with GET_ANSWER_CODE.
     */
    private void getData(String keyword, int currentPage, int numEachPage) {
        List<OkHttpUtils.Param> paramList = new ArrayList<>();
        paramList.add(new OkHttpUtils.Param("object", "" + keyword.trim()));
        paramList.add(new OkHttpUtils.Param("count", "" + numEachPage));
        paramList.add(new OkHttpUtils.Param("number", "" + currentPage));
        OkHttpUtils.post(HomeApi.SEARCH_PACKAGE, this, paramList, GET_ANSWER_CODE);
    }

    @Override
    public void onSuccess(String json, int code) {
        refreshQALayout.finishLoadmore();
        switch (code) {
            case GET_ANSWER_CODE:
                PkBean tempData = JsonUtil.deserialize(json, PkBean.class);
                // A reply that could not be parsed shows the empty state only while still on page
                // 1, and any rows already shown stay on later pages.
                if (tempData == null) {
                    if (currentPage == 1) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshQALayout.setVisibility(View.GONE);
                        noDataTip.setText("空空如也～");
                    }
                } else if (tempData.getErrcode().equals("0")) {
                    // The first success always builds the adapter, whatever addType holds, so the
                    // DOWN_RELOAD and UP_RELOAD cases can rely on adapter existing.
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
                            adapter = new PackageAdapter(getContext(), mList);
                            qARv.setAdapter(adapter);
                            break;
                    }
                    // With 6 per page, a reply of 6 rows moves currentPage from 1 to 2, so the
                    // next load-more fetches page 2. A reply of 4 rows turns load-more off and
                    // leaves currentPage as it was.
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
                    // A non-zero errcode shows the empty state only on page 1. Later pages keep
                    // the rows already shown.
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
     * Turns mList into item_search_pk rows. As a non-static inner class, it can call the
     * fragment's getContext and startActivity.
     */
    public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ViewHolder> {
        private List<PkBean.DataBean> dataList;
        private Context mContext;

        public PackageAdapter(Context context, List<PkBean.DataBean> mList) {
            mContext = context;
            dataList = mList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_pk, parent, false);
            ViewHolder view_hold = new ViewHolder(view);
            return view_hold;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final PkBean.DataBean data = dataList.get(position);
            holder.packageNameTv.setText(data.getSetmealName());
            holder.packageNutriTv.setText(data.getDieticianName());
            // The photo value is a path appended to PathUrl.ImgIp to form the image address.
            MyApplication.mImageLoader.displayImage(PathUrl.ImgIp + data.getPhoto(), holder.packageImg);
            // The listener is set again on each bind, so a recycled row opens the package it now
            // shows, passing its pk_id under PACKAGE_TYPE.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), PackageShowAndDetailActivity.class);
                    intent.putExtra(PackageShowAndDetailActivity.PACKAGE_TYPE,data.getPk_id());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.package_name_tv)
            TextView packageNameTv;
            @BindView(R.id.package_img)
            ImageView packageImg;
            @BindView(R.id.package_nutri_tv)
            TextView packageNutriTv;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // No page change here, so the next load-more asks for the same page again.
        refreshQALayout.finishLoadmore();
        // As in the other empty-state branches, the list is hidden only when the failure happens
        // on the first page.
        if (currentPage==1){
            noDataLayout.setVisibility(View.VISIBLE);
            refreshQALayout.setVisibility(View.GONE);
            noDataTip.setText("空空如也～");
        }
    }
}
