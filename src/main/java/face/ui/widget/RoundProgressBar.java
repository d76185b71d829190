/*
 * Custom circular View with two styles: stroke style spins two progress-coloured arcs over a full
 * ring and can show a centred percentage, while fill style draws a pie wedge sized by progress.
 * Appearance comes from styled XML attributes read once in the three-argument constructor, which
 * the other constructors chain to. start posts a runnable on a main-looper Handler that advances
 * angle by 5 degrees every 80 ms and redraws through setAngle, until stop removes it. Progress,
 * max and angle accessors share the instance lock, and setters that call postInvalidate can be
 * used off the UI thread.
 */
package face.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {
    private Context context;
    private int style = 0;
    private int radius = 0;
    // Advances the spinning arcs by 5 degrees every 80 ms.
    private Runnable spinRunnable = new Runnable() {
        @Override
        public void run() {
            angle += 5;
            // A full turn takes 72 ticks, about 5.76 s, and the modulo keeps angle in 0..355.
            angle %= 360;
            RoundProgressBar.this.setAngle(angle);
            // Reposting itself keeps the loop alive; stop ends it by removing the pending post.
            handler.postDelayed(this, 80L);
        }
    };
    public static final int STYLE_STROKE = 0;
    public static final int STYLE_FILL = 1;
    /**
     * Rotation in degrees of the first spinner arc; the second arc sits 180 degrees ahead.
     */
    public int angle = 0;
    public Paint paint = new Paint();
    /**
     * Bound to the main looper, so the spin runnable runs on the UI thread wherever start is
     * called.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    public int roundColor;
    public int progressColor;
    private int progressColorBackup;
    private int textColor;
    private float textSize;
    private float strokeWidth;
    private int max;
    private int progress;
    private boolean textDisplayable;
    private boolean usesShader;
    /**
     * Target pixel size of the shader bitmap's shorter side; a shader is built only when this is
     * positive and the shader attribute is true.
     */
    private float bgWidth;
    public int startAngle;
    private int endAngle;
    private int bgColor;
    private Matrix matrix;
    /**
     * Null unless built in the constructor; when set, drawRing paints the ring and arcs from the
     * bitmap.
     */
    public BitmapShader shader;
    private int shaderSize;

    public RoundProgressBar(Context context) {
        this(context, null);
        this.context = context;
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Each attribute falls back to its literal default when absent, e.g. max 100, stroke width
        // 5 px, sweep 0 to 360 degrees.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, app.face.resources.R.styleable.zface_round_progressBar);
        this.roundColor = typedArray.getColor(app.face.resources.R.styleable.zface_round_progressBar_zface_round_color, Color.RED);
        this.progressColor = typedArray.getColor(app.face.resources.R.styleable.zface_round_progressBar_zface_round_progress_color, Color.GREEN);
        this.progressColorBackup = typedArray.getColor(app.face.resources.R.styleable.zface_round_progressBar_zface_round_progress_color, Color.GREEN);
        this.textColor = typedArray.getColor(app.face.resources.R.styleable.zface_round_progressBar_zface_text_color, Color.GREEN);
        this.textSize = typedArray.getDimension(app.face.resources.R.styleable.zface_round_progressBar_zface_text_size, 15.0F);
        this.strokeWidth = typedArray.getDimension(app.face.resources.R.styleable.zface_round_progressBar_zface_round_width, 5.0F);
        this.max = typedArray.getInteger(app.face.resources.R.styleable.zface_round_progressBar_zface_max, 100);
        this.textDisplayable = typedArray.getBoolean(app.face.resources.R.styleable.zface_round_progressBar_zface_text_is_displayable, true);
        this.style = typedArray.getInt(app.face.resources.R.styleable.zface_round_progressBar_zface_style, STYLE_STROKE);
        this.usesShader = typedArray.getBoolean(app.face.resources.R.styleable.zface_round_progressBar_zface_progress_shader, false);
        this.bgWidth = typedArray.getDimension(app.face.resources.R.styleable.zface_round_progressBar_zface_color_bg_width, 0.0F);
        this.startAngle = typedArray.getInt(app.face.resources.R.styleable.zface_round_progressBar_zface_start_angle, 0);
        this.endAngle = typedArray.getInt(app.face.resources.R.styleable.zface_round_progressBar_zface_end_angle, 360);
        this.bgColor = typedArray.getColor(app.face.resources.R.styleable.zface_round_progressBar_zface_background_color, Color.WHITE);
        if (this.bgWidth > 0.0F && this.usesShader) {
            this.matrix = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), app.face.resources.R.drawable.zface_circle_bg);
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            this.shaderSize = (int)this.bgWidth;
            // Scales the bitmap so its shorter side equals bgWidth: a 400x300 bitmap with bgWidth
            // 150 gives scale 0.5.
            float scale = (float)this.shaderSize * 1.0F / (float)Math.min(bitmap.getWidth(), bitmap.getHeight());
            this.matrix.setScale(scale, scale);
            this.shader.setLocalMatrix(this.matrix);
        }

        // The TypedArray must be recycled after all reads; no attribute can be read after this.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only width is used, so the drawing assumes a square view: width 200 and stroke 10 give
        // centre 100 and radius 95, keeping the stroke's outer edge at 0 and 200.
        int centre = this.getWidth() / 2;
        this.radius = (int)(centre - this.strokeWidth / 2.0F);
        this.paint.setColor(this.roundColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(this.bgColor);
        this.paint.setStrokeWidth(0.0F);
        this.paint.setColor(this.textColor);
        this.paint.setTextSize(this.textSize);
        this.paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Truncates toward zero: progress 37 of max 150 gives 24.66, shown as 24%. With max 0,
        // setProgress keeps progress at 0, the float division yields NaN, the cast gives 0 and no
        // text is drawn.
        int percent = (int)((float)this.progress / (float)this.max * 100.0F);
        float textWidth = this.paint.measureText(percent + "%");
        // Clears any shader so the text uses the plain text colour.
        this.paint.setShader(null);
        if (this.textDisplayable && percent != 0 && this.style == STYLE_STROKE) {
            // Centred horizontally by half the measured width; adding half the text size to centre
            // only approximates vertical centring of the baseline.
            canvas.drawText(percent + "%", centre - textWidth / 2.0F, centre + this.textSize / 2.0F, this.paint);
        }

        this.paint.setStrokeWidth(this.strokeWidth);
        RectF oval = new RectF(centre - this.radius, centre - this.radius, centre + this.radius, centre + this.radius);
        this.paint.setColor(this.roundColor);
        // A style value other than 0 or 1 draws nothing here, and the text check above also
        // requires stroke style.
        switch(this.style) {
            case STYLE_STROKE:
                this.drawRing(canvas, oval);
                break;
            case STYLE_FILL:
                this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (this.progress != 0) {
                    // Canvas angles run clockwise from 3 o'clock, so +90 starts at 6 o'clock.
                    // Progress 25, max 100, range 0..360 gives 25*360/100 = 90 degrees;
                    // multiplying before dividing keeps small ratios from truncating to 0.
                    canvas.drawArc(oval, this.startAngle + 90, this.progress * (this.endAngle - this.startAngle) / this.max, true, this.paint);
                }
        }

    }

    /**
     * Draws the full ring first so the two 50-degree arcs paint on top of it.
     */
    private void drawRing(Canvas canvas, RectF oval) {
        this.paint.setStyle(Paint.Style.STROKE);
        if (this.shader != null) {
            this.paint.setShader(this.shader);
        }

        this.paint.setColor(this.roundColor);
        canvas.drawArc(oval, 0.0F, 360.0F, false, this.paint);
        this.paint.setColor(this.progressColor);
        canvas.drawArc(oval, this.angle, 50.0F, false, this.paint);
        // With angle 340 the first arc covers 340..390, wrapping past 0, and this one starts at
        // (340+180)%360 = 160.
        canvas.drawArc(oval, (this.angle + 180) % 360, 50.0F, false, this.paint);
        // Resets the shared paint so the bitmap shader does not leak into other drawing.
        this.paint.setShader(null);
    }

    public int getRoundColor() {
        return this.roundColor;
    }

    public int getProgressColor() {
        return this.progressColor;
    }

    /**
     * Shares the instance lock with setMax and setProgress so readers see values written from
     * other threads.
     */
    public synchronized int getMax() {
        return this.max;
    }

    public synchronized int getProgress() {
        return this.progress;
    }

    public int getRadius() {
        return this.radius;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public float getTextSize() {
        return this.textSize;
    }

    /**
     * Plain setters like this only store the value; the change shows on the next redraw, such as a
     * spin tick or setProgress.
     */
    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    /**
     * Zero is accepted, and lowering max does not re-clamp an existing progress.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        } else {
            this.max = max;
        }
    }

    /**
     * Values above max are clamped: with max 100, setProgress(150) stores 100.
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        } else {
            if (progress > this.max) {
                progress = this.max;
            }

            if (progress <= this.max) {
                this.progress = progress;
                this.postInvalidate();
            }

        }
    }

    /**
     * Called by the spin runnable on every tick; a caller's value is stored as is, without the
     * 0..355 wrap.
     */
    public synchronized void setAngle(int angle) {
        this.angle = angle;
        this.postInvalidate();
    }

    /**
     * Same as setRoundColor but also schedules a redraw.
     */
    public void setRoundColorInvalidate(int roundColor) {
        this.roundColor = roundColor;
        this.postInvalidate();
    }

    /**
     * Stores the colour without a redraw; drawRing picks it up on the next frame.
     */
    public void setProgressColorQuiet(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void setBackgroundColor(int bgColor) {
        this.bgColor = bgColor;
        this.postInvalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Resets rotation to 0 and posts the runnable at once; its first run adds 5 before the redraw.
     */
    public void start() {
        this.angle = 0;
        this.handler.post(this.spinRunnable);
    }

    /**
     * Removes pending posts of the spin runnable; the arcs stay drawn at their last angle.
     */
    public void stop() {
        this.handler.removeCallbacks(this.spinRunnable);
    }
}
