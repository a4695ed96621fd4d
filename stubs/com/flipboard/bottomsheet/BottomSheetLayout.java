/* Stand-in for Flipboard's bottomsheet library (not the real one): a container that shows a sheet over its content. */
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the screen's content and, on demand, a sheet view at its bottom over a dimmed cover.
 * A tap on the cover, or dismissSheet(), takes the sheet away and tells the dismissed listeners.
 */
public class BottomSheetLayout extends FrameLayout {

    private final View dimView;
    private final List<OnSheetDismissedListener> dismissedListeners = new ArrayList<>();
    private View sheetView;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimView = new View(context);
        dimView.setBackgroundColor(0x80000000);
        dimView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
    }

    /** Shows sheet at the bottom, over the content; a sheet already showing is replaced. */
    public void showWithSheetView(View sheet) {
        if (sheetView != null) {
            removeView(sheetView);
        } else {
            addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        sheetView = sheet;
        // The sheet keeps the height its layout gave it; it takes its own taps, so that only taps on
        // the cover dismiss it.
        int height = sheet.getLayoutParams() != null ? sheet.getLayoutParams().height : LayoutParams.WRAP_CONTENT;
        sheet.setClickable(true);
        addView(sheet, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
    }

    public void dismissSheet() {
        if (sheetView == null) {
            return;
        }
        removeView(sheetView);
        removeView(dimView);
        sheetView = null;
        for (OnSheetDismissedListener listener : new ArrayList<>(dismissedListeners)) {
            listener.onDismissed(this);
        }
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        dismissedListeners.add(listener);
    }
}
