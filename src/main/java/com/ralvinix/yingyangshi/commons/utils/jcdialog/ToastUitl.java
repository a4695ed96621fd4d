/*
 * Shows short toasts through MyApplication.getContext(), so callers need no Context of their own.
 * There are three forms: a plain one at the default position, a centred one, and one with its own
 * view of an image above the message.
 */
package com.ralvinix.yingyangshi.commons.utils.jcdialog;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvinix.yingyangshi.commons.MyApplication;

/**
 * Toasts shown with the application's context.
 */
public class ToastUitl {

    /**
     * Short toast at the system's default position.
     */
    public static void showToast(String message) {
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastCenter(String message) {
        Toast toast = Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT);
        // Zero x and y offsets leave the toast exactly at the screen centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastWithImg(String message, int imgRes) {
        // Builds the toast's own view: a centred vertical layout holding the image resource first
        // and the message text under it. The toast shows this view instead of the standard one.
        LinearLayout layout = new LinearLayout(MyApplication.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(MyApplication.getContext());
        image.setImageResource(imgRes);
        TextView text = new TextView(MyApplication.getContext());
        text.setText(message);
        layout.addView(image);
        layout.addView(text);
        Toast toast = new Toast(MyApplication.getContext());
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
