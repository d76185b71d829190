/*
 * Listener interface for a progress start event and integer progress updates.
 */
package face.ui.widget;

public interface ProgressListener {
    void onStart();

    void onProgress(int progress);
}
