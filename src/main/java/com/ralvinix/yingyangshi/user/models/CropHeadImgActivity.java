/*
 * Lets the user crop the image whose URI came in the launching intent, then uploads it as the new
 * profile photo. The cropper is locked to a square. Tapping the toolbar's second title shows a
 * progress dialog and waits 2000 ms. It then crops, saves and downsizes the image, and posts it
 * Base64-encoded with the user id. Results come back through onSuccess or onFailure, told apart by
 * request code. Code 3 handles the upload reply, and code 17 decrypts returned user data and saves
 * the photo to the cached user info.
 */
package com.ralvinix.yingyangshi.user.models;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AES256Encryption;
import com.ralvinix.yingyangshi.commons.utils.BitmapUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.SPUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.commons.utils.WaitingUtil;
import com.ralvinix.yingyangshi.user.beans.UserInfo;
import com.ralvinix.yingyangshi.v2package.home.CommonBean;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.List;

public class CropHeadImgActivity extends MyActivity implements HttpReturnLinsenter{

    @BindView(R.id.article_detail_toolbar)
    CNToolbar articleDetailToolbar;
    @BindView(R.id.activity_crop_head_img)
    LinearLayout activityCropHeadImg;
    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;

    /**
     * Created only in the click handler, yet both network callbacks dismiss it, so they expect an
     * upload to have been started from this screen.
     */
    private ProgressDialog pd;

    /**
     * Passed to OkHttpUtils.post and matched in the callbacks to recognise this upload's response.
     */
    private static final int GET_HEAD_IMG_CODE = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_head_img);
        // Must run before initData, which uses the bound cropper and toolbar.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Uri imgUri = getIntent().getData();
        cropImageView.setImageUriAsync(imgUri);
        // A fixed 1:1 ratio keeps every crop square, matching the 300 by 300 size requested below.
        cropImageView.setAspectRatio(1,1);
        cropImageView.setFixedAspectRatio( true );
        cropImageView.setGuidelines(CropImageView. Guidelines.ON );
        articleDetailToolbar.OnSecondTitleClickListener(new CNToolbar.OnSecondTitleClickListener() {
            @Override
            public void onClick() {
                pd = ProgressDialog.show(CropHeadImgActivity.this, "", "正在上传图像");
                pd.setCanceledOnTouchOutside(true);//点击dialog外部关闭dialog
                // Canceling the dialog does not stop this runnable, so the upload still happens
                // after the delay.
                WaitingUtil.delayedWaiting(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap cropImage = cropImageView.getCroppedImage();
                        // The current time in milliseconds makes each saved crop's file name
                        // distinct.
                        String filePath = BitmapUtils.saveBitmap(cropImage,"/aslr_"+System.currentTimeMillis()+".png");
                        Bitmap bitmapCompress = BitmapUtils.getSmallBitmap(filePath, 300, 300);
                        uploadImg(bitmapCompress);
                    }
                },2000);

            }
        });
    }

    private void uploadImg(Bitmap bitmap) {
        // The bitmap is sent as Base64 text in the "data" field, and the user id as a decimal
        // string.
        String data = BitmapUtils.bitmapToBase64(bitmap);
        List<OkHttpUtils.Param> params = new ArrayList<>();
        params.add(new OkHttpUtils.Param("uid", UserState.getUserId() + ""));
        params.add(new OkHttpUtils.Param("data", data ));
        OkHttpUtils.post(HomeApi.Modify_HEAD_IMG,this,params,GET_HEAD_IMG_CODE);
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        switch (requestCode) {
            case GET_HEAD_IMG_CODE:
                SupperBean supperBean = JsonUtils.deserialize(s, SupperBean.class);
                // Comparing on the literal means a null errcode falls to the else branch and shows
                // the server message.
                if ("0".equals(supperBean.getErrcode())) {
                    T.showShort(this, "头像上传成功");
                    // Requests fresh user info, then closes this screen.
                    HomeApi.queryUserInfo(this);
                    AppManage.getAppManager().finishActivity();
                } else {
                    T.showShort(this, supperBean.getErrmsg());
                }
                break;
            case 17:
                CommonBean tempBean = JsonUtil.deserialize(s, CommonBean.class);
                if (tempBean != null) {
                    String errorCode = tempBean.getErrcode();
                    if (errorCode.equals("0") || errorCode == "0") {

                        try {
                            // The data field is encrypted and is decrypted before JSON parsing;
                            // any exception from decryption, parsing or saving is printed and
                            // otherwise ignored.
                            String dataDecrypt = AES256Encryption.decrypt(tempBean.getData());
                            UserInfo.DataBean tempData = JsonUtil.deserialize(dataDecrypt, UserInfo.DataBean.class);
                            // 用户数据保存
                            UserUrl.User_Info.setPhoto(tempData.getPhoto());
                            // Both photo fields take the same returned value.
                            UserUrl.User_Info.setFk_photo(tempData.getPhoto());

                            String jsonStr = JsonUtil.serialize(UserUrl.User_Info);
                            // Persists the updated cached user object as JSON under the "userinfo"
                            // key.
                            SPUtils.put(MyApplication.getContext(), "userinfo", jsonStr);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
        // Runs for every request code, including ones neither case matches.
        pd.dismiss();
    }

    @Override
    public void onFailure(Exception e, int requestCode) {
        // Only the upload request shows a failure toast; the dialog is closed for any code.
        if (requestCode == GET_HEAD_IMG_CODE) {
            T.showShort(this, "头像上传失败");
        }
        pd.dismiss();
    }
}
