package com.ralvinix.yingyangshi.commons.utils.jcdialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel that OnWheelChangedListener and OnWheelScrollListener report on. No screen shows a
 * wheel, so it is a plain view.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
