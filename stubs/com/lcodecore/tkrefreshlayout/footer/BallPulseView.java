/* Stand-in for the tkrefreshlayout library (not the real one): the footer, three dots and a text built in code. */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

/**
 * Pull-up footer: a 60dp row of three dots and a text, "上拉加载", "释放加载" once pulled far
 * enough, and "加载中" while more is loading.
 */
public class BallPulseView extends LinearLayout implements IBottomView {

    private final TextView textView;

    public BallPulseView(Context context) {
        this(context, null);
    }

    public BallPulseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * density));
        int size = (int) (8 * density);
        for (int i = 0; i < 3; i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.rgb(0xEE, 0x77, 0x33));
            View dotView = new View(context);
            dotView.setBackground(dot);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dotView, params);
        }
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(14);
        textView.setText("上拉加载");
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = size;
        addView(textView, textParams);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction) {
        textView.setText(fraction >= 1 ? "释放加载" : "上拉加载");
    }

    @Override
    public void onLoading() {
        textView.setText("加载中");
    }

    @Override
    public void onFinish() {
        textView.setText("上拉加载");
    }
}
