// Stand-in for vilyever's AndroidDrawingView (not available): the text brush (size in sp).
package com.vilyever.drawingview.brush.text;

import android.graphics.Typeface;

import com.vilyever.drawingview.brush.Brush;

public class TextBrush extends Brush {

    private int typefaceStyle = Typeface.NORMAL;

    public static TextBrush defaultBrush() {
        return new TextBrush();
    }

    public int getTypefaceStyle() {
        return typefaceStyle;
    }

    public TextBrush setTypefaceStyle(int typefaceStyle) {
        this.typefaceStyle = typefaceStyle;
        return this;
    }
}
