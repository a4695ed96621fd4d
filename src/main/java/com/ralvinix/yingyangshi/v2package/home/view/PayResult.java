package com.ralvinix.yingyangshi.v2package.home.view;

import java.util.Map;

/**
 * The outcome of Alipay's PayTask.payV2, read from its result map: "resultStatus" ("9000" is paid)
 * and "result" (the signed reply to verify).
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
