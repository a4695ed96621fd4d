package com.ralvinix.yingyangshi.commons.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A headline ticker: each new text set on it scrolls up into place from below its bottom edge.
 */
public class UpDownTextView extends AppCompatTextView {

    private static final long SCROLL_DURATION = 300;

    private ValueAnimator scrollAnimator;
    /** How far below its place the text is drawn, in pixels; 0 when it rests. */
    private float offsetY;

    public UpDownTextView(Context context) {
        this(context, null);
    }

    public UpDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollAnimator = ValueAnimator.ofFloat(1f, 0f);
        scrollAnimator.setDuration(SCROLL_DURATION);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetY = (Float) animation.getAnimatedValue() * getHeight();
                invalidate();
            }
        });
    }

    /**
     * Shows the text at once (getText returns it) and scrolls it in. While the view is being built
     * or has no height yet, the text is only set.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (scrollAnimator != null && getHeight() > 0) {
            scrollAnimator.cancel();
            offsetY = getHeight();
            scrollAnimator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(0, offsetY);
        super.onDraw(canvas);
        canvas.restore();
    }
}
