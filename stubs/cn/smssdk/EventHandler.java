/* Stand-in for SMSSDK's EventHandler (not the real one): receives the outcome of the SMS-code
 * requests. */
package cn.smssdk;

/**
 * Receives SMSSDK events; registered with SMSSDK.registerEventHandler.
 */
public class EventHandler {

    /**
     * Called after a request: event is one of SMSSDK's EVENT_ constants, result is
     * SMSSDK.RESULT_COMPLETE or SMSSDK.RESULT_ERROR; for an error, data is a Throwable.
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
