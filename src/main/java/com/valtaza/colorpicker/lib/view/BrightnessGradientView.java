/*
 * Draws a horizontal bar that runs from black to the brightest colour of the current hue and
 * saturation, with a white line at the current value. Once ColorGradientView links it, the bar
 * shares that view's HSV array, so a touch writes the value straight into the panel's colour. The
 * result then goes to this bar's listener, with the panel as the source. Before linking, the bar
 * keeps its own array and passes a null panel.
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
 * 亮度条：黑色 → 面板当前色相/饱和度的最亮色，触摸选择亮度
 */
public class BrightnessGradientView extends View {

    /**
     * Holds hue, saturation and value. Linking replaces this array with the panel's, so a write
     * here changes the panel's colour too.
     */
    float[] mHsv = {0, 0, 1};
    /**
     * Set only by the panel when it links; until then it is null and is passed to the listener as
     * is.
     */
    ColorGradientView mColorView;
    private final Paint mPaint = new Paint();
    private final Paint mMarkPaint = new Paint();
    private ColorChangedListener mListener;

    public BrightnessGradientView(Context context) {
        this(context, null);
    }

    public BrightnessGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkPaint.setStrokeWidth(4);
        mMarkPaint.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(ColorChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // Full-value colour for the current hue and saturation; for example, hue 0 with saturation
        // 1 gives pure red at the right edge.
        int top = Color.HSVToColor(new float[]{mHsv[0], mHsv[1], 1});
        // A new shader on every draw keeps the bar in step with the panel, which invalidates this
        // view whenever it updates.
        mPaint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK, top, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, mPaint);
        // For example, a value of 0.5 on a 200 px bar puts the marker at x = 100.
        float x = mHsv[2] * w;
        canvas.drawLine(x, 0, x, h, mMarkPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // True is returned for every action, so after a down event this view keeps getting the
        // gesture; only down and move events change the value.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        // Math.max guards against a zero width before layout; a touch at x = 250 on a 200 px bar
        // clamps to 1.
        mHsv[2] = ColorGradientView.clamp(event.getX() / Math.max(1, getWidth()));
        invalidate();
        if (mListener != null) {
            mListener.onColorChanged(mColorView, Color.HSVToColor(mHsv));
        }
        return true;
    }
}
