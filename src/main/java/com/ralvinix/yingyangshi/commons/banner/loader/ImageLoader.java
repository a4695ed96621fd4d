package com.ralvinix.yingyangshi.commons.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Base of the banner's image loaders: each page is a plain ImageView filling the banner; the
 * subclass says how a picture gets into it.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
