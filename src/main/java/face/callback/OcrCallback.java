/*
 * Receives a session id with access token, OCRInfo, and a final result code with message.
 */
package face.callback;

import com.aliyun.aliyunface.network.model.OCRInfo;

public interface OcrCallback {

    void onStart(String sessionId, String accessToken);

    void onOcrInfo(OCRInfo ocrInfo);

    void onFinish(String resultCode, String msg);
}
