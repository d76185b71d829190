/*
 * Holds three float arrays and a validity flag that starts out true.
 */
package app.face.camera;

public class FrameData {
    public float[] depthPoints;
    public float[] keyPoints;
    public float[] normals;
    public boolean valid;

    public FrameData() {
        this.valid = true;
    }
}
