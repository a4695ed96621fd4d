/*
 * Collects sex, age, height and weight from a form, checks each against fixed ranges, and returns
 * them to the calling screen as a BodyIndex extra. ButterKnife binds the views in onCreate. The
 * button handler onViewClicked does all the work: it fills the single BodyIndex made in onCreate
 * and stops at the first bad field. On success it attaches the object to the launching intent,
 * sets result code 4369 and finishes through AppManage.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.T;

/**
 * 体检指数界面
 */

public class BodyIndexActivity extends MyActivity {
    /**
     * Extra key under which onViewClicked stores the BodyIndex; the receiving screen reads the
     * result with this same key.
     */
    public static String bodyIntentKey = "BODY_INDEX";

    @BindView(R.id.user_body_toolbar)
    CNToolbar userBodyToolbar;
    @BindView(R.id.body_gender_radio_man)
    RadioButton addUserAddrRadioMan;
    @BindView(R.id.body_gender_radio_woman)
    RadioButton addUserAddrRadioWoman;
    @BindView(R.id.body_gender_radioGroup)
    RadioGroup bodyGenderRadioGroup;
    @BindView(R.id.body_age_et)
    EditText bodyAgeEt;
    @BindView(R.id.body_height_et)
    EditText bodyHeightEt;
    @BindView(R.id.body_weight_et)
    EditText bodyWeightEt;
    @BindView(R.id.body_check_button)
    AutoButtonView bodyCheckButton;
    @BindView(R.id.activity_body_index)
    LinearLayout activityBodyIndex;

    /**
     * Created once in onCreate and filled in place on every button press, so values set by an
     * earlier press that later failed validation stay on it.
     */
    private BodyIndex bodyIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_index);
        ButterKnife.bind(this);

        bodyIndex = new BodyIndex();
    }

    @OnClick(R.id.body_check_button)
    public void onViewClicked() {
        // The man button maps to "1" and the woman button to "2"; with neither checked, the
        // default branch makes no setSex call.
        switch (bodyGenderRadioGroup.getCheckedRadioButtonId()) {
            case R.id.body_gender_radio_man:
                bodyIndex.setSex("1");
                break;
            case R.id.body_gender_radio_woman:
                bodyIndex.setSex("2");
                break;
            default:
                break;
        }

        String checkAge = bodyAgeEt.getText().toString();
        if (checkAge.equals("") || checkAge.length() <= 0) {
            T.showShort(getApplicationContext(), "请输入年龄");
            return;
        } else {
            // Age has only an upper bound of 100. For example "007" passes and is stored as "7",
            // because the parsed int is turned back into a string.
            if (Integer.parseInt(checkAge) > 100) {
                T.showShort(getApplicationContext(), "年龄错误");
                return;
            } else {
                bodyIndex.setAge("" + Integer.parseInt(checkAge));
            }
        }

        String checkHeight = bodyHeightEt.getText().toString();
        if (checkHeight.equals("") || checkHeight.length() <= 0) {
            T.showShort(getApplicationContext(), "请输入身高");
            return;
        } else {
            // Height must lie in 80..250 inclusive, so 80 and 250 are accepted and 79 is rejected.
            if (Integer.parseInt(checkHeight) > 250 || Integer.parseInt(checkHeight) < 80) {
                T.showShort(getApplicationContext(), "身高错误");
                return;
            } else {
                bodyIndex.setHeight("" + Integer.parseInt(checkHeight));
            }
        }

        String checkWeight = bodyWeightEt.getText().toString();
        if (checkWeight.equals("") || checkWeight.length() <= 0) {
            T.showShort(getApplicationContext(), "请输入体重");
            return;
        } else {
            // Weight must lie in 25..150 inclusive; only after age, height and weight all pass is
            // the result sent back.
            if (Integer.parseInt(checkWeight) > 150 || Integer.parseInt(checkWeight) < 25) {
                T.showShort(getApplicationContext(), "体重错误");
                return;
            } else {
                bodyIndex.setWeight("" + Integer.parseInt(checkWeight));
            }
        }

        // Reuses the intent that started this activity as the result intent, so any extras it
        // already carried go back along with the BodyIndex.
        Intent intent = getIntent();
        intent.putExtra(bodyIntentKey, bodyIndex);
        setResult(4369, intent);
        AppManage.getAppManager().finishActivity();
    }
}
