// Stand-in for vilyever's AndroidDrawingView (not available): the common base of its brushes.
package com.vilyever.drawingview.brush;

import android.graphics.Color;

public abstract class Brush {

    private int color = Color.BLACK;
    private float size = 5;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }
}
