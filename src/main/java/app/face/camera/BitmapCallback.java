/*
 * Single-method callback that receives a Bitmap from its caller.
 */
package app.face.camera;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);
}
