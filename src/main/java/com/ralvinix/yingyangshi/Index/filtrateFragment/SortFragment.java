/*
 * Shows a two-level sort picker: a category list and, once a category is clicked, a list of that
 * category's sub-options, plus a blank area whose clicks go to a FragmentViewHandleListener. A
 * background thread reads and parses the sortData.json asset. On success it posts message 3 to a
 * Handler, which builds the category maps and installs AdapterMainSort. The root view is inflated
 * once and reused, while its binding is redone in each onCreateView and released in onDestroyView.
 */
package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvinix.yingyangshi.Index.beans.SortResultBean;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.AssetsUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortFragment extends Fragment {

    @BindView(R.id.sort_main_list)
    RecyclerView sortMainList;
    @BindView(R.id.sort_more_list)
    RecyclerView sortMoreList;
    @BindView(R.id.sort_blank_space_view)
    View sortBlankSpaceView;
    Unbinder unbinder;
    private List<Map<String, Object>> mainList;
    /**
     * Holds the parsed sort data; it stays null until the reader thread finishes a successful
     * parse.
     */
    private SortResultBean mMainSortList;
    private View mView;
    private FragmentViewHandleListener fragmentViewHandleListener;
    private LinearLayoutManager linearLayoutManager;
    private boolean hadIntercept;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_sort, container, false);
            ButterKnife.bind(this, mView);
            initWidget();
            initData();
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        // Binding again on every call gives onDestroyView an Unbinder for the current view fields;
        // on the first call the view is bound twice in a row.
        unbinder =  ButterKnife.bind(this, mView);
        // A list skipped while the view was destroyed is shown once the view is bound again.
        if (mMainSortList != null && sortMainList.getAdapter() == null) {
            handler.sendEmptyMessage(3);
        }

        return mView;
    }

    private void initWidget() {
        sortBlankSpaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fragmentViewHandleListener is called without a null check, so
                // setOnBlankSpaceClickListener must be called before the blank area can be
                // clicked.
                fragmentViewHandleListener.onBlankSpaceClickListener();
            }
        });
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        // Each call installs a new vertical LinearLayoutManager, replacing any earlier one on the
        // same list.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager myLinearLayoutManager = new LinearLayoutManager(getContext());
        myLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(myLinearLayoutManager);
    }


    private void initData() {
        //在子线程读取assets中的排序数据，读取成功后通知主线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json_addr = AssetsUtils.getJson(getContext(), "sortData.json");
                mMainSortList = JsonUtil.deserialize(json_addr, SortResultBean.class);
                // A null parse result posts nothing, so both lists stay empty.
                if (mMainSortList != null) {
                    handler.sendEmptyMessage(3);
                }
            }
        }).start();
    }

    /**
     * Built with no Looper argument, the Handler uses the Looper of the thread that creates the
     * fragment. handleMessage therefore runs there, not on the reader thread that posts to it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 3 is the only code sent here, and it is sent only after parsing succeeds.
                case 3:
                    initModle();
                    // After onDestroyView the bound fields are null, so the model is still rebuilt
                    // but the list is left alone.
                    if (sortMainList != null) {
                        showSortRecyclerView(mainList);
                    }
                    break;
            }
        }

        /**
         * 展示排序数据
         *
         * @param sortList
         */
        private void showSortRecyclerView(List<Map<String, Object>> sortList) {
            initRecyclerView(sortMainList);
            final AdapterMainSort adapterMainSort = new AdapterMainSort(getContext(), sortList);
            sortMainList.setAdapter(adapterMainSort);
            adapterMainSort.setOnItemClickListener(new AdapterMainSort.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, String data, int position) {
                    T.showShort(getContext(), "data: " + data + ",position: " + position);
                    // position indexes getData() directly. This works because initModle builds
                    // mainList in the same order, so row 2 of the main list is getData().get(2).
                    List<SortResultBean.DataBean.ChildListBean> moreList = mMainSortList.getData().get(position).getChildList();
                    initRecyclerView(sortMoreList);
                    AdapterMoreSort adapterMoreSort = new AdapterMoreSort(getContext(), moreList);
                    sortMoreList.setAdapter(adapterMoreSort);
                    adapterMoreSort.setOnItemClickListener(new AdapterMoreSort.OnSortMoreItemClickListener() {
                        @Override
                        public void onItemClick(View view, String data, int position) {
                            T.showShort(getContext(), "data: " + data + ",position: " + position);
                        }
                    });
                }
            });
        }
    };
    /**
     * This must run after mMainSortList is set. It is called only from handleMessage, which runs
     * only once mMainSortList is non-null.
     */
    private void initModle() {
        mainList = new ArrayList<>();
        // Adds one map per data entry, in order, with the "title" and "num" keys that
        // AdapterMainSort reads; empty data gives an empty list.
        for (int i = 0; i < mMainSortList.getData().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", mMainSortList.getData().get(i).getTitle());
            map.put("num", mMainSortList.getData().get(i).getNumber());
            mainList.add(map);
        }
    }

    public void setOnBlankSpaceClickListener(FragmentViewHandleListener fragmentViewHandleListener) {
        this.fragmentViewHandleListener = fragmentViewHandleListener;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null. Both the null check in handleMessage and the
        // adapter check in onCreateView depend on that.
        unbinder.unbind();
    }

}
