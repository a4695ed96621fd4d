/* Stand-in for hedgehog's ratingbar library (not the real one): a row of five stars drawn in code. */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows a mark out of five as a row of five stars, each filled in proportion to its share of the
 * mark (3.5 fills three stars and half of the fourth).
 */
public class RatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            addView(new StarView(context), new LayoutParams(size, size));
        }
    }

    public void setStar(float star) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((StarView) getChildAt(i)).setFill(Math.max(0, Math.min(1, star - i)));
        }
    }

    /** One star, its left part filled up to the fill fraction. */
    private static class StarView extends View {

        private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private float fill;

        StarView(Context context) {
            super(context);
            emptyPaint.setColor(Color.LTGRAY);
            fillPaint.setColor(Color.rgb(0xFF, 0xA5, 0x00));
        }

        void setFill(float fill) {
            this.fill = fill;
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Five outer points on a circle with five inner points between them.
            path.reset();
            float cx = w / 2f;
            float cy = h / 2f;
            float outer = Math.min(w, h) / 2f;
            float inner = outer * 0.4f;
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI * i / 5 - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, emptyPaint);
            canvas.save();
            canvas.clipRect(0, 0, getWidth() * fill, getHeight());
            canvas.drawPath(path, fillPaint);
            canvas.restore();
        }
    }
}
