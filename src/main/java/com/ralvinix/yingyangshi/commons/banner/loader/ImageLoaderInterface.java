/*
 * Lets a caller create an image view of type T and then fill it from an arbitrary path object; it
 * is serializable.
 */
package com.ralvinix.yingyangshi.commons.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 *  图片加载类的接口
 */

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);
    T createImageView(Context context);
}
