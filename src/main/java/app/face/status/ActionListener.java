/*
 * Callback pair notified on start and on stop, with no arguments.
 */
package app.face.status;

public interface ActionListener {
    void onStart();

    void onStop();
}
