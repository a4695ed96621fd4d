/* Stand-in for the tkrefreshlayout library (not the real one): the header, a line of text built in code. */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * Pull-down header: a 60dp row whose text says "下拉刷新", "释放刷新" once pulled far enough,
 * and "正在刷新" while the refresh runs.
 */
public class SinaRefreshView extends LinearLayout implements IHeaderView {

    private final TextView textView;

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(14);
        textView.setText("下拉刷新");
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public android.view.View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction) {
        textView.setText(fraction >= 1 ? "释放刷新" : "下拉刷新");
    }

    @Override
    public void onRefreshing() {
        textView.setText("正在刷新");
    }

    @Override
    public void onFinish() {
        textView.setText("下拉刷新");
    }
}
