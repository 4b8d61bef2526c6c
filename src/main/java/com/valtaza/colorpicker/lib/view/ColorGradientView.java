/*
 * Draws a hue-by-saturation panel: hue runs from 0 to 360 left to right, saturation falls from 1
 * at the top to 0 at the bottom, and a ring marks the current point. This view owns the HSV array
 * and hands it to a linked BrightnessGradientView, which edits the value entry in place. setColor
 * and touches both rewrite the array and then call update, which repaints both views and reports
 * the colour. getColor reads the shared array, so its result includes the bar's brightness.
 */
package com.valtaza.colorpicker.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 色相(x) × 饱和度(y) 面板，亮度取自关联的 BrightnessGradientView
 */
public class ColorGradientView extends View {

    /**
     * Hue in degrees, with saturation and value from 0 to 1; it starts as white (saturation 0,
     * value 1).
     */
    final float[] mHsv = {0, 0, 1};
    private final Paint mHuePaint = new Paint();
    private final Paint mSatPaint = new Paint();
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BrightnessGradientView mBrightView;
    private ColorChangedListener mListener;

    public ColorGradientView(Context context) {
        this(context, null);
    }

    public ColorGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkPaint.setStyle(Paint.Style.STROKE);
        mMarkPaint.setStrokeWidth(4);
        mMarkPaint.setColor(Color.WHITE);
    }

    /**
     * Shares this array rather than copying it, so both views always read the same colour, and the
     * bar's previous array is dropped.
     */
    public void setBrightnessGradientView(BrightnessGradientView view) {
        mBrightView = view;
        if (view != null) {
            view.mHsv = mHsv;
            view.mColorView = this;
            view.invalidate();
        }
    }

    public void setOnColorChangedListener(ColorChangedListener listener) {
        mListener = listener;
    }

    public void setColor(int color) {
        // colorToHSV overwrites the array in place, so the bar's shared reference stays valid.
        Color.colorToHSV(color, mHsv);
        // update also notifies the listener, so setColor fires a colour callback as well.
        update();
    }

    public int getColor() {
        return Color.HSVToColor(mHsv);
    }

    void update() {
        invalidate();
        if (mBrightView != null) {
            mBrightView.invalidate();
        }
        if (mListener != null) {
            mListener.onColorChanged(this, getColor());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Red at both ends closes the hue circle, so both x = 0 and x = w mean hue 0/360.
        int[] hues = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
        mHuePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
        // Runs from transparent at the top to white at the bottom, so the top shows full hue
        // (saturation 1) and the bottom shows white (saturation 0).
        mSatPaint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, h, mHuePaint);
        canvas.drawRect(0, 0, w, h, mSatPaint);
        // For example, hue 180 with saturation 0.25 on a 360×200 panel puts the 12 px ring at
        // (180, 150).
        canvas.drawCircle(mHsv[0] / 360f * w, (1 - mHsv[1]) * h, 12, mMarkPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        // A touch at x = 90 on a 360 px panel gives hue 90; saturation is y inverted, so the top
        // edge gives 1 and the bottom edge 0.
        mHsv[0] = clamp(event.getX() / Math.max(1, getWidth())) * 360f;
        mHsv[1] = 1 - clamp(event.getY() / Math.max(1, getHeight()));
        update();
        return true;
    }

    /**
     * Pins a ratio to the range 0 to 1, so a drag outside the view stays at the edge; the
     * brightness bar uses it too.
     */
    static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
