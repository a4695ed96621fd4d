/*
 * Gives every cell the same offset on all four sides. Neighbouring cells therefore sit 2 × space
 * apart, while the list's outer edges get space once.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given space (px) around every cell.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
