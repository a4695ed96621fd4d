/* Stand-in for the NiceVideoPlayer library's manager (not the real one): remembers the current
 * player; as nothing plays, releasing it only forgets it. */
package com.xiao.nicevideoplayer;

/**
 * Keeps the one current player of the app.
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;

    private NiceVideoPlayer currentPlayer;

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    public NiceVideoPlayer getCurrentNiceVideoPlayer() {
        return currentPlayer;
    }

    public void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        currentPlayer = player;
    }

    /**
     * Releases the current player: it is no longer current (there is no playback to stop).
     */
    public void releaseNiceVideoPlayer() {
        currentPlayer = null;
    }
}
