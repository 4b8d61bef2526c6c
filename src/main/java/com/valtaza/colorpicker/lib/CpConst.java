/*
 * Holds the ten preset swatch colors as #RRGGBB strings, in display order, in a shared static list
 * that is filled once when the class loads.
 */
package com.valtaza.colorpicker.lib;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CpConst {
    public static final List<String> sColorStrs = new ArrayList<>();

    static {
        sColorStrs.add("#F44236");
        sColorStrs.add("#EA1E63");
        sColorStrs.add("#9C28B1");
        sColorStrs.add("#FEC107");
        sColorStrs.add("#FF9700");
        sColorStrs.add("#FE5722");
        sColorStrs.add("#795547");
        sColorStrs.add("#9E9E9E");
        sColorStrs.add("#090909");
        sColorStrs.add("#000000");
    }

}
