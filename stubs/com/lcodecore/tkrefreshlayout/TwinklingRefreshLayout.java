/* Stand-in for the tkrefreshlayout library (not the real one): a pull-to-refresh container written from the app's calls. */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * Holds one scrolling child. Dragging it down while it is at its top shows the header and, once
 * pulled past the header's height, asks the listener to refresh; dragging it up at its bottom does
 * the same with the footer and load-more. The content stays moved aside until finishRefreshing()
 * or finishLoadmore(). The pull follows the finger at half speed.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    private final int touchSlop;
    private IHeaderView header;
    private IBottomView bottom;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private int state = IDLE;
    private float downY;
    private float offset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new SinaRefreshView(context);
        bottom = new BallPulseView(context);
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(bottom.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOffset(0);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        removeView(header.getView());
        header = headerView;
        addView(headerView.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOffset(offset);
    }

    public void setBottomView(IBottomView bottomView) {
        removeView(bottom.getView());
        bottom = bottomView;
        addView(bottomView.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOffset(offset);
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /**
     * The real library can show the header when a fling runs past the top. This stand-in has no
     * such bounce (the header only shows on a drag), so there is nothing to turn off or on.
     */
    public void setOverScrollRefreshShow(boolean show) {
    }

    /** Shows the header as refreshing and calls the listener's onRefresh, as a released pull does. */
    public void startRefresh() {
        state = REFRESHING;
        setOffset(header.getView().getHeight());
        header.onRefreshing();
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        if (state == REFRESHING) {
            header.onFinish();
            state = IDLE;
            setOffset(0);
        }
    }

    public void finishLoadmore() {
        if (state == LOADING) {
            bottom.onFinish();
            state = IDLE;
            setOffset(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == PULLING_DOWN || state == PULLING_UP) {
                    pullTo(ev.getY());
                } else {
                    startPull(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottomEdge) {
        super.onLayout(changed, left, top, right, bottomEdge);
        // A refresh or load started before the first layout moves the content once sizes are known.
        if (state == REFRESHING) {
            setOffset(header.getView().getHeight());
        } else if (state == LOADING) {
            setOffset(-bottom.getView().getHeight());
        }
    }

    /** Starts a pull once the finger has moved past the slop toward an edge the content cannot scroll past. */
    private boolean startPull(float y) {
        if (state != IDLE) {
            return false;
        }
        View content = getContentView();
        float dy = y - downY;
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            state = PULLING_DOWN;
        } else if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
            state = PULLING_UP;
        } else {
            return false;
        }
        pullTo(y);
        return true;
    }

    private void pullTo(float y) {
        float pull = (y - downY) / 2;
        if (state == PULLING_DOWN) {
            setOffset(Math.max(0, pull));
            header.onPullingDown(offset / header.getView().getHeight());
        } else {
            setOffset(Math.min(0, pull));
            bottom.onPullingUp(-offset / bottom.getView().getHeight());
        }
    }

    private void release() {
        if (state == PULLING_DOWN) {
            if (offset > 0 && offset >= header.getView().getHeight()) {
                startRefresh();
                return;
            }
            header.onFinish();
        } else if (state == PULLING_UP) {
            if (offset < 0 && -offset >= bottom.getView().getHeight()) {
                state = LOADING;
                setOffset(-bottom.getView().getHeight());
                bottom.onLoading();
                if (listener != null) {
                    listener.onLoadMore(this);
                }
                return;
            }
            bottom.onFinish();
        } else {
            return;
        }
        state = IDLE;
        setOffset(0);
    }

    /** Moves the content by value (down when positive) and slides the header or footer in beside it. */
    private void setOffset(float value) {
        offset = value;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(value);
        }
        View headerView = header.getView();
        headerView.setTranslationY(value - headerView.getHeight());
        headerView.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        View bottomView = bottom.getView();
        bottomView.setTranslationY(value + bottomView.getHeight());
        bottomView.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
    }

    /** The child that is neither the header nor the footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != bottom.getView()) {
                return child;
            }
        }
        return null;
    }
}
