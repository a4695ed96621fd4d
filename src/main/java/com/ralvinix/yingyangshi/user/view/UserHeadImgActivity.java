/*
 * Shows the user's current head image and lets the user replace it. The toolbar's right button
 * opens a HeadImgHelper popup, and each result that comes back is routed in onActivityResult by
 * request code. Codes 1 and 3 hand an image Uri to CropHeadImgActivity and then call AppManage's
 * finishActivity. Code 2 passes the returned data to the helper, which sets the cropped image on
 * headImg.
 */
package com.ralvinix.yingyangshi.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.NewordkUrl.PathUrl;
import com.ralvinix.yingyangshi.commons.NewordkUrl.UserUrl;
import com.ralvinix.yingyangshi.user.models.CropHeadImgActivity;
import com.ralvinix.yingyangshi.user.models.HeadImgHelper;

public class UserHeadImgActivity extends MyActivity {

    private Activity activity;

    private Context context;
    @BindView(R.id.article_detail_toolbar)
    CNToolbar articleDetailToolbar;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.activity_user_head_img)
    LinearLayout activityUserHeadImg;

    private HeadImgHelper headImgHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_head_img);
        ButterKnife.bind(this);
        context = this;
        activity = this;

        init();
    }

    private void init() {
        // The image URL is PathUrl.ImgIp followed by the photo path on UserUrl.User_Info, so
        // User_Info must already be set when this screen opens.
        MyApplication.mImageLoader.displayImage(PathUrl.ImgIp + UserUrl.User_Info.getPhoto(), headImg);

        articleDetailToolbar.setOnRightButtonClickListener(new CNToolbar.OnRightButtonClickListener() {
            @Override
            public void onRightButtonClick() {
                // A new helper is built on each press, so headImgHelper stays null until the
                // button has been used. Case 2 below calls into it and relies on that press.
                headImgHelper = new HeadImgHelper(context, activity);
                headImgHelper.getPopupWindow(context, Gravity.CENTER);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled pick, fall through untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    if (data != null) {
                        headImgHelper.setCropImg(data, headImg);//设置裁剪后的bitmap
                    }
                    break;
                case 1:
                    // Case 1 takes the Uri from HeadImgHelper's static imgUri, not from data. Case
                    // 3 takes it from data.getData().
                    doCrop(HeadImgHelper.imgUri);
                    break;

                case 3:

                    Uri imgUri = data.getData();
                    doCrop(imgUri);
                    break;

            }
        }
    }

    private void doCrop(Uri imgUri) {
        Intent intent = new Intent(UserHeadImgActivity.this, CropHeadImgActivity.class);
        intent.setData(imgUri);
        startActivity(intent);
        AppManage.getAppManager().finishActivity();
    }
}
