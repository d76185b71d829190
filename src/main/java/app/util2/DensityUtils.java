package app.util2;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * dp 与像素的换算
 */
public final class DensityUtils {

    private DensityUtils() {}

    public static float dpToPx(float dp) {
        // Uses the system display metrics rather than a context's, so at density 3, 16dp becomes
        // 48px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
