/* Stand-in for the PhotoPicker library (not the real one): shows picked photos and lets one be removed. */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Starts PhotoPickerActivity in preview mode for a result under REQUEST_CODE: it shows the photos
 * one at a time from the current item, lets any be deleted, and answers RESULT_OK with the photos
 * kept under PhotoPicker.KEY_SELECTED_PHOTOS.
 */
public class PhotoPreview {

    public static final int REQUEST_CODE = 7002;

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {

        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            this.photos = photos;
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(PhotoPickerActivity.EXTRA_PREVIEW, true);
            intent.putExtra(PhotoPickerActivity.EXTRA_CURRENT_ITEM, currentItem);
            intent.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
