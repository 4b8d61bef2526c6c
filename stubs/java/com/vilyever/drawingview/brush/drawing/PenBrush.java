// Stand-in for vilyever's AndroidDrawingView (not available): the pen / eraser brush.
package com.vilyever.drawingview.brush.drawing;

import com.vilyever.drawingview.brush.Brush;

public class PenBrush extends Brush {

    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
