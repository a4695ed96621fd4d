/* Stand-in for the NiceVideoPlayer library's player view (not the real one): a frame that shows
 * its controller (cover and title) and plays nothing. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * A video area: keeps the address it is given and shows its controller; no video is played, so it
 * never goes full screen.
 */
public class NiceVideoPlayer extends FrameLayout {

    /** Player type for the IJK decoder; the stand-in keeps the type and decodes nothing. */
    public static final int TYPE_IJK = 111;

    private int playerType = TYPE_IJK;
    private String url;
    private NiceVideoPlayerController controller;

    public NiceVideoPlayer(Context context) {
        super(context);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /**
     * Sets the video address; the request headers (may be null) are not used, as nothing is
     * fetched.
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
    }

    /**
     * Shows the controller over the whole player, in place of the one shown before.
     */
    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isFullScreen() {
        return false;
    }

    /**
     * Leaves full screen; returns whether it was in full screen, which it never is.
     */
    public boolean exitFullScreen() {
        return false;
    }
}
