/*
 * Receives, per session id, an OSSConfig, an error message, or a result code.
 */
package face.callback;

import com.aliyun.aliyunface.config.OSSConfig;

public interface ConfigCallback {

    void onConfig(String sessionId, OSSConfig ossConfig);

    void onError(String sessionId, String errorMsg);

    void onResult(String sessionId, String resultCode);
}
