package com.ralvinix.yingyangshi.user.models;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ralvinix.yingyangshi.R;

/**
 * The choice of a new head image: a popup offers the camera (request code 1, the photo is written
 * to imgUri) or the gallery (request code 3, the picked image comes back as the result's data).
 * The activity's onActivityResult passes the image on to be cropped.
 */
public class HeadImgHelper implements View.OnClickListener {

    /** Where the camera writes the photo taken for request code 1. */
    public static Uri imgUri;

    private Context context;
    private Activity activity;
    private PopupWindow popupWindow;

    public HeadImgHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /** Shows the choice over the activity's window at the given gravity. */
    public void getPopupWindow(Context context, int gravity) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_head_img, null, false);
        view.findViewById(R.id.head_img_take_photo).setOnClickListener(this);
        view.findViewById(R.id.head_img_pick_native).setOnClickListener(this);
        view.findViewById(R.id.head_img_cancel).setOnClickListener(this);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
    }

    /** Shows the bitmap that a crop result (request code 2) carries as "data". */
    public void setCropImg(Intent data, ImageView imageView) {
        Bundle extras = data.getExtras();
        if (extras != null && extras.getParcelable("data") != null) {
            imageView.setImageBitmap((Bitmap) extras.getParcelable("data"));
        }
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        switch (v.getId()) {
            case R.id.head_img_take_photo:
                imgUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                activity.startActivityForResult(camera, 1);
                break;
            case R.id.head_img_pick_native:
                Intent gallery = new Intent(Intent.ACTION_PICK);
                gallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(gallery, 3);
                break;
        }
    }
}
