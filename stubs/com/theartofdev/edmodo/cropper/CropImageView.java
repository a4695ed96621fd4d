/* Stand-in for the Android-Image-Cropper library (not the real one): an image view with a fixed crop frame. */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image with its crop frame: with a fixed aspect ratio, the largest rectangle of that
 * ratio centred in the image; otherwise the whole image. Outside the frame is dimmed, and with ON
 * guidelines split it in thirds (ON_TOUCH shows them while the frame is dragged, and this frame is
 * never dragged). getCroppedImage() cuts the frame out of the loaded bitmap.
 */
public class CropImageView extends ImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint();
    private Bitmap bitmap;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;
    private Guidelines guidelines = Guidelines.ON_TOUCH;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(0x99000000);
        linePaint.setColor(0xFFFFFFFF);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
    }

    /** Loads the image at uri (at once, on the calling thread) and shows it; an unreadable uri leaves the view empty. */
    public void setImageUriAsync(Uri uri) {
        bitmap = null;
        try {
            InputStream in = getContext().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException e) {
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /** The part of the loaded image inside the crop frame, or null when no image is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect frame = cropFrame(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
    }

    /** The crop frame, in the pixels of an image of this size. */
    private Rect cropFrame(int width, int height) {
        if (!fixedAspectRatio) {
            return new Rect(0, 0, width, height);
        }
        int frameWidth = width;
        int frameHeight = (int) ((long) width * aspectRatioY / aspectRatioX);
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = (int) ((long) height * aspectRatioX / aspectRatioY);
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // The image's frame mapped to where the image is drawn in this view.
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF frame = new RectF(cropFrame(bitmap.getWidth(), bitmap.getHeight()));
        getImageMatrix().mapRect(image);
        getImageMatrix().mapRect(frame);
        image.offset(getPaddingLeft(), getPaddingTop());
        frame.offset(getPaddingLeft(), getPaddingTop());
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(image, Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, dimPaint);
        canvas.drawRect(frame, linePaint);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, linePaint);
                canvas.drawLine(frame.left, y, frame.right, y, linePaint);
            }
        }
    }
}
