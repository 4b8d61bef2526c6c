/*
 * Callback for a new colour int, whose source is the panel view; an unlinked brightness bar passes
 * null.
 */
package com.valtaza.colorpicker.lib.view;

public interface ColorChangedListener {
    void onColorChanged(ColorGradientView view, int color);
}
