/*
 * Drives the rotary selector with synthetic touch events inside a 300 by 300 view and records
 * every shift its listener reports. The press lands at the left edge, the moves follow an arc of
 * radius 130 around the centre (150, 150), and the release comes near the top, so the listener
 * must report exactly one shift, the middle one.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ralvinix.yingyangshi.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The rotary camera selector, placed in a plain activity: shift 1 sits at the left, shift 5 at the right. */
public class CustomSpinButtonTest extends AppTest {

    @Test
    public void turningAQuarterOverTheTopReportsTheMiddleShift() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomSpinButton dial = new CustomSpinButton(activity);
        activity.setContentView(dial, new ViewGroup.LayoutParams(300, 300));
        dial.measure(300, 300);
        dial.layout(0, 0, 300, 300);
        final List<Integer> shifts = new ArrayList<>();
        dial.setOnShiftChangeListener(shifts::add);

        long time = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, 150, 0));
        // Steps of 10 degrees in screen coordinates, where y grows downward: 190 gives about (22,
        // 127), 270 gives (150, 20) straight above the centre, and 280 ends just past it at about
        // (173, 22). Adding the degrees to the start time keeps the event times increasing.
        for (int degrees = 190; degrees <= 280; degrees += 10) {
            double angle = Math.toRadians(degrees);
            dial.dispatchTouchEvent(MotionEvent.obtain(time, time + degrees, MotionEvent.ACTION_MOVE,
                    150 + 130 * (float) Math.cos(angle), 150 + 130 * (float) Math.sin(angle), 0));
        }
        dial.dispatchTouchEvent(MotionEvent.obtain(time, time + 300, MotionEvent.ACTION_UP, 170, 20, 0));

        // Matching the whole list rather than its last element means a single report, and no shift
        // along the way.
        assertEquals("[3]", shifts.toString());
    }
}
