/*
 * Fills a contact, phone, address and gender form from an optional existing address, then posts it
 * to the server as a new or updated address for the signed-in user. onCreate reads the intent
 * extra into the address field, and that field alone decides later whether onViewClicked calls the
 * save or the update endpoint. Both requests report back through onSuccess and onFailure on this
 * activity, which close the screen only when the reply's errcode is "0".
 */
package com.ralvinix.yingyangshi.user.view;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.UserState;
import com.ralvinix.yingyangshi.commons.beans.SupperBean;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.BeanToOhterUtils;
import com.ralvinix.yingyangshi.commons.utils.JsonUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.user.beans.UserAddressInfo;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;

/**
 * The address form of UserMyAddressActivity: adds an address (extra "add_address"), or edits the
 * one given as the extra "address", and saves it on the server for the signed-in user.
 */
public class ModifyAddrActivity extends MyActivity implements HttpReturnLinsenter {

    @BindView(R.id.modify_addr_address_toolbar)
    CNToolbar modifyAddressToolbar;
    @BindView(R.id.user_modify_linkman)
    EditText userModifyLinkman;
    @BindView(R.id.gender_radio_man)
    RadioButton genderRadioMan;
    @BindView(R.id.gender_radio_woman)
    RadioButton genderRadioWoman;
    @BindView(R.id.gender_radioGroup)
    RadioGroup genderRadioGroup;
    @BindView(R.id.user_modify_phone)
    EditText userModifyPhone;
    @BindView(R.id.user_modify_addr)
    EditText userModifyAddr;
    @BindView(R.id.user_modify_addr_detail)
    EditText userModifyAddrDetail;
    @BindView(R.id.user_modify_hausnummer)
    EditText userModifyHausnummer;
    @BindView(R.id.modify_affirm_button)
    AutoButtonView modifyAffirmButton;
    @BindView(R.id.activity_modify_addr)
    LinearLayout activityModifyAddr;

    /**
     * Request codes handed to OkHttpUtils.post; the callbacks below treat both alike and never
     * check them.
     */
    private static final int SAVE_CODE = 1;
    private static final int UPDATE_CODE = 2;

    /** The address being edited; null when a new one is added. */
    private UserAddressInfo.DataBean address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_addr);
        ButterKnife.bind(this);
        // getSerializableExtra returns null when the extra is absent, which leaves the form empty
        // and the screen in add mode.
        address = (UserAddressInfo.DataBean) getIntent().getSerializableExtra("address");
        if (address != null) {
            modifyAddressToolbar.setShowTitleView("修改地址");
            userModifyLinkman.setText(address.getName());
            userModifyPhone.setText(address.getTelephone());
            // The stored address goes whole into the first address box and the detail box stays
            // empty, so saving without edits sends the same text back.
            userModifyAddr.setText(address.getAddress());
            userModifyHausnummer.setText(address.getRemark());
            // Any sex value other than 2 checks the man button.
            genderRadioGroup.check(address.getSex() == 2 ? R.id.gender_radio_woman : R.id.gender_radio_man);
        }
    }

    public void onViewClicked() {
        String name = userModifyLinkman.getText().toString();
        String phone = userModifyPhone.getText().toString();
        // The two address boxes are joined with no separator: "A" and "B" give "AB". The empty
        // check below therefore passes if either box has text.
        String addr = userModifyAddr.getText().toString() + userModifyAddrDetail.getText().toString();
        if (name.isEmpty() || phone.isEmpty() || addr.isEmpty()) {
            T.showShort(this, "请填写联系人、电话和地址");
            return;
        }
        UserAddressInfo.DataBean data = new UserAddressInfo.DataBean();
        data.setUid(UserState.getUserId());
        data.setName(name);
        data.setTelephone(phone);
        data.setAddress(addr);
        // The house-number box is optional and is sent as the remark, possibly empty.
        data.setRemark(userModifyHausnummer.getText().toString());
        // Sent as 2 for woman and 1 otherwise, matching how onCreate reads it back.
        data.setSex(genderRadioWoman.isChecked() ? 2 : 1);
        if (address == null) {
            OkHttpUtils.post(HomeApi.ADDRESS_SAVE, this, BeanToOhterUtils.BeanToParamList(data), SAVE_CODE);
        } else {
            // Only the id is carried over from the original; every other field comes from the
            // form.
            data.setAddressId(address.getAddressId());
            OkHttpUtils.post(HomeApi.ADDRESS_UPDATE, this, BeanToOhterUtils.BeanToParamList(data), UPDATE_CODE);
        }
    }

    @Override
    public void onSuccess(String json, int code) {
        SupperBean bean = JsonUtils.deserialize(json, SupperBean.class);
        // A null parse result shows nothing and keeps the screen open; any errcode other than "0"
        // shows the server's message instead.
        if (bean != null && "0".equals(bean.getErrcode())) {
            T.showShort(this, "保存成功");
            finish();
        } else if (bean != null) {
            T.showShort(this, bean.getErrmsg());
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Save and update failures give the same message and leave the form as typed.
        T.showShort(this, "保存失败");
    }
}
