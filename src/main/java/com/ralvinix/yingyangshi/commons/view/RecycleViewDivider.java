/*
 * Decorates a RecyclerView with a one-pixel coloured line between items. getItemOffsets reserves
 * the pixel next to each item and onDraw paints a rectangle into that gap; both skip the last item
 * through isLast. The orientation passed to the constructor picks the edge, and any value other
 * than LinearLayoutManager.VERTICAL is treated as horizontal.
 */
package com.ralvinix.yingyangshi.commons.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A 1px line of a given colour between the items of a list: under each item of a vertical list,
 * to the right of each item of a horizontal one; none after the last item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Thickness in pixels, used both for the reserved gap and for the drawn rectangle.
     */
    private static final int DIVIDER_SIZE = 1;

    private final int orientation;
    private final Paint paint = new Paint();

    public RecycleViewDivider(Context context, int orientation, int colorRes) {
        this.orientation = orientation;
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with 5 items, positions 0 to 3 get the gap and position 4 gets none.
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, DIVIDER_SIZE);
        } else {
            outRect.set(0, 0, DIVIDER_SIZE, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts below the child's bottom margin and adds its translation, so the line
                // moves with items during animations. It spans the parent's width inside its
                // padding.
                float top = child.getBottom() + params.bottomMargin + child.getTranslationY();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + DIVIDER_SIZE, paint);
            } else {
                float left = child.getRight() + params.rightMargin + child.getTranslationX();
                c.drawRect(left, parent.getPaddingTop(), left + DIVIDER_SIZE,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }

    private boolean isLast(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // NO_POSITION, as for a child being removed, is treated like the last item, so such a
        // child gets neither gap nor line.
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}
