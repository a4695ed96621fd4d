/*
 * Draws a half-circle rotary selector and turns drag gestures into a whole-number shift value.
 * Five camera icons and five dots sit at 45° steps from left, across the top, to right, and the
 * icon and dot for the current shift are drawn again in highlight. The centre bitmap turns by
 * rotateAngle. Touch moves feed calcAngle; each angle change updates rotateAngle, clamped to
 * 0–180, and shiftNum is derived from it. On release the button snaps to its step and the listener
 * is told. onSizeChanged must run before drawing or touch, because it sets the radii and the
 * square used for centring.
 */
package com.ralvinix.yingyangshi.v2package.find.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ralvinix.yingyangshi.R;

public class CustomSpinButton extends View {

    private int scaleHeight = dp2px(10);//刻度高度
    private int picHeight = dp2px(20);//图片高度
    private String title = "旋转可切换镜头";
    private int pointRadius;//刻度的半径
    private int camLocationRadius;//相机位置的半径
    /**
     * width and height both hold the view's shorter side. The button, hint text and touch angles
     * use this square, anchored at the top-left corner.
     */
    private int width;//控件宽
    private int height;//控件高
    private Paint cameraIconPaint;
    private Paint shiftTextPaint;
    private Paint buttonPaint;
    private Paint titlePaint;
    private Paint pointCirclePaint;
    private Bitmap buttonImage;
    private Bitmap imgCameraNormal, imgCameraLight;
    private float rotateAngle;//圆按钮的旋转角度
    /**
     * Current step, from minShiftNum upward. Each step is 45° of rotateAngle, so the 0–180 clamp
     * allows five steps, matching the default range of 1–5.
     */
    private int shiftNum = 1;

    private int minShiftNum = 1;
    private int maxShiftNum = 5;
    private int angleRate = 1;//angleRate 变速比
    private float currentAngle, currentAngle2;//当前角度
    private OnShiftChangeListener onShiftChangeListener;
    private boolean isDown, isMove, isPress;
    private PaintFlagsDrawFilter paintFlagsDrawFilter;

    public CustomSpinButton(Context context) {
        this(context, null);
    }

