/*
 * Shows an order's discount and amount due, lets the user pick WeChat or Alipay, and starts the
 * payment. A tap on the confirm button disables it and posts the order id to the server endpoint
 * for the chosen method. onSuccess parses the reply and either hands the returned order string to
 * Alipay's PayTask on a worker thread or builds a WeChat PayReq from the returned fields. The
 * Alipay result comes back through mHandler on the main thread, which closes this screen and
 * CommitOrderActivity on success. The network-error, server-error and unparseable-reply paths
 * re-enable the button so the user can try again.
 */
package com.ralvinix.yingyangshi.v2package.home.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ralvinix.yingyangshi.R;
import com.ralvinix.yingyangshi.commons.AppManage;
import com.ralvinix.yingyangshi.commons.CNToolbar;
import com.ralvinix.yingyangshi.commons.MyActivity;
import com.ralvinix.yingyangshi.commons.MyApplication;
import com.ralvinix.yingyangshi.commons.supper.HttpReturnLinsenter;
import com.ralvinix.yingyangshi.commons.utils.AutoButtonView;
import com.ralvinix.yingyangshi.commons.utils.JsonUtil;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils;
import com.ralvinix.yingyangshi.commons.utils.OkHttpUtils.Param;
import com.ralvinix.yingyangshi.commons.utils.T;
import com.ralvinix.yingyangshi.v2package.home.HomeApi;
import com.ralvinix.yingyangshi.v2package.home.bean.OrderAddBean;
import com.ralvinix.yingyangshi.v2package.home.bean.PayMoneyBackDataBean;
import com.ralvinix.yingyangshi.v2package.home.bean.PayWxRsbean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 线上支付
 */
public class OnlinePayActivity extends MyActivity implements HttpReturnLinsenter {

    /**
     * Intent extra keys; initData reads the discount and order id as ints defaulting to 0, the
     * total as a string and the order object as a Serializable.
     */
    public static String DISCOUNT_MONEY = "discount_money";
    public static String TOTAL_MONEY = "total_money";
    public static String ORDER_ID = "new_order_id";
    public static String ORDER_INFO = "new_order_info";
    /**
     * 在线优惠
     */
    @BindView(R.id.online_pay_discount)
    TextView onlinePayDiscount;
    /**
     * 实际付款
     */
    @BindView(R.id.online_pay_money)
    TextView onlinePayMoney;
    /**
     * 计时器
     */
    @BindView(R.id.online_pay_timer)
    TextView onlinePayTimer;
    /**
     * 确定支付
     */
    @BindView(R.id.confirm_payment_btn)
    AutoButtonView confirmPaymentBtn;
    /**
     * 微信支付布局
     */
    @BindView(R.id.wechat_pay_layout)
    RelativeLayout wechatPayLayout;
    /**
     * 支付宝支付布局
     */
    @BindView(R.id.ali_pay_layout)
    RelativeLayout aliPayLayout;
    /**
     * 微信布局选中
     */
    @BindView(R.id.wechat_pay_right)
    ImageView wechatPayRight;
    /**
     * 支付宝布局选中
     */
    @BindView(R.id.ali_pay_right)
    ImageView aliPayRight;

    /**
     * 工具栏
     */
    @BindView(R.id.online_pay_toolbar)
    CNToolbar onlinePayToolbar;
    /**
     * 支付数据
     */
    private int discount;
    /**
     * Stays 0 when the extra is missing, and is sent as a decimal string in both payment requests.
     */
    private int orderID;
    /**
     * Shown exactly as passed in, with no formatting or currency sign.
     */
    private String money;
    private OrderAddBean orderInfo;

