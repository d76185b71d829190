/*
 * Carries one camera frame as up to three raw byte buffers (color, depth and infrared), each with
 * its own width, height and frame-mode integer, plus a preview size and a mirror flag. Producers
 * fill it through the long constructors or the setters, and consumers read it through the getters
 * or the public fields directly. The getters return the stored buffers themselves, so readers
 * share them with the producer; copy() is the way to get buffers nobody else holds.
 */
package app.face.camera;

import java.nio.Buffer;
import java.nio.ByteBuffer;


public class CameraData {
    public ByteBuffer colorBuffer;
    public int colorWidth;
    public int colorHeight;
    public int colorFrameMode;
    public ByteBuffer depthBuffer;
    public int depthWidth;
    public int depthHeight;
    /**
     * Any int is accepted here unchecked; the shorter constructors store -1, which matches no
     * FRAME_MODE constant, for both depth and IR modes.
     */
    public int depthFrameMode;
    public ByteBuffer irBuffer;
    public int irWidth;
    public int irHeight;
    public int irFrameMode;
    /**
     * Preview size is stored independently of the buffer sizes; nothing in this class relates the
     * two.
     */
    public int previewWidth;
    public int previewHeight;
    public boolean mirror;

    /**
     * Leaves every field at its default, so each mode field is 0, which equals FRAME_MODE_NONE,
     * and every buffer is null.
     */
    public CameraData() {
    }

    public static final int FRAME_MODE_NONE = 0;
    public static final int FRAME_MODE_RGB = 1;
    public static final int FRAME_MODE_GRAY = 2;
    public static final int FRAME_MODE_DEPTH = 3;
    public static final int FRAME_MODE_IR = 4;
    public static final int FRAME_MODE_YUV = 5;
    public static final int FRAME_MODE_RAW = 6;
    public static final int TYPE_A = 50;
    public static final int TYPE_B = 51;
    public static final int LEVEL_A = 5;
    public static final int LEVEL_B = 6;

    public void setIrFrameMode(int irFrameMode) {
        this.irFrameMode = irFrameMode;
    }

    public void setIrHeight(int irHeight) {
        this.irHeight = irHeight;
    }

