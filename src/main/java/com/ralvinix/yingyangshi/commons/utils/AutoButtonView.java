package com.ralvinix.yingyangshi.commons.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.ralvinix.yingyangshi.R;

/**
 * The app's wide action button; its look tells pressed and disabled apart.
 */
public class AutoButtonView extends AppCompatButton {

    public AutoButtonView(Context context) {
        this(context, null);
    }

    public AutoButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.auto_button_bg);
        setTextColor(getResources().getColorStateList(R.color.auto_button_text));
    }
}
