/*
 * Single-method callback that receives one chosen colour as an int.
 */
package com.valtaza.colorpicker.lib.view;

public interface ColorSelectListener {
    void onColorSelect(int color);
}
