package com.ralvinix.yingyangshi.commons.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Gives a RecyclerView its layout manager: a vertical list, or a grid of a given span and orientation.
 */
public class RecyclerViewInitUntil {

    public static void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                LinearLayoutManager.VERTICAL, false));
    }

    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int orientation) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount,
                orientation, false));
    }
}
