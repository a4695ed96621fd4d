/* Stand-in for the NiceVideoPlayer library's TxVideoPlayerController (not the real one): shows a
 * cover image with a title line over it; there is nothing to play. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Controller showing the video's cover and, at the top, its title.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController {

    private final ImageView cover;
    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setSingleLine(true);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /**
     * The cover view, for the caller to load the cover picture into.
     */
    public ImageView imageView() {
        return cover;
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
