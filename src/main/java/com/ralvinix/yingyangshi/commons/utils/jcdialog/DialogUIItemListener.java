/*
 * Item-click callback: subclasses must handle item clicks, while the bottom button handler
 * defaults to doing nothing.
 */
package com.ralvinix.yingyangshi.commons.utils.jcdialog;

public abstract class DialogUIItemListener {

    public abstract void onItemClick(CharSequence text, int position);

    public void onBottomBtnClick() {
    }

}
