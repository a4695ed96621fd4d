/* Stand-in for the PhotoPicker library (not the real one): picks images through the system picker. */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Starts PhotoPickerActivity for a result under REQUEST_CODE. It opens the system's image picker
 * (ACTION_GET_CONTENT, image/*) and answers RESULT_OK with the whole selection, the given selected
 * photos followed by the new ones up to the photo count, as an ArrayList of file paths under
 * KEY_SELECTED_PHOTOS. The picker answers Uris: a file Uri gives its path, any other is copied
 * into a file in the app's cache folder, whose path is given.
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 7001;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    /**
     * The camera cell, the preview and the grid's column count belong to a picker grid; the system
     * picker used here has none, so those three settings change nothing.
     */
    public static class PhotoPickerBuilder {

        private int photoCount = 9;
        private ArrayList<String> selected = new ArrayList<>();

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public PhotoPickerBuilder setGridColumnCount(int columnCount) {
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(PhotoPickerActivity.EXTRA_PHOTO_COUNT, photoCount);
            intent.putStringArrayListExtra(KEY_SELECTED_PHOTOS, selected);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
