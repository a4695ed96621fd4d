/* Stand-in for shizhefei's ViewPagerIndicator library (not the real one): the bar under the selected tab. */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A bar of one colour, height pixels high, that the indicator draws along the bottom of the
 * selected tab.
 */
public class ColorBar {

    private final Paint paint = new Paint();
    private final int height;

    public ColorBar(Context context, int color, int height) {
        this.height = height;
        paint.setColor(color);
    }

    /** Draws the bar between left and right, resting on bottom. */
    public void draw(Canvas canvas, int left, int right, int bottom) {
        canvas.drawRect(left, bottom - height, right, bottom, paint);
    }
}
