package com.ralvinix.yingyangshi.commons;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.xiao.nicevideoplayer.NiceVideoPlayerController;

/**
 * Controller of the camera streams on the find pages (FindLiveVideoFragment,
 * FindRecommendFragment): shows the stream's cover picture over the whole player.
 */
public class LiveVideoPlayerController extends NiceVideoPlayerController {

    private final ImageView cover;

    public LiveVideoPlayerController(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The cover view, for the caller to load the cover picture into.
     */
    public ImageView imageView() {
        return cover;
    }
}
