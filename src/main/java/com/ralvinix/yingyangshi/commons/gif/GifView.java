package com.ralvinix.yingyangshi.commons.gif;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A view for the splash screen's animated picture. The splash screen only declares a field of this
 * type and never uses it, so it is a plain image view.
 */
public class GifView extends AppCompatImageView {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
