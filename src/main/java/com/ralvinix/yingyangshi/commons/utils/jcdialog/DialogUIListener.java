/*
 * Dialog callback base: subclasses must handle the positive and negative buttons, while the
 * neutral, cancel, input and choice callbacks default to doing nothing.
 */
package com.ralvinix.yingyangshi.commons.utils.jcdialog;

public abstract class DialogUIListener {

    public abstract void onPositive();

    public abstract void onNegative();

    public void onNeutral() {
    }

    public void onCancle() {
    }

    public void onGetInput(CharSequence input1, CharSequence input2) {
    }

    public void onGetChoose(boolean[] choose) {
    }
}
