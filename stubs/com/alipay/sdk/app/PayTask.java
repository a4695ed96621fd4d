/* Stand-in for Alipay's PayTask (not the real one): there is no payment service behind it, so
 * every payment ends unpaid, as if the user had cancelled it (resultStatus "6001"). */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * One payment through Alipay for the given activity.
 */
public class PayTask {

    private static final String TAG = "PayTask";

    public PayTask(Activity activity) {
    }

    /**
     * Pays the order described by orderInfo and returns the outcome as "resultStatus", "result"
     * and "memo". The stand-in takes no money: resultStatus is always "6001" (cancelled, not
     * paid) and result is empty.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Log.i(TAG, "not paid (stand-in): " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
