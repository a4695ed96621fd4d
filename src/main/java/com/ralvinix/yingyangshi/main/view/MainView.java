/*
 * View contract for the main screen that adds access to a Context.
 */
package com.ralvinix.yingyangshi.main.view;

import android.content.Context;

import com.ralvinix.yingyangshi.commons.supper.ViewSupper;

public interface MainView extends ViewSupper {
    Context getViewContext();

}
