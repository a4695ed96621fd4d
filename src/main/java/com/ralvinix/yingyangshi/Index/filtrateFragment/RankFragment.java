/*
 * Shows a fixed vertical list of six sort options in a RecyclerView driven by AdapterRank. The
 * first onCreateView inflates and binds the layout, sets up the layout manager, builds one map per
 * option from two parallel arrays and attaches the adapter; later calls reuse the same view. A
 * click on an option passes its label and position to T.showShort.
 */
package com.ralvinix.yingyangshi.Index.filtrateFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:    描述: 外卖内的排序栏
 */

public class RankFragment extends Fragment {


    /**
     * RECYCLERVIEWIMG and RECYCLERVIEWTXT are parallel arrays, where entry i of each describes row
     * i. The text array must be at least as long as the image array, because the image array's
     * length bounds the loop.
     */
    public static int[] RECYCLERVIEWIMG = {
            R.drawable.icon_rank, R.drawable.icon_distance, R.drawable.icon_hot, R.drawable.icon_price, R.drawable.icon_speed, R.drawable.icon_zan,};
    public static String[] RECYCLERVIEWTXT = {
            "智能排序", "距离最近", "销量最高", "起送价最低", "配送速度最快", "人气最高",};
    @BindView(R.id.rank_recyclerview)
    RecyclerView rankRecyclerview;
    private LinearLayoutManager linearLayoutManager;
    private List<Map<String, Object>> mainList;
    private View mView;

    public RankFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //防止重复加载
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_rank, container, false);
            ButterKnife.bind(this, mView);
            initWidget();
            initData();
        }
        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned for the new one.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }

        return mView;
    }

    private void initData() {
        initModle();
        AdapterRank adapterRank = new AdapterRank(getContext(),mainList);
        rankRecyclerview.setAdapter(adapterRank);
        adapterRank.setOnItemClickListener(new AdapterRank.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String data, int position) {
                //5.第四步 调用方法  ，进行其他设置操作
                T.showShort(getContext(), "data: " +data+",position: "+position);
            }
        });
    }

    private void initModle() {
        mainList = new ArrayList<>();
        for (int i = 0; i < RECYCLERVIEWIMG.length; i++) {
            Map<String, Object> map = new HashMap<>();
            // The icon id is stored as an Integer, and AdapterRank parses it back from its string
            // form.
            map.put("img", RECYCLERVIEWIMG[i]);
            map.put("txt", RECYCLERVIEWTXT[i]);
            mainList.add(map);
        }
    }


    private void initWidget() {
        rankRecyclerview.setNestedScrollingEnabled(false);
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankRecyclerview.setLayoutManager(linearLayoutManager);

    }
}
