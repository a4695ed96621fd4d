/* Stand-in for shizhefei's ViewPagerIndicator library (not the real one): the tab row, built in code. */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * A horizontal row of tabs sharing its width equally. The selected tab is marked selected, styled
 * by the transition listener, and underlined with the scroll bar.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {

    private ColorBar scrollBar;
    private OnTransitionTextListener transitionListener;
    private int currentItem;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setScrollBar(ColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionTextListener listener) {
        transitionListener = listener;
        setCurrentItem(currentItem);
    }

    @Override
    public void setTabs(List<View> tabs) {
        removeAllViews();
        for (View tab : tabs) {
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(currentItem);
    }

    @Override
    public void setCurrentItem(int position) {
        currentItem = position;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            if (transitionListener != null) {
                transitionListener.onTransition(tab, i == position);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View selected = getChildAt(currentItem);
        if (scrollBar != null && selected != null) {
            scrollBar.draw(canvas, selected.getLeft(), selected.getRight(), getHeight());
        }
    }
}
