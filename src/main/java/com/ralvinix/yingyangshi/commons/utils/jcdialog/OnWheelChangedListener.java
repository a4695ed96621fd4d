package com.ralvinix.yingyangshi.commons.utils.jcdialog;

/**
 * Wheel changed listener interface.
 * <p>
 * The onChanged() method is called whenever current wheel positions is changed:
 * <ul>
 * <li> New Wheel position is set
 * <li> Wheel view is scrolled
 * </ul>
 */
public interface OnWheelChangedListener {
	
    /**
     * 改变wheel
     *
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old wheel position
     * @param newValue the new wheel position
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
