/*
 * Callback that receives a selected date string along with an integer id.
 */
package com.ralvinix.yingyangshi.commons.utils.jcdialog;

public interface DialogUIDateTimeSaveListener {
    public void onSaveSelectedDate(int id, String selectDate);
}
