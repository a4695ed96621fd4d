/*
 * Hosts the live-video page and checks its camera buttons against the backend's catalogue. A
 * camera with a stream replaces the title, turns the centre dial and shows the player. Camera 5
 * only shows a toast and leaves the page as it was.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvinix.yingyangshi.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The kitchen cameras of the backend's catalogue: cameras 1 to 4 have a stream, camera 5 none. */
public class FindLiveVideoFragmentTest extends FindPageTest {

    /**
     * Both tests start from camera 1: the page opens and the test waits until that camera's title
     * has loaded.
     */
    private FragmentActivity openOnCamera1() throws Exception {
        FragmentActivity activity = host(new FindLiveVideoFragment());
        final TextView title = activity.findViewById(R.id.live_video_title);
        waitFor(() -> title.length() > 0);
        assertEquals("1号摄像头：备餐间", title.getText().toString());
        return activity;
    }

    @Test
    public void switchesToAnotherCamera() throws Exception {
        FragmentActivity activity = openOnCamera1();
        click(activity.findViewById(R.id.video_btn_3));

        assertEquals("3号摄像头：面点间", ((TextView) activity.findViewById(R.id.live_video_title)).getText().toString());
        // Camera 3 turns the centre button to 90 degrees, while on camera 1 it stays at 0.
        assertEquals(90f, activity.findViewById(R.id.center_rotate_btn).getRotation(), 0f);
        ViewGroup player = activity.findViewById(R.id.live_video_nice_video_player);
        assertEquals(View.VISIBLE, player.getChildAt(0).getVisibility());
    }

    @Test
    public void cameraWithoutStreamSaysSo() throws Exception {
        FragmentActivity activity = openOnCamera1();
        click(activity.findViewById(R.id.video_btn_5));

        assertEquals("5号摄像头暂无直播", latestToast());
        // Title and rotation still match camera 1, so a camera without a stream changes nothing
        // but the toast.
        assertEquals("1号摄像头：备餐间", ((TextView) activity.findViewById(R.id.live_video_title)).getText().toString());
        assertEquals(0f, activity.findViewById(R.id.center_rotate_btn).getRotation(), 0f);
    }
}
