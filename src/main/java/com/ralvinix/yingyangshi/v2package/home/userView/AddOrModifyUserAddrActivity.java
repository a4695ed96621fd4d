/*
 * Lets the user edit an existing delivery address passed in through the Intent, or enter a new one
 * whose street line can be filled from AMap location. The int extra under ITENT_TAG picks the
 * mode: 1 (also the default) fills the widgets from the serialized "addr_data" bean, and 2 checks
 * the location providers and starts continuous AMap location. On the confirm button the form is
 * checked and copied into a fresh DataBean by getOnData. That bean is posted through OkHttpUtils
 * with SAVE_ADDRESS or UPDATE_ADDRESS as the request code, and onSuccess matches that code and
 * closes the screen when errcode is "0". The locationClient field is shared by initLocation,
 * onLocationChanged and destroyLocation, and onDestroy releases it.
 */
package com.ralvinix.yingyangshi.v2package.home.userView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddOrModifyUserAddrActivity extends MyActivity implements HttpReturnLinsenter, AMapLocationListener {

    /**
     * Intent extra key for the mode: 1 edits an address, 2 adds one. With any other value nothing
     * is filled in, and the confirm button sends nothing even when the fields pass their checks.
     */
    public static final String ITENT_TAG = "addr_option";

    @BindView(R.id.add_user_addr_toolbar)
    CNToolbar addUserAddrToolbar;
    @BindView(R.id.add_user_addr_name)
    EditText addUserAddrName;
    @BindView(R.id.add_user_addr_radio_man)
    RadioButton addUserAddrRadioMan;
    @BindView(R.id.add_user_addr_radio_woman)
    RadioButton addUserAddrRadioWoman;
    @BindView(R.id.add_user_addr_radioGroup)
    RadioGroup addUserAddrRadioGroup;
    @BindView(R.id.add_user_addr_phone)
    EditText addUserAddrPhone;
    @BindView(R.id.add_user_addr_detail)
    EditText addUserAddrDetail;
    @BindView(R.id.add_user_addr_get_location)
    ImageView addUserAddrGetLocation;
    @BindView(R.id.add_user_addr_house_num)
    EditText addUserAddrHouseNum;
    @BindView(R.id.add_user_addr_auto_bt)
    AutoButtonView addUserAddrAutoBt;
    @BindView(R.id.activity_add_user_addr)
    LinearLayout activityAddUserAddr;

    /**
     * The address being edited, set only in mode 1; updateAddress takes the record id from it.
     */
    private UserAddressInfo.DataBean data;
    /**
     * Copy of the mode extra; onViewClicked reads it again to choose between add and update.
     */
    private int state;
    /**
     * Read only by the handler below, which shows the part after the first '省'.
     */
    private String user_location = "位置···";
    /**
     * Request codes passed to OkHttpUtils.post and handed back to onSuccess to tell the two
     * replies apart.
     */
    private final int SAVE_ADDRESS = 1;
    private final int UPDATE_ADDRESS = 2;
    /**
     * Request code for the system location settings screen; onActivityResult matches the literal
     * 1, so both must stay equal.
     */
    private final int location_code = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_addr);
        ButterKnife.bind(this);
        // Runs after binding because both modes write to the bound widgets.
        initData();
    }

    /**
     * 根据传入的状态初始化（默认为修改状态）
     */
    private void initData() {
        Intent intent = getIntent();
        // A missing extra means mode 1, so the caller must then supply the bean under "addr_data";
        // initWidget_modify reads its fields at once.
        state = intent.getIntExtra(ITENT_TAG, 1);
        switch (state) {
            /**
             * modify view -> settings address list
             * intent -> data
             */
            case 1:
                data = (UserAddressInfo.DataBean) intent.getSerializableExtra("addr_data");
                initWidget_modify();
                break;
            /**
             * add view -> settings address
             */
            case 2:
                // The provider check only prompts the user, and location is started right after
                // whatever its result.
                initGPSSettings();
                initLocation();
                break;
        }
    }

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * init Location
     */

    private void initLocation() {
        // Reuses an existing client, so repeated taps on the locate icon do not stack clients; the
        // option and listener are set again on each call.
        if (null == locationClient) {
            locationClient = new AMapLocationClient(getApplicationContext());
        }
        locationOption = getDefaultOption();
        locationClient.setLocationOption(locationOption);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    /**
     * 初始化GPS
     */
    public void initGPSSettings() {
        Logger.i("initGPSSettings");
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        // Nothing is done when either GPS or network location is on; only when both are off is the
        // user sent to the system location settings.
        if (((locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)))
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

        } else {
            Toast.makeText(this, "请开启GPS！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, location_code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the user comes back from settings the check runs again, so the settings screen
        // reopens until a provider is on or the user leaves.
        switch (requestCode) {
            case 1:
                initGPSSettings();
                break;
        }
    }

    private void initWidget_modify() {
        addUserAddrToolbar.setShowTitleView("修改地址");
        addUserAddrName.setText(data.getName());
        addUserAddrPhone.setText(data.getTelephone());
        addUserAddrDetail.setText(data.getAddress());
        addUserAddrHouseNum.setText(data.getRemark());
        // Sex 1 checks the man button and 2 checks the woman button; any other value leaves the
        // group as the layout set it.
        if (1 == data.getSex()) {
            addUserAddrRadioGroup.check(addUserAddrRadioMan.getId());
        } else if (2 == data.getSex()) {
            addUserAddrRadioGroup.check(addUserAddrRadioWoman.getId());
        }
        addUserAddrAutoBt.setText("确定");
    }

    @OnClick({R.id.add_user_addr_get_location, R.id.add_user_addr_auto_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The locate icon works in both modes, and in mode 1 this is where the client is first
            // created.
            case R.id.add_user_addr_get_location:
                initLocation();
                break;
            case R.id.add_user_addr_auto_bt:
                String name = addUserAddrName.getText().toString();
                String tel = addUserAddrPhone.getText().toString();
                // mobile number pattern
                Pattern p = Pattern.compile("^1(3|4|5|6|7|8|9)\\d{9}$");
                Matcher m = p.matcher(tel);

                String addr = addUserAddrDetail.getText().toString();
                String addrDetail = addUserAddrHouseNum.getText().toString();

                /**
                 *  matching
                 */
                if (name.isEmpty() || name.length() < 1) {
                    T.showShort(getApplicationContext(), "请输入姓名");
                    return;
                }


                if (m.matches() == false) {
                    T.showShort(getApplicationContext(), "请输入正确手机号");
                    return;
                }

                // The address needs at least 3 characters ("AB" fails, "ABC" passes), and the
                // house number field needs at least 5.
                if (addr.isEmpty() || addr.length() < 3) {
                    T.showShort(getApplicationContext(), "请输入收货地址");
                    return;
                }

                if (addrDetail.isEmpty() || addrDetail.length() < 5) {
                    T.showShort(getApplicationContext(), "请输入详细地址");
                    return;
                }


                // Both paths build a new bean from the current widget values instead of changing
                // the bean passed in.
                switch (state) {
                    case 1:
                        updateAddress(getOnData());
                        break;
                    case 2:
                        addAddress(getOnData());
                        break;
                }
                break;
        }
    }

    // == add/update userAddressInfo ==
    private void addAddress(UserAddressInfo.DataBean data) {
        OkHttpUtils.post(HomeApi.ADDRESS_SAVE, this, BeanToOhterUtils.BeanToParamList(data),
                SAVE_ADDRESS);
    }

    private void updateAddress(UserAddressInfo.DataBean data) {
        // The parameter hides the field, so this.data is the original record; its id tells the
        // server which address to replace.
        data.setAddressId(this.data.getAddressId());
        OkHttpUtils.post(HomeApi.ADDRESS_UPDATE, this, BeanToOhterUtils.BeanToParamList(data),
                UPDATE_ADDRESS);
    }

    /**
     * 获取当前编辑的用户数据类
     *
     * @return data
     */
    private UserAddressInfo.DataBean getOnData() {
        // The bean is filled only from the widgets and the user id from UserState; sex stays unset
        // when no radio button is checked.
        UserAddressInfo.DataBean data = new UserAddressInfo.DataBean();
        data.setUid(UserState.getUserId());
        data.setAddress(addUserAddrDetail.getText().toString());
        data.setRemark(addUserAddrHouseNum.getText().toString());
        data.setName(addUserAddrName.getText().toString());
        data.setTelephone(addUserAddrPhone.getText().toString());
        switch (addUserAddrRadioGroup.getCheckedRadioButtonId()) {
            case R.id.add_user_addr_radio_man:
                data.setSex(1);
                break;
            case R.id.add_user_addr_radio_woman:
                data.setSex(2);
                break;
        }
        return data;
    }

    // == http listener ==
    @Override
    public void onSuccess(String json, int code) {
        // The code is the one given to OkHttpUtils.post, which is how a save reply is told from an
        // update reply.
        switch (code) {
            case SAVE_ADDRESS:
                SupperBean supperBean = JsonUtils.deserialize(json, SupperBean.class);
                // errcode "0" means success. Adding shows a toast before closing; updating closes
                // without one. Any other errcode shows the server's errmsg and keeps the form
                // open.
                if ("0".equals(supperBean.getErrcode())) {
                    T.showShort(this, "添加成功");
                    AppManage.getAppManager().finishActivity();
                } else {
                    T.showShort(this, supperBean.getErrmsg());
                }
                break;
            case UPDATE_ADDRESS:
                supperBean = JsonUtils.deserialize(json, SupperBean.class);
                if ("0".equals(supperBean.getErrcode())) {
                    AppManage.getAppManager().finishActivity();
                } else {
                    T.showShort(this, supperBean.getErrmsg());
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        // Failures are only logged, and the user sees no message.
        Logger.e(e.getMessage());
    }

    private LocationManager locationManager;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result gets a toast and a log line, and location is not restarted.
        if (null != aMapLocation) {
            StringBuffer sb = new StringBuffer();
            //errCode等于0代表定位结果成功
            if (aMapLocation.getErrorCode() == 0) {
                sb.append(aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
                String result = sb.toString();
                addUserAddrDetail.setText(result);
                this.locationClient.stopLocation();

            } else {
                //定位失败
                T.showShort(getApplicationContext(),"定位失敗");
                // On an error a failure toast is shown and startLocation is called again, so the
                // client keeps retrying.
                this.locationClient.startLocation();
            }
        } else {
            T.showShort(getApplicationContext(),"定位失敗");
            Log.e("AmapError","location Error, location is null");
        }
    }

    /*
     *  default LocationClientOption return
     * */
    private AMapLocationClientOption getDefaultOption() {
        // setNeedAddress(true) is needed because onLocationChanged reads city, district, street
        // and number from the result. Continuous mode with a 2000 interval is why a successful fix
        // calls stopLocation.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        mOption.setGpsFirst(false); // 不设置gps优先
        mOption.setHttpTimeOut(30000); // 网络请求超时时间30秒
        mOption.setInterval(2000); // 定位间隔2秒
        mOption.setNeedAddress(true); // 返回逆地理地址信息
        mOption.setOnceLocation(false); // 持续定位
        mOption.setOnceLocationLatest(false); // 不等待wifi刷新
        // setLocationProtocol is a static setter, so it is not tied to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); // 网络请求使用HTTP协议
        mOption.setSensorEnable(false); // 不使用传感器
        mOption.setWifiScan(true); // 开启wifi扫描
        mOption.setLocationCacheEnable(true); // 使用缓存定位

        return mOption;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client so it does not outlive the activity.
        destroyLocation();
    }
    private void destroyLocation () {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            // Clearing the fields makes destroyLocation do nothing if it is called again.
            locationClient = null;
            locationOption = null;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    addUserAddrDetail.setText(user_location.substring(user_location.indexOf('省')+1));
                    break;
            }
        }
    };
}
