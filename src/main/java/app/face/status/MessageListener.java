/*
 * Single-method listener that receives one String message per call.
 */
package app.face.status;

public interface MessageListener {
    void onMessage(String message);
}
