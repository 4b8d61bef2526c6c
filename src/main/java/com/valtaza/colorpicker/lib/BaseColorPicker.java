/*
 * A color picker dialog lets the user choose a color on a gradient panel with a brightness bar, or
 * type it as text, and hands the result to a listener on confirm. initView finds each optional
 * view by id and registers this class as the gradient views' color listener. onColorChanged stores
 * the color in mColor, paints the preview and writes its ARGB hex into the text field. Typed text
 * is parsed on the main-thread handler 100 ms after the last edit and pushed back into the panel.
 * setColor may run before initView, which then applies the stored mColor.
 */
package com.valtaza.colorpicker.lib;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.valtaza.colorpicker.lib.view.BrightnessGradientView;
import com.valtaza.colorpicker.lib.view.ColorChangedListener;
import com.valtaza.colorpicker.lib.view.ColorGradientView;
import com.valtaza.colorpicker.lib.view.ColorSelectListener;

import qupei.xinxi.man.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.view.StkTextWatcher;

@Keep
public abstract class BaseColorPicker<DB extends ViewDataBinding> extends BaseSmartDialog<DB> implements ColorChangedListener {

    /**
     * Current color, shared by all the paths: written by setColor and onColorChanged, read by
     * initView and onConfirm; 0 until set.
     */
    @ColorInt
    public int mColor = 0;
    /**
     * Bound to the main looper so the delayed parse runnable can touch views.
     */
    public Handler mHandler;

    public ColorGradientView mColorGradientView;
    public BrightnessGradientView mBrightnessGradientView;
    public View mViewColor;
    public View mViewCancel;
    public View mViewConfirm;
    public EditText mEtColor;

    /**
     * May stay null; onConfirm then only dismisses.
     */
    public ColorSelectListener listener;

    public BaseColorPicker(@NonNull Context context) {
        super(context);
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void onCancel(View v) {
        dismiss();
    }

    /**
     * The dialog is dismissed before the listener runs, and the listener gets mColor as it was
     * last set by the panel, the text field or setColor.
     */
    private void onConfirm(View v) {
        dismiss();
        if (listener != null) {
            listener.onColorSelect(mColor);
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mColorGradientView = view.findViewById(R.id.colorPanel);
        mBrightnessGradientView = view.findViewById(R.id.colorBright);
        // Every view lookup is null-checked, so a layout lacking an id just loses that feature.
        // The brightness view is linked to the panel before the panel's color is set.
        if (mColorGradientView != null) {
            mColorGradientView.setBrightnessGradientView(mBrightnessGradientView);
            mColorGradientView.setOnColorChangedListener(this);
            if (mBrightnessGradientView != null) {
                mBrightnessGradientView.setOnColorChangedListener(this);
            }
            // Applies a color stored by an earlier setColor call, which before initView only sets
            // the field.
            mColorGradientView.setColor(mColor);
        }
        mViewColor = view.findViewById(R.id.viewColor);
        if (mViewColor != null) {
            mViewColor.setBackgroundColor(mColor);
        }
        mViewCancel = view.findViewById(R.id.viewCancel);
        if (mViewCancel != null) {
            mViewCancel.setOnClickListener(v -> onCancel(v));
        }
        mViewConfirm = view.findViewById(R.id.viewConfirm);
        if (mViewConfirm != null) {
            mViewConfirm.setOnClickListener(v -> onConfirm(v));
        }
        mEtColor = view.findViewById(R.id.etColor);
        if (mEtColor != null) {
            mEtColor.addTextChangedListener(new StkTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Apply the typed color after a short delay; invalid input is ignored
                    mHandler.removeCallbacksAndMessages(null);
                    final String colorStr = s.toString().trim();
                    // Pending runnables were cleared just above, so a burst of keystrokes yields
                    // one parse of the final text, 100 ms after the last change.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Unknown or partial text such as "#FF0" makes parseColor throw;
                                // the catch leaves the color unchanged.
                                int colorVal = Color.parseColor(colorStr);
                                // This stops an echo loop: onColorChanged writes mColor's hex into
                                // this field, the watcher fires again, and the parsed value then
                                // equals mColor, so it is not re-applied.
                                if (colorVal != mColor) {
                                    if (mColorGradientView != null) {
                                        mColorGradientView.setColor(colorVal);
                                    }
                                }
                            } catch (Exception ignore) {
                            }
                        }
                    }, 100);
                }
            });
        }
    }

    @Override
    public void onColorChanged(ColorGradientView view, int color) {
        mColor = color;
        if (mViewColor != null) {
            mViewColor.setBackgroundColor(color);
        }
        // For example, 0xFFFF0000 becomes "#FFFF0000", which parseColor reads back to the same
        // int.
        String hexStr = ColorUtils.int2ArgbString(color);
        if (mEtColor != null) {
            mEtColor.setText(hexStr);
        }
    }

    /**
     * Works before or after initView; once the panel exists, the new color also goes to it.
     */
    public void setColor(@ColorInt int color) {
        mColor = color;
        if (mColorGradientView != null) {
            mColorGradientView.setColor(color);
        }
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }
}
