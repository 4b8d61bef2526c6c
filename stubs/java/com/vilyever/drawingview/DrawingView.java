// Stand-in for vilyever's AndroidDrawingView (not available): a canvas of pen/eraser strokes and texts with undo/redo.
package com.vilyever.drawingview;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.vilyever.drawingview.brush.Brush;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.text.TextBrush;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    //一步：一笔（path）或一段文字（text），各带自己的画笔
    private static class Step {
        Path path;
        String text;
        float x, y;
        Paint paint;
    }

    private final List<Step> steps = new ArrayList<>();
    private int done;//steps[0, done) 已画，其余可重做
    private Brush brush;
    private Step current;//正在画的一笔
    private float lastX, lastY;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(Brush brush) {
        this.brush = brush;
    }

    public void clear() {
        steps.clear();
        done = 0;
        invalidate();
    }

    public boolean canUndo() {
        return done > 0;
    }

    public boolean canRedo() {
        return done < steps.size();
    }

    public void undo() {
        done--;
        invalidate();
    }

    public void redo() {
        done++;
        invalidate();
    }

    private void addStep(Step step) {
        steps.subList(done, steps.size()).clear();
        steps.add(step);
        done = steps.size();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //画在独立图层上，橡皮擦只擦掉画的内容，不擦背景
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (int i = 0; i < done; i++) {
            draw(canvas, steps.get(i));
        }
        if (current != null) {
            draw(canvas, current);
        }
        canvas.restoreToCount(layer);
    }

    private void draw(Canvas canvas, Step step) {
        if (step.path != null) {
            canvas.drawPath(step.path, step.paint);
        } else {
            canvas.drawText(step.text, step.x, step.y, step.paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (brush instanceof TextBrush) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                askText(x, y);
            }
            return true;
        }
        if (!(brush instanceof PenBrush)) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                current = new Step();
                current.path = new Path();
                current.path.moveTo(x, y);
                current.paint = penPaint((PenBrush) brush);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) return true;
                current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (current == null) return true;
                current.path.lineTo(x, y);
                addStep(current);
                current = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                current = null;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private Paint penPaint(PenBrush pen) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(pen.getColor());
        paint.setStrokeWidth(pen.getSize());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (pen.isEraser()) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        return paint;
    }

    private void askText(float x, float y) {
        TextBrush textBrush = (TextBrush) brush;
        EditText editText = new EditText(getContext());
        editText.setSingleLine();
        new AlertDialog.Builder(getContext())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> addText(x, y, editText.getText().toString(), textBrush))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void addText(float x, float y, String text, TextBrush textBrush) {
        if (text.isEmpty()) return;
        Step step = new Step();
        step.text = text;
        step.x = x;
        step.y = y;
        step.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        step.paint.setColor(textBrush.getColor());
        step.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textBrush.getSize(), getResources().getDisplayMetrics()));
        step.paint.setTypeface(Typeface.defaultFromStyle(textBrush.getTypefaceStyle()));
        addStep(step);
    }
}
