// Stand-in for the maker's image-edit library (not available): a layer of draggable bitmap stickers.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private static class Sticker {
        Bitmap bitmap;
        RectF rect;
    }

    private final List<Sticker> stickers = new ArrayList<>();//最后一个是当前贴纸
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelpTool = true;
    private boolean dragging;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void addBitmap(Bitmap bitmap) {
        Sticker sticker = new Sticker();
        sticker.bitmap = bitmap;
        float left = (getWidth() - bitmap.getWidth()) / 2f, top = (getHeight() - bitmap.getHeight()) / 2f;
        sticker.rect = new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
        stickers.add(sticker);
        showHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Sticker sticker : stickers) {
            canvas.drawBitmap(sticker.bitmap, null, sticker.rect, null);
        }
        if (showHelpTool && !stickers.isEmpty()) {
            canvas.drawRect(stickers.get(stickers.size() - 1).rect, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //选中最上面被点到的贴纸，移到最前
                dragging = false;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).rect.contains(x, y)) {
                        stickers.add(stickers.remove(i));
                        dragging = true;
                        showHelpTool = true;
                        invalidate();
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    stickers.get(stickers.size() - 1).rect.offset(x - lastX, y - lastY);
                    invalidate();
                }
                break;
        }
        lastX = x;
        lastY = y;
        return dragging;
    }
}
