/* Stand-in for the SMSSDK verification-code service (not the real one): no SMS is sent. Each
 * request makes a fresh random 4-digit code, "delivers" it by writing it to the log (tag "SMSSDK",
 * with the phone number) where a person or a test reads it, and only the last code made for a
 * number is accepted for it. */
package cn.smssdk;

import android.content.Context;
import android.util.Log;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Verification codes by SMS: request a code for a phone number, then submit what the user typed.
 * Outcomes go to every registered EventHandler, on the thread that made the request, before the
 * call returns.
 */
public class SMSSDK {

    public static final int RESULT_COMPLETE = 1;
    public static final int RESULT_ERROR = 0;

    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int EVENT_SUBMIT_USER_INFO = 4;

    private static final String TAG = "SMSSDK";

    private static final List<EventHandler> handlers = new ArrayList<>();
    /** The last code made, keyed by country code and phone number. */
    private static final Map<String, String> codes = new HashMap<>();
    private static final Random random = new Random();

    /**
     * Records the application context with MobSDK; key and secret are not used by the stand-in.
     */
    public static void initSDK(Context context, String appKey, String appSecret) {
        MobSDK.init(context, appKey);
    }

    public static synchronized void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static synchronized void unregisterAllEventHandler() {
        handlers.clear();
    }

    /**
     * Makes a new code for the number, logs it and reports EVENT_GET_VERIFICATION_CODE with
     * RESULT_COMPLETE. If the given handler's onSendMessage returns true, nothing is made or
     * reported.
     */
    public static void getVerificationCode(String country, String phone, OnSendMessageHandler handler) {
        if (handler != null && handler.onSendMessage(country, phone)) {
            return;
        }
        String code = String.format("%04d", random.nextInt(10000));
        synchronized (SMSSDK.class) {
            codes.put(country + " " + phone, code);
        }
        Log.i(TAG, "verification code for +" + country + " " + phone + ": " + code);
        dispatch(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, null);
    }

    /**
     * Checks the code against the last one made for the number. A match reports
     * EVENT_SUBMIT_VERIFICATION_CODE with RESULT_COMPLETE and a HashMap holding "country" and
     * "phone"; otherwise RESULT_ERROR with a Throwable whose message is JSON with "status" and
     * "detail".
     */
    public static void submitVerificationCode(String country, String phone, String code) {
        String expected;
        synchronized (SMSSDK.class) {
            expected = codes.get(country + " " + phone);
        }
        if (expected != null && expected.equals(code)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        } else {
            String detail = expected == null ? "请先获取验证码" : "验证码错误";
            Throwable error = new Throwable("{\"status\":1,\"detail\":\"" + detail + "\"}");
            dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, error);
        }
    }

    private static void dispatch(int event, int result, Object data) {
        List<EventHandler> targets;
        synchronized (SMSSDK.class) {
            targets = new ArrayList<>(handlers);
        }
        for (EventHandler h : targets) {
            h.afterEvent(event, result, data);
        }
    }
}
