package com.ralvinix.yingyangshi.commons.supper;

/**
 * Receives a server reply on the main thread, with the request code the call was made with.
 */
public interface HttpReturnLinsenter {

    void onSuccess(String result, int code);

    void onFailure(Exception e, int code);
}
