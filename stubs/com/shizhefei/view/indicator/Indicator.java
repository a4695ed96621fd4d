/* Stand-in for shizhefei's ViewPagerIndicator library (not the real one): a row of tabs with one selected. */
package com.shizhefei.view.indicator;

import android.view.View;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * A tab row that IndicatorViewPager fills with the adapter's tab views and keeps in step with its
 * ViewPager.
 */
public interface Indicator {

    void setScrollBar(ColorBar scrollBar);

    void setOnTransitionListener(OnTransitionTextListener listener);

    /** Replaces the tabs with these views, in order. */
    void setTabs(List<View> tabs);

    /** Marks the tab at position as the selected one. */
    void setCurrentItem(int position);
}
