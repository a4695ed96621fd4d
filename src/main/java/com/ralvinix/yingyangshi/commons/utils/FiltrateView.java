/*
 * Builds a horizontal, centred row of a 14sp word and a triangle arrow 4dp to its right, both
 * created in code. setFiltrateSelect recolours the word and replaces the arrow with a fresh
 * triangle of the same colour, while the other setters override one part at a time until the next
 * setFiltrateSelect call.
 */
package com.ralvinix.yingyangshi.commons.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;

/**
 * A filter tab: a word (attribute filtrateText) and an arrow after it. The arrow points up and
 * the word takes the primary colour while its filter is open, down and grey otherwise.
 */
public class FiltrateView extends LinearLayout {

    private final TextView textView;
    private final ImageView iconView;

    public FiltrateView(Context context) {
        this(context, null);
    }

    public FiltrateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.leftMargin = dp(4);
        addView(iconView, iconParams);

        // attrs is null when the one-argument constructor is used; the attribute then reads as
        // null and the text stays empty.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FiltrateView);
        textView.setText(a.getString(R.styleable.FiltrateView_filtrateText));
        a.recycle();

        // Starts closed so that the arrow exists and the word is grey before any caller sets a
        // state.
        setFiltrateSelect(false);
    }

    /** Shows whether this tab's filter is open: arrow up and primary colour, or arrow down and grey. */
    public void setFiltrateSelect(boolean select) {
        int color = ContextCompat.getColor(getContext(), select ? R.color.colorPrimary : R.color.foot_font);
        textView.setTextColor(color);
        iconView.setImageDrawable(arrow(select, color));
    }

    /**
     * Overrides only the word's colour; the next setFiltrateSelect call resets it.
     */
    public void setFiltrateTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setLayoutBackgroundDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    /**
     * Replaces the arrow; the next setFiltrateSelect call draws a triangle again.
     */
    public void setUpDownIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    /** A small filled triangle pointing up or down. */
    private Drawable arrow(boolean up, int color) {
        // The path is drawn in an 8 by 5 unit box, and PathShape scales that box to the drawable's
        // bounds, which follow the 8dp by 5dp intrinsic size below, e.g. 24 by 15 pixels at
        // density 3.
        float w = 8, h = 5;
        Path path = new Path();
        if (up) {
            path.moveTo(0, h);
            path.lineTo(w / 2, 0);
            path.lineTo(w, h);
        } else {
            path.moveTo(0, 0);
            path.lineTo(w / 2, h);
            path.lineTo(w, 0);
        }
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, w, h));
        drawable.getPaint().setColor(color);
        drawable.setIntrinsicWidth(dp(8));
        drawable.setIntrinsicHeight(dp(5));
        return drawable;
    }

    /**
     * Rounds to the nearest pixel: 4dp at density 2.625 gives 10.5 + 0.5, cast to 11.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
