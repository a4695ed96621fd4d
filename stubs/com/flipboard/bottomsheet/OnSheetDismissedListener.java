/* Stand-in for Flipboard's bottomsheet library (not the real one): told when a sheet goes away. */
package com.flipboard.bottomsheet;

/**
 * Called after a BottomSheetLayout has taken its sheet away.
 */
public interface OnSheetDismissedListener {

    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