    public void setIrWidth(int irWidth) {
        this.irWidth = irWidth;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    /**
     * Requires a non-null colorBuffer, which is dereferenced without a check, so calling this
     * after clearBuffers() throws NullPointerException; depth and IR buffers may be null and then
     * stay null in the result.
     */
    public CameraData copy() {
        // Deep copy: buffers are duplicated into new direct buffers, source positions are restored
        CameraData result = new CameraData();
        // Each copy is sized by capacity, not limit: a source of capacity 100 and limit 80 yields
        // a 100-byte buffer whose last 20 bytes stay zero and whose limit is 100 after the final
        // rewind.
        result.colorBuffer = ByteBuffer.allocateDirect(this.colorBuffer.capacity());
        ((Buffer) this.colorBuffer).rewind();
        // The rewind above moves the source to position 0 without touching its limit, so this put
        // copies exactly the first limit bytes, which the new buffer can always hold; the cast to
        // Buffer binds the call to Buffer.rewind, present on every runtime, rather than the
        // ByteBuffer override added in Java 9.
        result.colorBuffer.put(this.colorBuffer);
        ((Buffer) this.colorBuffer).rewind();
        ((Buffer) result.colorBuffer).rewind();
        // By here both buffers are rewound: the copy reads from position 0, and the source is left
        // at position 0 whatever position it held before the call.
        result.colorWidth = this.colorWidth;
        result.colorHeight = this.colorHeight;
        result.colorFrameMode = this.colorFrameMode;
        // Same allocate, copy and rewind steps as for color, run only when a depth buffer exists.
        if (this.depthBuffer != null) {
            result.depthBuffer = ByteBuffer.allocateDirect(this.depthBuffer.capacity());
            ((Buffer) this.depthBuffer).rewind();
            result.depthBuffer.put(this.depthBuffer);
            ((Buffer) this.depthBuffer).rewind();
            ((Buffer) result.depthBuffer).rewind();
        } else {
            result.depthBuffer = null;
        }

        result.depthWidth = this.depthWidth;
        result.depthHeight = this.depthHeight;
        result.depthFrameMode = this.depthFrameMode;
        // IR follows the same null-guarded pattern as depth.
        if (this.irBuffer != null) {
            result.irBuffer = ByteBuffer.allocateDirect(this.irBuffer.capacity());
            ((Buffer) this.irBuffer).rewind();
            result.irBuffer.put(this.irBuffer);
            ((Buffer) this.irBuffer).rewind();
            ((Buffer) result.irBuffer).rewind();
        } else {
            result.irBuffer = null;
        }

        result.irWidth = this.irWidth;
        result.irHeight = this.irHeight;
        result.irFrameMode = this.irFrameMode;
        result.previewWidth = this.previewWidth;
        result.previewHeight = this.previewHeight;
        result.mirror = this.mirror;
        return result;
    }

    public ByteBuffer getColorBuffer() {
        return this.colorBuffer;
    }

    public int getColorFrameMode() {
        return this.colorFrameMode;
    }

    public int getColorHeight() {
        return this.colorHeight;
    }

    public int getColorWidth() {
        return this.colorWidth;
    }

    public ByteBuffer getDepthBuffer() {
        return this.depthBuffer;
    }

    public int getDepthFrameMode() {
        return this.depthFrameMode;
    }

    public int getDepthHeight() {
        return this.depthHeight;
    }

    public int getDepthWidth() {
        return this.depthWidth;
    }

    public ByteBuffer getIrBuffer() {
        return this.irBuffer;
    }

    public int getIrFrameMode() {
        return this.irFrameMode;
    }

    public int getIrHeight() {
        return this.irHeight;
    }

    public int getIrWidth() {
        return this.irWidth;
    }

    public boolean isMirror() {
        return this.mirror;
    }

    public int getPreviewHeight() {
        return this.previewHeight;
    }

    public int getPreviewWidth() {
        return this.previewWidth;
    }

    /**
     * Drops only the buffer references; widths, heights, modes, preview size and mirror keep their
     * values, and any other holder of the buffers still has them.
     */
    public void clearBuffers() {
        this.colorBuffer = null;
        this.depthBuffer = null;
        this.irBuffer = null;
    }

    public void setColorBuffer(ByteBuffer colorBuffer) {
        this.colorBuffer = colorBuffer;
    }

    public void setColorFrameMode(int colorFrameMode) {
        this.colorFrameMode = colorFrameMode;
    }

    public void setColorHeight(int colorHeight) {
        this.colorHeight = colorHeight;
    }

    public void setColorWidth(int colorWidth) {
        this.colorWidth = colorWidth;
    }

    public void setDepthBuffer(ByteBuffer depthBuffer) {
        this.depthBuffer = depthBuffer;
    }

    public void setDepthFrameMode(int depthFrameMode) {
        this.depthFrameMode = depthFrameMode;
    }

    public void setDepthHeight(int depthHeight) {
        this.depthHeight = depthHeight;
    }

    public void setDepthWidth(int depthWidth) {
        this.depthWidth = depthWidth;
    }

    public void setIrBuffer(ByteBuffer irBuffer) {
        this.irBuffer = irBuffer;
    }

    /**
     * Reports color size and mode, depth size, preview size and mirror; buffer contents, depth
     * frame mode and all IR fields are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CameraData{, mColorWidth=")
                .append(this.colorWidth).append(", mColorHeight=")
                .append(this.colorHeight).append(", mColorFrameMode=")
                .append(this.colorFrameMode).append(", mDepthWidth=").append(this.depthWidth)
                .append(", mDepthHeight=").append(this.depthHeight).append(", mPreviewWidth=")
                .append(this.previewWidth).append(", mPreviewHeight=").append(this.previewHeight)
                .append(", mMirror=");
        return builder.append(this.mirror).append('}').toString();
    }

    /**
     * Delegates with mirror set to false.
     */
    public CameraData(ByteBuffer colorBuffer, int colorWidth, int colorHeight, int colorFrameMode,
            ByteBuffer depthBuffer, int depthWidth, int depthHeight, int previewWidth, int previewHeight) {
        this(colorBuffer, colorWidth, colorHeight, colorFrameMode, depthBuffer, depthWidth, depthHeight, previewWidth,
                previewHeight, false);
    }

    /**
     * Fills the IR part with defaults (no buffer, a 0 by 0 size and mode -1) and sets the depth
     * mode to -1 as well.
     */
    public CameraData(ByteBuffer colorBuffer, int colorWidth, int colorHeight, int colorFrameMode,
            ByteBuffer depthBuffer, int depthWidth, int depthHeight, int previewWidth, int previewHeight, boolean mirror) {
        this(colorBuffer, colorWidth, colorHeight, colorFrameMode, depthBuffer, depthWidth, depthHeight, -1, null,
                0, 0, -1, previewWidth, previewHeight, mirror);
    }

    /**
     * Stores every argument as given, with no null, size or mode checks; buffers are kept by
     * reference, not copied.
     */
    public CameraData(ByteBuffer colorBuffer, int colorWidth, int colorHeight, int colorFrameMode,
            ByteBuffer depthBuffer, int depthWidth, int depthHeight, int depthFrameMode, ByteBuffer irBuffer,
            int irWidth, int irHeight, int irFrameMode, int previewWidth, int previewHeight, boolean mirror) {
        this.colorBuffer = colorBuffer;
        this.colorWidth = colorWidth;
        this.colorHeight = colorHeight;
        this.colorFrameMode = colorFrameMode;
        this.depthBuffer = depthBuffer;
        this.depthWidth = depthWidth;
        this.depthHeight = depthHeight;
        this.depthFrameMode = depthFrameMode;
        this.irBuffer = irBuffer;
        this.irWidth = irWidth;
        this.irHeight = irHeight;
        this.irFrameMode = irFrameMode;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.mirror = mirror;
    }
}
