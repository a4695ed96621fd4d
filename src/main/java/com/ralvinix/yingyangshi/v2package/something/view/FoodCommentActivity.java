/*
 * Lets a user rate and review one order: four star bars for overall, colour, taste and service, a
 * text field, an anonymity toggle and up to three photos picked through PhotoPicker. onCreate
 * binds the views, reads the order id from the launching intent and makes this activity the
 * listener of every rating bar, so onRatingChanged can mirror each score into its label. Tapping
 * the submit button shows a progress dialog and waits one second. Then getCommentRqBean validates
 * the form and builds the request, and only if canCommit stays true is it posted to
 * HomeApi.COMMENT_ADD with this activity as the callback under COMMENT_CODE. onSuccess or
 * onFailure then closes the dialogs, and success finishes the screen with a result code.
 */
package com.ralvinix.yingyangshi.v2package.something.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.BeanToOhterUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.ToolFor9Ge;
import com.ralvinix.yingyangshi.commons.utils.WaitingDaiogUtils;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.commons.utils.jcdialog.BuildBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.something.Adapter.PhotoAdapter;
import com.ralvinix.yingyangshi.v2package.something.Adapter.RecyclerItemClickListener;
import com.ralvinix.yingyangshi.v2package.something.Adapter.SpacesItemDecoration;
import com.ralvinix.yingyangshi.v2package.something.bean.CommentRqBean;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Implements the rating, plain click and HTTP callback interfaces itself, so one instance gets
 * star changes, popup button taps and network results, each told apart by view id or request key.
 */
public class FoodCommentActivity extends MyActivity implements MaterialRatingBar.OnRatingChangeListener, View.OnClickListener, HttpReturnLinsenter {

    @BindView(R.id.library_tinted_normal_ratingbar_color)
    MaterialRatingBar libraryTintedNormalRatingbarColor;
    @BindView(R.id.library_tinted_normal_ratingbar_overall)
    MaterialRatingBar libraryTintedNormalRatingbarOverall;
    @BindView(R.id.library_tinted_normal_ratingbar_taste)
    MaterialRatingBar libraryTintedNormalRatingbarTaste;
    @BindView(R.id.library_tinted_normal_ratingbar_service)
    MaterialRatingBar libraryTintedNormalRatingbarService;
    @BindView(R.id.food_comment_grade_overall)
    TextView foodCommentGradeOverall;
    @BindView(R.id.food_comment_grade_color)
    TextView foodCommentGradeColor;
    @BindView(R.id.food_comment_grade_taste)
    TextView foodCommentGradeTaste;
    @BindView(R.id.food_comment_grade_service)
    TextView foodCommentGradeService;
    @BindView(R.id.food_comment_icon_check_circle)
    ImageView iconCheckCircle;
    @BindView(R.id.food_comment_icon_take_photo)
    ImageView foodCommentIconTakePhoto;
    @BindView(R.id.food_comment_select_pic_rv)
    RecyclerView foodCommentSelectPicRv;
    @BindView(R.id.activity_food_comment)
    LinearLayout activityFoodComment;
    @BindView(R.id.food_comment_toolbar)
    CNToolbar foodCommentToolbar;
    private Intent intent;
    /**
     * Intent extra key for the order id; callers put an int under it.
     */
    public static final String ORDER_ID = "order_id";
    /**
     * Zero means the extra was missing; getCommentRqBean sends it as a string either way.
     */
    private int orderId;

