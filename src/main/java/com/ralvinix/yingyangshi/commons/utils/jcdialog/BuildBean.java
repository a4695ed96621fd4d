package com.ralvinix.yingyangshi.commons.utils.jcdialog;

import android.app.Dialog;

/**
 * A dialog built by DialogUtils, shown with show() and closed with DialogUtils.dismiss.
 */
public class BuildBean {

    Dialog dialog;

    BuildBean(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }
}
