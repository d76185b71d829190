/*
 * Single-method hook that takes a Runnable for the implementer to run.
 */
package app.face.camera;

public interface ExecutorCallback {
    void execute(Runnable runnable);
}
