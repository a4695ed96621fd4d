/* Stand-in for shizhefei's ViewPagerIndicator library (not the real one): colours and sizes the tab texts. */
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

/**
 * Gives the selected tab's text one colour and size (in sp) and the other tabs another. The tab
 * views are the TextViews that the adapter's getViewForTab returns.
 */
public class OnTransitionTextListener {

    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /** Styles one tab as selected or not. */
    public void onTransition(View tabView, boolean selected) {
        TextView textView = (TextView) tabView;
        textView.setTextColor(selected ? selectColor : unSelectColor);
        textView.setTextSize(selected ? selectSize : unSelectSize);
    }
}