    public CustomSpinButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSpinButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buttonImage = BitmapFactory.decodeResource(getResources(), R.mipmap.btn_rotate);
        imgCameraNormal = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_camera_normal);
        imgCameraLight = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_camera_light);
        init();
    }

    private void init() {
        cameraIconPaint = new Paint();
        cameraIconPaint.setAntiAlias(true);
        cameraIconPaint.setStrokeWidth(dp2px(2));
        cameraIconPaint.setStyle(Paint.Style.STROKE);

        pointCirclePaint = new Paint();
        pointCirclePaint.setAntiAlias(true);
        pointCirclePaint.setStrokeWidth(dp2px(2));
        pointCirclePaint.setStyle(Paint.Style.FILL);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setTextSize(sp2px(15));
        titlePaint.setColor(Color.parseColor("#969090"));
        titlePaint.setStyle(Paint.Style.STROKE);

        buttonPaint = new Paint();

        shiftTextPaint = new Paint();
        shiftTextPaint.setAntiAlias(true);
        shiftTextPaint.setTextSize(sp2px(60));
        shiftTextPaint.setColor(Color.parseColor("#e3975b"));
        shiftTextPaint.setStyle(Paint.Style.STROKE);

        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public void setTemp(int minShiftNum, int maxShiftNum, int curShift) {
        this.minShiftNum = minShiftNum;
        this.maxShiftNum = maxShiftNum;
        this.shiftNum = curShift;
        angleRate = 1;

        // Sets range and position without notifying the listener. Example: min 1 and current 3
        // give (3−1)·1·45 = 90, which is the third of the five slots. 180/4 is integer division
        // and equals 45.
        rotateAngle = (curShift - minShiftNum) * angleRate * (180 / 4);//重置圆按钮的旋转角度
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shorter side is used for both so the dial stays circular. With a 300 px side at
        // density 1, camLocationRadius is 150 − 15 = 135 and pointRadius is 135 − 25 = 110, so the
        // dots sit inside the ring of icons.
        width = Math.min(h, w);
        height = Math.min(h, w);
        camLocationRadius = width / 2 - dp2px(15);
        pointRadius = camLocationRadius - dp2px(25);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCamera(canvas);
        drawPoint(canvas);
        drawButton(canvas);
        drawHintText(canvas);
    }

    private void drawCamera(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // After rotate(-90), the local "up" direction (0, −r) points to the screen's left. Each
        // rotate(45) in the loop then turns it clockwise, so slots 0 to 4 fall at left,
        // upper-left, top, upper-right and right.
        canvas.rotate(-90);

        int camWidth = imgCameraNormal.getWidth();
        int camHeight = imgCameraNormal.getHeight();

        for (int i = 0; i < 5; i++) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(0, 0);
            // Slot i's icon is turned by 45·(2−i), that is 90, 45, 0, −45 and −90 degrees. The
            // slot's postTranslate then moves the bitmap out to about camLocationRadius.
            matrix.preRotate(45 * (2 - i));
            switch (i) {
                case 0:
                    matrix.postTranslate(camWidth, -camLocationRadius - camWidth / 2);
                    break;
                case 1:
                    matrix.postTranslate(0, -camLocationRadius - (float) Math.sqrt(2) * (camWidth / 2));
                    break;
                case 2:
                    matrix.postTranslate(-camWidth / 2, -camLocationRadius - camWidth / 2);
                    break;
                case 3:
                    matrix.postTranslate(-(float) Math.sqrt(2) * (camWidth / 2), -camLocationRadius);
                    break;
                case 4:
                    matrix.postTranslate(-camWidth, -camLocationRadius + camWidth / 2);
                    break;
            }
            canvas.setDrawFilter(paintFlagsDrawFilter);
            canvas.drawBitmap(imgCameraNormal, matrix, buttonPaint);
            canvas.rotate(45);
        }

        //画浅色相机
        canvas.rotate(-225);
        // The loop left the canvas turned 225° past its start. rotate(-225) returns it to slot 0,
        // and this rotation steps to the current slot. There the light icon is drawn over the
        // plain one, using the same per-slot matrix.
        canvas.rotate((shiftNum - minShiftNum) * 45f);

        Matrix matrix2 = new Matrix();
        matrix2.setTranslate(0, 0);
        matrix2.preRotate(45 * (2 - (shiftNum - minShiftNum)));
        switch (shiftNum - minShiftNum) {
            case 0:
                matrix2.postTranslate(camWidth, -camLocationRadius - camWidth / 2);
                break;
            case 1:
                matrix2.postTranslate(0, -camLocationRadius - (float) Math.sqrt(2) * (camWidth / 2));
                break;
            case 2:
                matrix2.postTranslate(-camWidth / 2, -camLocationRadius - camWidth / 2);
                break;
            case 3:
                matrix2.postTranslate(-(float) Math.sqrt(2) * (camWidth / 2), -camLocationRadius);
                break;
            case 4:
                matrix2.postTranslate(-camWidth, -camLocationRadius + camWidth / 2);
                break;
        }
        canvas.setDrawFilter(paintFlagsDrawFilter);
        canvas.drawBitmap(imgCameraLight, matrix2, buttonPaint);

        canvas.restore();
    }

    private void drawPoint(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        canvas.rotate(-90);

        pointCirclePaint.setColor(Color.parseColor("#969090"));
        for (int i = 0; i < 5; i++) {
            canvas.drawCircle(0, -pointRadius, dp2px(3), pointCirclePaint);
            canvas.rotate(45);
        }
        // Five 45° turns add up to 225°, and 135° more makes 360°, so the canvas is back at slot 0
        // before the highlighted dot is placed.
        canvas.rotate(135);
        pointCirclePaint.setColor(Color.parseColor("#e3975b"));

        // Both branches draw the same dot. With min 1 and shift 4, the dot lands 3·45 = 135° on,
        // at the upper-right slot.
        if (shiftNum - minShiftNum == 0) {
            canvas.drawCircle(0, -pointRadius, dp2px(3), pointCirclePaint);
        } else {
            canvas.rotate((shiftNum - minShiftNum) * 45f);
            canvas.drawCircle(0, -pointRadius, dp2px(3), pointCirclePaint);
        }

        canvas.restore();
    }

    private void drawButton(Canvas canvas) {
        int width = buttonImage.getWidth();
        int height = buttonImage.getHeight();

        Matrix matrix = new Matrix();
        // Rotation is about the bitmap's centre. preTranslate moves the centre to the origin,
        // preRotate turns it by 90 + rotateAngle, setTranslate moves it back, and postTranslate
        // centres it in the square. The local width and height shadow the fields, so this.width
        // and this.height are needed to get the square.
        matrix.setTranslate(width / 2, height / 2);
        matrix.preRotate((float) (90 + rotateAngle));
        matrix.preTranslate(-width / 2, -height / 2);
        matrix.postTranslate((this.width - width) / 2, (this.height - height) / 2);
        canvas.setDrawFilter(paintFlagsDrawFilter);
        canvas.drawBitmap(buttonImage, matrix, buttonPaint);
    }

    private void drawShiftText(Canvas canvas) {
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);

        float tempWidth = shiftTextPaint.measureText("" + shiftNum);
        float tempHeight = shiftTextPaint.ascent() + shiftTextPaint.descent();

        canvas.drawText("" + shiftNum, -tempWidth / 2, -tempHeight / 2, shiftTextPaint);
        canvas.restore();
    }

    private void drawHintText(Canvas canvas) {
        canvas.save();
        float tempWidth = titlePaint.measureText(title);
        // The baseline sits half the button bitmap's height below the centre, so the text starts
        // level with the bottom of the button's bounding box.
        canvas.drawText(title, (width - tempWidth) / 2, (height / 2) + buttonImage.getHeight() / 2, titlePaint);

        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDown = true;

                float downX = event.getX();
                float downY = event.getY();
                currentAngle = calcAngle(downX, downY);

                break;
            case MotionEvent.ACTION_MOVE:
                isMove = true;

                float targetX = event.getX();
                float targetY = event.getY();
                float targetAngle = calcAngle(targetX, targetY);
                // Wrapping the change into −180…180 stops a drag across the 0°/360° seam from
                // jumping. From 350° to 10°, the raw change is −340; adding 360 gives +20.
                float increaseAngle = targetAngle - currentAngle;
                if (increaseAngle < (-180)) {
                    increaseAngle += 360;
                } else if (increaseAngle > (180)) {
                    increaseAngle -= 360;
                }

                IncreaseAngle(increaseAngle);
                // Because changes build up step by step, reversing the drag after hitting a clamp
                // turns the button back at once.
                currentAngle = targetAngle;
                invalidate();

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a press followed by a move snaps and notifies; a plain tap changes nothing.
                // Example: rotateAngle 100 with min 1 gives shift 3, and the button snaps back to
                // (3−1)·45 = 90.
                if (isDown && isMove) {
                    // 回弹
                    rotateAngle = (shiftNum - minShiftNum) * angleRate * (180 / 4);

                    invalidate();

                    // 回调
                    onShiftChangeListener.change(shiftNum);
                    isDown = false;
                    isMove = false;
                }
                break;
        }

        // Returning true for every action, including DOWN, keeps MOVE and UP events coming to this
        // view.
        return true;
    }

    /**
     * 根据点相对控件中心的坐标计算角度(度)
     */
    private float calcAngle(float x, float y) {
        // 角度(弧度)
        double newAngle;
        // 将坐标修正为以控件中心为原点
        float newX = x - width / 2;
        // The angle grows clockwise on screen because y points down. A point right of centre gives
        // 0° and one below gives 90°. An offset of (10, −10) gives 360 − 45 = 315°.
        float newY = y - height / 2;
        if (newX != 0) {
            float tanAngle = Math.abs(newY / newX);
            if (newX > 0) {
                if (newY >= 0) {
                    newAngle = Math.atan(tanAngle);
                } else {
                    newAngle = Math.PI * 2 - Math.atan(tanAngle);
                }
            } else {
                if (newY >= 0) {
                    newAngle = Math.PI - Math.atan(tanAngle);
                } else {
                    newAngle = Math.PI + Math.atan(tanAngle);
                }
            }
        } else {
            // A point straight above gives −90 rather than 270. The ±360 wrap in onTouchEvent
            // absorbs that difference.
            if (newY > 0) {
                newAngle = Math.PI / 2;
            } else {
                newAngle = -Math.PI / 2;
            }
        }
        // 弧度转角度
        double angle = newAngle * 180 / Math.PI;

        return (float) angle;
    }

    /**
     * 将角度限制在0-180之间
     */
    private void IncreaseAngle(float increaseAngle) {
        rotateAngle += increaseAngle;
        if (rotateAngle < 0) {
            rotateAngle = 0;
        } else if (rotateAngle > 180) {
            rotateAngle = 180;
        }

        // Dividing by 45 and truncating picks the sector. rotateAngle 100 gives (int)2.22 = 2, so
        // the shift is 1 + 2 = 3. Exactly 180 gives min + 4, the last slot.
        shiftNum = (int) (rotateAngle / (180 / 4)) / angleRate + minShiftNum;
    }

    /**
     * 切换监听
     */
    public interface OnShiftChangeListener {
        void change(int num);
    }

    public void setOnShiftChangeListener(OnShiftChangeListener listener) {
        this.onShiftChangeListener = listener;
    }

    public int dp2px(float dp) {
        float results = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return (int) results;
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
