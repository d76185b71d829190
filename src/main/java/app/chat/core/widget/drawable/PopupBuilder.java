/*
 * Builds a speech-bubble background: a rounded body with a triangular arrow on one side and an
 * optional shadow. Setters store the arrow side, arrow position, shadow size and fill colour.
 * apply sizes the arrow from screen density, installs a PopupDrawable that reads those settings,
 * and pads the view so content sits inside both the shadow and the arrow. The drawable rebuilds
 * its path whenever its bounds change and fills it in draw.
 */
package app.chat.core.widget.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

/**
 *    desc   : 带箭头和阴影的气泡背景
 */
public final class PopupBuilder {

    private final Context context;
    /**
     * By default the bubble is white, with a centred arrow on top and no shadow.
     */
    private int arrowOrientation = Gravity.TOP;
    private int arrowGravity = Gravity.CENTER;
    /**
     * In pixels; it is both the inset and the blur source, and 0 draws no shadow.
     */
    private int shadowSize;
    private int backgroundColor = Color.WHITE;

    public PopupBuilder(Context context) {
        this.context = context;
    }

    /** 箭头朝向：TOP、BOTTOM、LEFT 或 RIGHT */
    public PopupBuilder setArrowOrientation(int orientation) {
        arrowOrientation = orientation;
        return this;
    }

    /** 箭头在边上的位置：START、CENTER 或 END */
    public PopupBuilder setArrowGravity(int gravity) {
        arrowGravity = gravity;
        return this;
    }

    public PopupBuilder setShadowSize(int size) {
        shadowSize = size;
        return this;
    }

    public PopupBuilder setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /**
     * 设为控件的背景，并按阴影和箭头留出内边距
     */
    public void apply(View view) {
        // The arrow is 8 dp, so at density 2.75 it is round(22.0) = 22 px.
        int arrowSize = Math.round(8 * context.getResources().getDisplayMetrics().density);
        // A software layer lets the paint's shadow layer draw around the path.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The drawable reads colour and shadow once, when it is created, but side and position on
        // each bounds change, so after later setter calls apply must run again.
        view.setBackground(new PopupDrawable(arrowSize));
        int padding = shadowSize;
        // Every side gets the shadow size and the arrow side also gets the arrow size. With shadow
        // 4, arrow 22 and a top arrow, padding is 4, 26, 4, 4.
        view.setPadding(padding + (arrowOrientation == Gravity.LEFT ? arrowSize : 0),
                padding + (arrowOrientation == Gravity.TOP ? arrowSize : 0),
                padding + (arrowOrientation == Gravity.RIGHT ? arrowSize : 0),
                padding + (arrowOrientation == Gravity.BOTTOM ? arrowSize : 0));
    }

    private final class PopupDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int arrowSize;

        PopupDrawable(int arrowSize) {
            this.arrowSize = arrowSize;
            paint.setColor(backgroundColor);
            if (shadowSize > 0) {
                // The blur radius is half the shadow size with no offset, so the shadow spreads
                // evenly.
                paint.setShadowLayer(shadowSize / 2f, 0, 0, 0x33000000);
            }
        }

        @Override
        protected void onBoundsChange(@NonNull Rect bounds) {
            RectF body = new RectF(bounds);
            // Leaves room for the shadow on every side.
            body.inset(shadowSize, shadowSize);
            float along;
            // Top and bottom arrows slide along the horizontal edge; left and right arrows slide
            // along the vertical one.
            boolean vertical = arrowOrientation == Gravity.TOP || arrowOrientation == Gravity.BOTTOM;
            float start = vertical ? body.left : body.top;
            float end = vertical ? body.right : body.bottom;
            // Start, left or top gravity puts the tip two arrow sizes from the start; end, right
            // or bottom puts it two from the end; anything else centres it. With a body from 4 to
            // 196 and an arrow of 22, the tip lands at 48, 152 or 100.
            if (arrowGravity == Gravity.START || arrowGravity == Gravity.LEFT || arrowGravity == Gravity.TOP) {
                along = start + arrowSize * 2;
            } else if (arrowGravity == Gravity.END || arrowGravity == Gravity.RIGHT || arrowGravity == Gravity.BOTTOM) {
                along = end - arrowSize * 2;
            } else {
                along = (start + end) / 2;
            }
            // Cleared each time because the same path is reused across bounds changes.
            path.reset();
            switch (arrowOrientation) {
                case Gravity.TOP:
                    // The body gives up one arrow size on the arrow side; the triangle's base sits
                    // on that new edge and its tip reaches out to the shadow inset.
                    body.top += arrowSize;
                    path.moveTo(along - arrowSize, body.top);
                    path.lineTo(along, body.top - arrowSize);
                    path.lineTo(along + arrowSize, body.top);
                    break;
                case Gravity.BOTTOM:
                    body.bottom -= arrowSize;
                    path.moveTo(along - arrowSize, body.bottom);
                    path.lineTo(along, body.bottom + arrowSize);
                    path.lineTo(along + arrowSize, body.bottom);
                    break;
                case Gravity.LEFT:
                    body.left += arrowSize;
                    path.moveTo(body.left, along - arrowSize);
                    path.lineTo(body.left - arrowSize, along);
                    path.lineTo(body.left, along + arrowSize);
                    break;
                // Covers RIGHT and any unrecognised orientation.
                default:
                    body.right -= arrowSize;
                    path.moveTo(body.right, along - arrowSize);
                    path.lineTo(body.right + arrowSize, along);
                    path.lineTo(body.right, along + arrowSize);
                    break;
            }
            // Closes the triangle before the rounded body is added as a separate contour; the same
            // paint fills both.
            path.close();
            float radius = arrowSize;
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because of the rounded corners, the space around the arrow and the
            // shadow.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
