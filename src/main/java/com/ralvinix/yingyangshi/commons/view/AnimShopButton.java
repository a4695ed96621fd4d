/*
 * Builds a three-part stepper in code: two round outlined TextViews with a count label between
 * them, laid out left to right as del, count, add. Taps go through onAddClick and onDelClick,
 * which change count, refresh the label with showCount and then call the optional
 * IOnAddDelListener. A tap at a bound leaves count unchanged and reports the failure type instead.
 * Callers set the starting value with setCount and the upper bound with setMaxCount.
 */
package com.ralvinix.yingyangshi.commons.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;

/**
 * A quantity stepper: "-", the count and "+" in a row. The count starts at 0 and stays between 0
 * and the maximum; each tap reports the new count, or the limit it hit, to the IOnAddDelListener.
 */
public class AnimShopButton extends LinearLayout {

    private final TextView delButton;
    private final TextView countView;
    private final TextView addButton;

    private int count = 0;
    /**
     * Without a setMaxCount call the only upper bound is Integer.MAX_VALUE, so count++ can never
     * pass it.
     */
    private int maxCount = Integer.MAX_VALUE;
    private IOnAddDelListener onAddDelListener;

    public AnimShopButton(Context context) {
        this(context, null);
    }

    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Ids come from resources so each part can be found with findViewById. The buttons carry
        // their own 24dp size, while the count view uses wrap_content with a 28dp minimum width.
        delButton = makeButton(context, R.id.anim_shop_button_del, "-");
        countView = new TextView(context);
        countView.setId(R.id.anim_shop_button_count);
        countView.setGravity(Gravity.CENTER);
        countView.setMinWidth(dp(28));
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addButton = makeButton(context, R.id.anim_shop_button_add, "+");

        addView(delButton);
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(addButton);

        delButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDelClick();
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddClick();
            }
        });
        // Shows the initial 0 before any tap.
        showCount();
    }

    /**
     * Stores the value as given and only refreshes the label: there is no range check and no
     * listener call.
     */
    public void setCount(int count) {
        this.count = count;
        showCount();
    }

    /**
     * Does not touch the current count. If the count is already above the new maximum, add taps
     * fail with COUNT_MAX while del taps still lower it.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnAddDelListener(IOnAddDelListener onAddDelListener) {
        this.onAddDelListener = onAddDelListener;
    }

    private void onAddClick() {
        // Example: with maxCount 3 and count 2, a tap makes count 3 and calls onAddSuccess(3);
        // another tap calls onAddFailed(3, COUNT_MAX).
        if (count < maxCount) {
            count++;
            showCount();
            if (onAddDelListener != null) {
                onAddDelListener.onAddSuccess(count);
            }
        } else if (onAddDelListener != null) {
            onAddDelListener.onAddFailed(count, IOnAddDelListener.FailType.COUNT_MAX);
        }
    }

    private void onDelClick() {
        // At count 0 a tap calls onDelFaild(0, COUNT_MIN) and the count stays 0.
        if (count > 0) {
            count--;
            showCount();
            if (onAddDelListener != null) {
                onAddDelListener.onDelSuccess(count);
            }
        } else if (onAddDelListener != null) {
            onAddDelListener.onDelFaild(count, IOnAddDelListener.FailType.COUNT_MIN);
        }
    }

    private void showCount() {
        countView.setText(String.valueOf(count));
    }

    /** A round, outlined button in the primary colour. */
    private TextView makeButton(Context context, int id, String sign) {
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // A 1dp ring in colorPrimary, matching the sign's text colour.
        circle.setStroke(dp(1), color);

        TextView button = new TextView(context);
        button.setId(id);
        button.setText(sign);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setBackground(circle);
        button.setLayoutParams(new LayoutParams(dp(24), dp(24)));
        return button;
    }

    private int dp(int value) {
        // Converts dp to pixels rounded to the nearest whole pixel: at density 1.5, dp(24) = 36 +
        // 0.5 → 36 and dp(1) = 1.5 + 0.5 → 2.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
