package com.ralvinix.yingyangshi.commons.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One shared waiting dialog: waitingDaiogState(true, context) shows it over that screen,
 * waitingDaiogState(false, context) hides it if it is showing.
 */
public class WaitingDaiogUtils {

    private static final WaitingDaiogUtils instance = new WaitingDaiogUtils();

    private ProgressDialog dialog;

    public static WaitingDaiogUtils getInstance() {
        return instance;
    }

    public void waitingDaiogState(boolean show, Context context) {
        if (show) {
            if (dialog == null || !dialog.isShowing()) {
                dialog = ProgressDialog.show(context, "", "请稍候...");
            }
        } else if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
