package com.ralvinix.yingyangshi.commons.utils.jcdialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * Builds the app's dialogs: a confirm alert whose buttons call the DialogUIListener, and a
 * loading dialog. Each comes as a BuildBean, shown with show().
 */
public class DialogUtils {

    /**
     * An alert with an optional title (none when empty), the message, and a positive and a
     * negative button that call onPositive and onNegative. It is closed only by its buttons, so
     * one of them is always called. hint1, hint2 (input hints) and isVertical (button layout) are
     * taken for the callers' form; the callers pass no hint and horizontal buttons.
     */
    public static BuildBean showAlert(Context context, CharSequence title, CharSequence msg,
                                      CharSequence hint1, CharSequence hint2,
                                      CharSequence positiveTxt, CharSequence negativeTxt,
                                      boolean isVertical, final DialogUIListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(positiveTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositive();
                    }
                })
                .setNegativeButton(negativeTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegative();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return new BuildBean(builder.create());
    }

    /**
     * A spinner with the message; light (whiteBg) or dark, closed by back when cancelable and by a
     * touch outside when outsideTouchable.
     */
    public static BuildBean showLoadingVertical(Context context, CharSequence msg, boolean cancelable,
                                                boolean outsideTouchable, boolean whiteBg) {
        ProgressDialog dialog = new ProgressDialog(context, whiteBg
                ? AlertDialog.THEME_DEVICE_DEFAULT_LIGHT : AlertDialog.THEME_DEVICE_DEFAULT_DARK);
        dialog.setMessage(msg);
        dialog.setIndeterminate(true);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        return new BuildBean(dialog);
    }

    /**
     * Closes the dialog if it is showing; null or an already closed one is fine.
     */
    public static void dismiss(BuildBean buildBean) {
        if (buildBean != null && buildBean.dialog.isShowing()) {
            buildBean.dialog.dismiss();
        }
    }
}