    @BindView(R.id.comment_content_et)
    EditText commentContentEt;
    @BindView(R.id.comment_bt)
    AutoButtonView commentBt;
    private BuildBean mBuildBean;
    private TextView takePhotoButton;
    private TextView nativePhotoButton;
    /**
     * Null means no popup is built; both popup button handlers set it back to null after
     * dismissing so that the next build starts fresh.
     */
    private PopupWindow popupWindow;
    private PhotoAdapter photoAdapter;
    /**
     * Set by createImageFile to the new file's absolute path prefixed with "file:".
     */
    private String mCurrentPhotoPath;
    /**
     * Used both as the request code of the camera intent and as the key of the comment post, which
     * onSuccess switches on.
     */
    private static final int COMMENT_CODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_comment);
        ButterKnife.bind(this);
        intent = getIntent();
        // getIntExtra returns 0 when the extra is absent; the toast only warns, and the screen
        // still opens.
        orderId = intent.getIntExtra(ORDER_ID, 0);
        if (orderId == 0) {
            T.showShort(getApplicationContext(), "未获取到订单ID");
        }
        // Must run after ButterKnife.bind, because initWidget uses the bound RecyclerView.
        initWidget();
        libraryTintedNormalRatingbarColor.setOnRatingChangeListener(this);
        libraryTintedNormalRatingbarOverall.setOnRatingChangeListener(this);
        libraryTintedNormalRatingbarTaste.setOnRatingChangeListener(this);
        libraryTintedNormalRatingbarService.setOnRatingChangeListener(this);
    }

    private void initWidget() {
        foodCommentSelectPicRv.addItemDecoration(new SpacesItemDecoration(10));
        // The adapter gets the same selectedPhotos list, so onActivityResult can clear and refill
        // it in place and call notifyDataSetChanged; assigning a new list would leave the grid
        // stale.
        photoAdapter = new PhotoAdapter(this, selectedPhotos);
        // Three columns, scrolling vertically.
        foodCommentSelectPicRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        foodCommentSelectPicRv.setAdapter(photoAdapter);
        foodCommentSelectPicRv.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position whose view type is 1 opens the picker, capped at three photos and
                // preselecting the current list; any other position previews the photos starting
                // at that index.
                if (photoAdapter.getItemViewType(position) == 1) {
                    PhotoPicker.builder()
                            .setPhotoCount(3)
                            .setShowCamera(true)
                            .setPreviewEnabled(false)
                            .setSelected(selectedPhotos)
                            .start(FoodCommentActivity.this);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(selectedPhotos)
                            .setCurrentItem(position)
                            .start(FoodCommentActivity.this);
                }
            }
        }));
    }

    @Override
    public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        // One listener serves all four bars, so the bar's view id picks which label to update.
        switch (ratingBar.getId()) {
            case R.id.library_tinted_normal_ratingbar_overall:
                // A rating under 0.5 (no stars) hides the label; otherwise, e.g. rating 3.5, the
                // text "3.5" is formatted into the comment_grade string and shown.
                if (rating < 0.5) {
                    foodCommentGradeOverall.setVisibility(View.INVISIBLE);
                } else {
                    foodCommentGradeOverall.setText(getString(R.string.comment_grade, "" + rating));
                    foodCommentGradeOverall.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.library_tinted_normal_ratingbar_color:
                if (rating < 0.5) {
                    foodCommentGradeColor.setVisibility(View.INVISIBLE);
                } else {
                    foodCommentGradeColor.setText(getString(R.string.comment_grade, "" + rating));
                    foodCommentGradeColor.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.library_tinted_normal_ratingbar_taste:
                if (rating < 0.5) {
                    foodCommentGradeTaste.setVisibility(View.INVISIBLE);
                } else {
                    foodCommentGradeTaste.setText(getString(R.string.comment_grade, "" + rating));
                    foodCommentGradeTaste.setVisibility(View.VISIBLE);
                }
                foodCommentGradeTaste.setText(getString(R.string.comment_grade, "" + rating));
                break;
            case R.id.library_tinted_normal_ratingbar_service:
                if (rating < 0.5) {
                    foodCommentGradeService.setVisibility(View.INVISIBLE);
                } else {
                    foodCommentGradeService.setText(getString(R.string.comment_grade, "" + rating));
                    foodCommentGradeService.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Bound to the photo icon and the anonymity icon.
     */
    @OnClick({R.id.food_comment_icon_take_photo, R.id.food_comment_icon_check_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.food_comment_icon_take_photo:
                // Unlike the grid's picker this one does not preselect, so onActivityResult
                // replaces the list with only the newly picked photos.
                PhotoPicker.builder()
                        .setPhotoCount(3)
                        .setGridColumnCount(4)
                        .start(this);
                break;
            case R.id.food_comment_icon_check_circle:
                // Flips the icon's selected state; getCommentRqBean reads it as the anonymity
                // flag, "1" if selected and "2" if not.
                if (iconCheckCircle.isSelected()) {
                    iconCheckCircle.setSelected(false);
                } else {
                    iconCheckCircle.setSelected(true);
                }
                break;
        }
    }

    //拍照之后的图片路径
    static Uri capturedImageUri = null;

    /**
     * A popup that already exists is dismissed and left in the field; a null one is built by
     * initPopuptWindow.
     */
    private void getPopupWindow() {
        if (null != popupWindow) {
            popupWindow.dismiss();
            return;
        } else {
            initPopuptWindow();
        }
    }

    //初始化图片popupwindow
    private void initPopuptWindow() {
        // Inflated with no parent and shown full-screen with focus, so it takes all touches while
        // open.
        View popupWindow_view = getLayoutInflater().inflate(R.layout.select_pic_popwindow, null,
                false);
        takePhotoButton = (TextView) popupWindow_view.findViewById(R.id.select_pic_take_photo);
        nativePhotoButton = (TextView) popupWindow_view.findViewById(R.id.select_pic_take_native);
        takePhotoButton.setOnClickListener(this);
        nativePhotoButton.setOnClickListener(this);
        popupWindow = new PopupWindow(popupWindow_view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Half-transparent black backdrop (alpha 128 of 255).
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.argb(128, 0, 0, 0)));
        // 自定义view添加触摸事件
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Any touch reaching the popup's root view dismisses it and clears the field;
                // returning false leaves the event unconsumed.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Handles the two popup buttons; both dismiss the popup and null the field.
        switch (v.getId()) {
            case R.id.select_pic_take_photo:
                dispatchTakePictureIntent();
                popupWindow.dismiss();
                popupWindow = null;
                break;
            case R.id.select_pic_take_native:
                T.showShort(getApplicationContext(), "22");
                popupWindow.dismiss();
                popupWindow = null;
                break;
        }

    }

    /**
     * Launches the camera only when some activity resolves ACTION_IMAGE_CAPTURE and the target
     * file is made; an IOException leaves photoFile null and the launch is skipped.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            capturedImageUri = Uri.fromFile(photoFile);
            // Continue only if the File was successfully created
            if (photoFile != null) {
                startActivityForResult(takePictureIntent, COMMENT_CODE);
            }
        }
    }

    /**
     * The prefix is "JPEG_" plus the time in yyyyMMdd_HHmmss and "_"; createTempFile adds unique
     * characters before ".jpg", so two calls in the same second still get different files in the
     * public Pictures directory.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save a file: path for use with ACTION_VIEW intents
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * File paths of the chosen photos; it is shared with PhotoAdapter and read by getCommentRqBean
     * when the images are encoded.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    private File dir = null;
    private String picName = null;
    private String uploadFile = null;
    private Bitmap bitmap=null;
    private Bitmap sourcePic;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful picker or preview results are taken; both return the full list under
        // KEY_SELECTED_PHOTOS, so it replaces the old selection and does not add to it.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            List<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            }
            // Cleared before refilling; null data or a missing extra leaves the list empty.
            selectedPhotos.clear();
            if (photos != null) {
                selectedPhotos.addAll(photos);
            }
            photoAdapter.notifyDataSetChanged();
        }

    }

    /**
     * A new dialog on each submit; a failed check in the delayed task, onSuccess or onFailure
     * dismisses it.
     */
    private ProgressDialog pd;
    /**
     * Static, so it outlives this activity; set true only after a successful post and never reset
     * here.
     */
    public static boolean isCommitComment = false;
    @OnClick(R.id.comment_bt)
    public void coment(){
        // 启动ProgressDialog
        pd = ProgressDialog.show(this, "", "正在提交...");
        // Touching outside only closes the dialog; the delayed task still runs.
        pd.setCanceledOnTouchOutside(true);
        // The bean is built inside the task, so the check toasts appear after the 1000 ms delay,
        // not on the tap.
        WaitingUtil.delayedWaiting(new Runnable() {
            @Override
            public void run() {
                final CommentRqBean commentRqBean=getCommentRqBean();
                // canCommit is set by getCommentRqBean, so that call must come first.
                if (canCommit) {
                    OkHttpUtils.post(HomeApi.COMMENT_ADD, FoodCommentActivity.this, BeanToOhterUtils.BeanToParamList(commentRqBean), COMMENT_CODE);
                } else {
                    pd.dismiss();
                }
            }
        }, 1000);
    }
    /**
     * Boxed and null until the first getCommentRqBean call, which sets it true before any check.
     */
    private Boolean canCommit;
    /**
     * Checks run in order: text, overall, colour, taste, service, then photo decoding; the first
     * failure shows a toast and clears canCommit, and the partly filled bean is still returned.
     */
    private CommentRqBean getCommentRqBean() {
        canCommit=true;
        CommentRqBean commentRqBean = new CommentRqBean();
        commentRqBean.setUid(UserState.getUserId());
        commentRqBean.setOrderId(orderId + "");
        String str = commentContentEt.getText().toString();
        if ("".equals(str)) {
            canCommit = false;
            T.showShort(this, "请输入评价内容");
        } else {
            commentRqBean.setDescribe(str);
            // Each score is the bar's progress halved, e.g. progress 7 gives "3.5" and progress 10
            // gives "5.0".
            commentRqBean.setComprehensive(libraryTintedNormalRatingbarOverall.getProgress() / 2.0 + "");
            commentRqBean.setLook(libraryTintedNormalRatingbarColor.getProgress() / 2.0 + "");
            commentRqBean.setTaste(libraryTintedNormalRatingbarTaste.getProgress() / 2.0 + "");
            commentRqBean.setService(libraryTintedNormalRatingbarService.getProgress() / 2.0 + "");
            // Any bar with zero progress blocks the submit; the else-if chain means only the first
            // empty bar gets a toast.
            if (libraryTintedNormalRatingbarOverall.getProgress() == 0) {
                canCommit = false;
                T.showShort(this, "请选择总体评价星级");
            } else if (libraryTintedNormalRatingbarColor.getProgress() == 0) {
                canCommit = false;
                T.showShort(this, "请选择菜色星级");
            } else if (libraryTintedNormalRatingbarTaste.getProgress() == 0) {
                canCommit = false;
                T.showShort(this, "请选择味道星级");
            } else if (libraryTintedNormalRatingbarService.getProgress() == 0) {
                canCommit = false;
                T.showShort(this, "请选择服务星级");
            } else {
                // str is reused to hold the anonymity flag once the text is stored.
                if (iconCheckCircle.isSelected()) {
                    str = "1";
                } else {
                    str = "2";
                }
                commentRqBean.setAnonymous(str);
                Map<String, String> imageUpBeen = new HashMap<>();
                int i = 0;
                // Each photo is decoded with factor 0.5 and Base64-encoded at 100 under keys key0,
                // key1, key2 in turn; no photos gives an empty map. A photo that fails to decode
                // stops the loop and clears canCommit, so nothing is posted.
                for (String photoPath : selectedPhotos) {
                    Bitmap photo = ToolFor9Ge.getBitmapFromPath(photoPath, 0.5);
                    if (photo == null) {
                        canCommit = false;
                        T.showShort(this, "图片读取失败，请重新选择");
                        break;
                    }
                    String base64 = ToolFor9Ge.getBase64FromBitmap(photo, 100);
                    imageUpBeen.put("key"+i,base64);
                    i++;
                }
                // The map is serialized to JSON into the data field even when the loop stopped
                // early.
                commentRqBean.setData(JsonUtil.serialize(imageUpBeen));
            }
        }
        return commentRqBean;
    }

    @Override
    public void onSuccess(String returnStringDate, int key) {
        switch (key) {
            case COMMENT_CODE:
                SupperBean supperBean = JsonUtil.deserialize(returnStringDate, SupperBean.class);
                if (null != supperBean) {
                    if ("0".equals(supperBean.getErrcode())) {
                        pd.dismiss();
                        // Result code 4369 goes back to the launching activity, which finish then
                        // returns to.
                        setResult(4369);
                        finish();
                        isCommitComment=true;
                        T.showLong(this, "评论成功");
                    } else {
                        pd.dismiss();
                        // Any other errcode keeps the screen open and shows the server's errmsg.
                        T.showLong(this, supperBean.getErrmsg());
                    }
                }
                // The waiting dialog is hidden for every COMMENT_CODE reply, success or not.
                WaitingDaiogUtils.getInstance().waitingDaiogState(false, this);
        }
    }

    @Override
    public void onFailure(Exception e, int key) {
        // A failure hides the progress and waiting dialogs and logs the message. The user sees no toast.
        pd.dismiss();
        WaitingDaiogUtils.getInstance().waitingDaiogState(false, this);
        Logger.e(e.getMessage());
    }
}
