package com.ralvinix.yingyangshi.commons.view;

import android.widget.PopupWindow;

/**
 * The popup menu for choosing a photo. The app only declares a field of this type and never
 * builds one, so it adds nothing to PopupWindow.
 */
public class PhotoPopupWindows extends PopupWindow {
}
