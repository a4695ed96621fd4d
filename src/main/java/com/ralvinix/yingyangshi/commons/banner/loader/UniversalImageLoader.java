/*
 * Loads banner images through the Universal Image Loader singleton, which it fetches again on
 * every display call.
 */
package com.ralvinix.yingyangshi.commons.banner.loader;

import android.content.Context;
import android.widget.ImageView;

//using UniversalImageLoader to load image

public class UniversalImageLoader extends ImageLoader {

    private com.nostra13.universalimageloader.core.ImageLoader loader;

    @Override

    public void displayImage(Context context, Object path, ImageView imageView) {

        loader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

        // path must be a String, and any other type throws ClassCastException.
        loader.displayImage((String)path, imageView);

    }

}
