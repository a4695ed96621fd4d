/* Stand-in for NiceVideoPlayer's controller base (not the real one): the view a player shows over
 * its area. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the views that a NiceVideoPlayer shows over its whole area (cover, title).
 */
public abstract class NiceVideoPlayerController extends FrameLayout {

    public NiceVideoPlayerController(Context context) {
        super(context);
    }
}
