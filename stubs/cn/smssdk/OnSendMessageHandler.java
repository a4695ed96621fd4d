/* Stand-in for SMSSDK's OnSendMessageHandler (not the real one). */
package cn.smssdk;

/**
 * Asked before a verification code is sent; returning true stops the sending.
 */
public interface OnSendMessageHandler {

    boolean onSendMessage(String country, String phone);
}
