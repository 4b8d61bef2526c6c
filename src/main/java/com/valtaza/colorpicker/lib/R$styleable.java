/*
 * Declares one styleable array, ColorPickerGradientView, holding a single attribute id.
 */
package com.valtaza.colorpicker.lib;

public final class R$styleable {
  public static final int[] ColorPickerGradientView={
    0x7f04000f
  };
}
