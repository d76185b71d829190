/*
 * Reports success with session id and access token, or failure with code and message.
 */
package face.callback;

public interface ResultCallback {

    void onSuccess(String sessionId, String accessToken);

    void onFailure(String sessionId, int errorCode, String errorMsg);
}
