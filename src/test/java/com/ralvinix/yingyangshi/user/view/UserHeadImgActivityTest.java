/*
 * Walks an avatar change from start to finish: pick a picture from the gallery, crop it, upload it
 * and fetch it back from the image host. A 400 by 300 red PNG is first written to the app's files
 * directory, and its file URI is handed back as the gallery's result. The picker is checked by its
 * action and request code, and the crop screen is built from the intent that the picker result
 * started. After confirming the crop, the test waits for the uploaded photo path to reach the
 * in-memory user, then downloads the image with OkHttp to check its size.
 */
package com.ralvinix.yingyangshi.user.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.widget.PopupWindow;

import com.ralvinix.yingyangshi.AppTest;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.user.models.CropHeadImgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UserHeadImgActivityTest extends AppTest {

    @Test
    public void changesMyAvatarFromTheGallery() throws Exception {
        int uid = signIn("13700000081", "换头像").getId();
        File picture = new File(MyApplication.getContext().getFilesDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        UserHeadImgActivity activity = Robolectric.setupActivity(UserHeadImgActivity.class);
        click(activity.findViewById(R.id.toolbar_rightButton));
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(choice.getContentView().findViewById(R.id.head_img_pick_native));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The result below is delivered against this same intent, so it reaches the screen's
        // handling for the pick request.
        assertEquals(3, pick.requestCode);

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropHeadImgActivity.class.getName(), crop.getComponent().getClassName());
        // Handing the picture to the cropper also finishes the avatar screen.
        assertTrue(activity.isFinishing());

        CropHeadImgActivity cropper = Robolectric.buildActivity(CropHeadImgActivity.class, crop).setup().get();
        click(cropper.findViewById(R.id.toolbar_second_title));
        // The upload is asynchronous, and the photo path is set on the in-memory user once the
        // server answers.
        waitFor(() -> UserUrl.User_Info.getPhoto() != null);
        assertEquals("头像上传成功", latestToast());
        String photo = server.find("users", uid).get("photo").getAsString();
        // The path stored on the server and the one kept in memory must match.
        assertEquals(photo, UserUrl.User_Info.getPhoto());

        Request request = new Request.Builder().url(PathUrl.ImgIp + photo).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            byte[] png = response.body().bytes();
            Bitmap served = BitmapFactory.decodeByteArray(png, 0, png.length);
            // The upload is square at the picture's shorter side, so 400 by 300 becomes 300 by
            // 300.
            assertEquals(300, served.getWidth());
            assertEquals(300, served.getHeight());
        }
    }
}
