/*
 * Watches the touches passing through a RecyclerView without consuming them. It calls the listener
 * when the gesture detector sees a single tap over a child.
 */
package com.ralvinix.yingyangshi.v2package.something.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a tap on a RecyclerView cell with the cell's view and adapter position.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // Returning true here makes the detector report the finished tap as handled, and that is
        // the only case the intercept check acts on.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // Events over empty space never reach the detector, so a tap there reports nothing.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The position may be RecyclerView.NO_POSITION (-1) while the child is being removed.
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Never intercepts, so children and scrolling still receive every event.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