    /**
     * 默认使用支付宝支付
     */
    private int payType = 2;
    /**
     * 支付
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created during field initialisation on the main thread, so handleMessage runs there and may
     * touch views even though payV2 posts from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OnlinePayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Same pair of closes as the toolbar back button and the back key, so the
                        // order-commit screen is not left behind.
                        AppManage.getAppManager().finishActivity(CommitOrderActivity.class);
                        AppManage.getAppManager().finishActivity();
                    } else {
                        Toast.makeText(OnlinePayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        // 重新允许点击支付按钮
                        confirmPaymentBtn.setEnabled(true);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Request codes passed to OkHttpUtils.post and handed back in onSuccess and onFailure to tell
     * the two replies apart; they share no dispatch with SDK_PAY_FLAG, so the equal value does not
     * clash.
     */
    private static final int GET_ALIPAY_CODE = 1;
    private static final int GET_WECHAT_CODE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_pay);
        ButterKnife.bind(this);
        // initData must run first, because initWidget shows the discount and money it reads.
        initData();
        initWidget();
    }

    private void initData() {
        Intent intent = getIntent();
        discount = intent.getIntExtra(DISCOUNT_MONEY, 0);
        orderID = intent.getIntExtra(ORDER_ID, 0);
        money = intent.getStringExtra(TOTAL_MONEY);
        //加入购物车对象
        orderInfo=(OrderAddBean)intent.getSerializableExtra(ORDER_INFO);
    }

    private void payMoney() {
        List<Param> paramList = new ArrayList<>();
        // For example an orderID of 123 is sent as "123".
        paramList.add(new Param("orderId", orderID + ""));
        paramList.add(new Param("body", "支付给示例商户"));
        // The reply arrives in onSuccess with GET_ALIPAY_CODE; the Alipay endpoint takes the text
        // as "body" while the WeChat one takes it as "describe".
        OkHttpUtils.post(HomeApi.ALIPAY, OnlinePayActivity.this, paramList, GET_ALIPAY_CODE);
    }

    private void payMoneyByWeChat() {
        List<Param> paramList = new ArrayList<>();
        paramList.add(new Param("orderId", orderID + ""));
        paramList.add(new Param("describe", "支付给示例商户"));
        OkHttpUtils.post(HomeApi.WeChatPAY, OnlinePayActivity.this, paramList, GET_WECHAT_CODE);
    }

    private void initWidget() {
        // A discount of 5 is shown as "-￥5".
        onlinePayDiscount.setText("-￥" + discount);
        onlinePayMoney.setText(money);
        onlinePayToolbar.setOnLeftButtonClickListener(new CNToolbar.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick() {
                AppManage.getAppManager().finishActivity(CommitOrderActivity.class);
                AppManage.getAppManager().finishActivity();
            }
        });
    }

    @OnClick({R.id.confirm_payment_btn, R.id.wechat_pay_layout, R.id.ali_pay_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_payment_btn:
                // Disabled before the request so a second tap cannot start a second payment. The
                // button is enabled again whenever the payment request or the Alipay flow fails,
                // and once the request is handed to WeChat.
                confirmPaymentBtn.setEnabled(false);
                // 1 is WeChat and 2 is Alipay, set by tapping the method layouts; no other value
                // is ever assigned.
                switch (payType) {
                    case 1:
                        payMoneyByWeChat();
                        break;
                    case 2:
                        payMoney();
                        break;
                }
                break;
            case R.id.wechat_pay_layout:
                // Only one tick is visible at a time, matching the payType just chosen.
                wechatPayRight.setVisibility(View.VISIBLE);
                aliPayRight.setVisibility(View.INVISIBLE);
                payType = 1;
                break;
            case R.id.ali_pay_layout:
                wechatPayRight.setVisibility(View.INVISIBLE);
                aliPayRight.setVisibility(View.VISIBLE);
                payType = 2;
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Closes this screen and CommitOrderActivity; other keys are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManage.getAppManager().finishActivity();
            AppManage.getAppManager().finishActivity(CommitOrderActivity.class);
        }
        return false;
    }

    /**
     * The parameter shadows the orderInfo field and holds the order string returned by the server;
     * PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new thread, and true
     * asks the SDK to show its loading indicator.
     */
    public void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OnlinePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                // The result goes to mHandler rather than being handled here, because this runs
                // off the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Builds the WeChat request from the server's prepay data with the app id from MyApplication;
     * sendReq only hands it to WeChat, and no result reaches this activity.
     */
    public void payWx(PayWxRsbean.DataBean payFilterBeanWX) {
        IWXAPI api;
        PayReq request;
        api=WXAPIFactory.createWXAPI(this, MyApplication.wx_app_id);
        request=new PayReq();
        request.appId = MyApplication.wx_app_id;
        // 调用微信支付
        request.partnerId = payFilterBeanWX.getPartnerId(); // 商户号
        request.prepayId = payFilterBeanWX.getPrepayId(); // 预支付交易会话ID
        request.packageValue = payFilterBeanWX.getPackageX(); // 扩展字段
        request.nonceStr = payFilterBeanWX.getNonceStr(); // 随机字符串
        request.timeStamp = payFilterBeanWX.getTimeStamp(); // 时间戳
        request.sign = payFilterBeanWX.getSign(); // 签名
        api.sendReq(request);
    }

    @Override
    public void onSuccess(String json, int code) {
        // code is the request code given to OkHttpUtils.post, so it names which payment call
        // replied.
        switch (code) {
            case GET_ALIPAY_CODE:
                //支付宝付款
                PayMoneyBackDataBean tempData = JsonUtil.deserialize(json, PayMoneyBackDataBean.class);
                if (tempData != null) {
                    // Only errcode "0" counts as success; any other code shows errmsg.
                    if (tempData.getErrcode().equals("0")) {
                        payV2(tempData.getData());
                    }else {
                        T.showShort(this, tempData.getErrmsg());
                        confirmPaymentBtn.setEnabled(true);
                    }
                }else {
                    T.showShort(this,"后台异常");
                    confirmPaymentBtn.setEnabled(true);
                }
                break;
            case GET_WECHAT_CODE:
                PayWxRsbean payWxRsbean = JsonUtil.deserialize(json,PayWxRsbean.class);
                if(payWxRsbean != null){
                    if ( payWxRsbean.getErrcode().equals("0")) {
                        payWx(payWxRsbean.getData());
                        // 微信不向本页回报结果，取消或失败后可再次支付
                        confirmPaymentBtn.setEnabled(true);
                    }else {
                        T.showShort(this,payWxRsbean.getErrmsg());
                        confirmPaymentBtn.setEnabled(true);
                    }
                }else {
                    T.showShort(this,"后台异常");
                    confirmPaymentBtn.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void onFailure(Exception e, int code) {
        T.showShort(this, "网络异常");
        confirmPaymentBtn.setEnabled(true);
    }}
