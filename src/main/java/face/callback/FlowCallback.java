/*
 * Reports per-session step start, step end with a result code, step errors, and cancellation.
 */
package face.callback;

public interface FlowCallback {

    void onStepStart(String step, String sessionId);

    void onStepEnd(String sessionId, String resultCode);

    void onStepError(String step, String sessionId, String errorMsg);

    void onCancel();
}
