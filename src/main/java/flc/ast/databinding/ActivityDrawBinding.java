/*
 * Exposes the drawing screen's views as typed fields, so code reaches them without id lookups.
 * They include the DrawingView canvas and its container, tool buttons, option panels, two size
 * sliders, three lists and a save view. A concrete subclass maps the inflated views and passes
 * each one to the constructor, which stores it in a final field. Every reference therefore stays
 * fixed for the binding's life, and none of them is reassigned here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.StkTextView;

public abstract class ActivityDrawBinding extends ViewDataBinding {
  /**
   * Ten ImageViews follow, from ivDrawBack to ivDrawText, all final and set once in the
   * constructor.
   */
  @NonNull
  public final ImageView ivDrawBack;

  @NonNull
  public final ImageView ivDrawBg;

  @NonNull
  public final ImageView ivDrawBrush;

  @NonNull
  public final ImageView ivDrawClear;

  @NonNull
  public final ImageView ivDrawColor;

  @NonNull
  public final ImageView ivDrawEraser;

  @NonNull
  public final ImageView ivDrawImg;

  @NonNull
  public final ImageView ivDrawLast;

  @NonNull
  public final ImageView ivDrawNext;

  @NonNull
  public final ImageView ivDrawText;

  /**
   * Eight LinearLayouts, from llBrushSize to llEraserSize; note that llEraserSize comes after
   * llTextColor in both the field order and the argument order.
   */
  @NonNull
  public final LinearLayout llBrushSize;

  @NonNull
  public final LinearLayout llDrawBg;

  @NonNull
  public final LinearLayout llDrawBrush;

  @NonNull
  public final LinearLayout llDrawColor;

  @NonNull
  public final LinearLayout llDrawEraser;

  @NonNull
  public final LinearLayout llDrawText;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final LinearLayout llEraserSize;

  /**
   * The drawing surface, a DrawingView from com.vilyever.drawingview rather than a platform
   * widget.
   */
  @NonNull
  public final DrawingView drawView;

  @NonNull
  public final RelativeLayout drawContainer;

  @NonNull
  public final RelativeLayout rlDrawSaveView;

  /**
   * Three RecyclerViews; this class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvDrawBg;

  @NonNull
  public final RecyclerView rvDrawColor;

  @NonNull
  public final RecyclerView rvTextColor;

  /**
   * Two SeekBars, for the brush and then the eraser; this class configures no range or listener.
   */
  @NonNull
  public final SeekBar sbBrushSize;

  @NonNull
  public final SeekBar sbEraserSize;

  /**
   * Five plain TextViews, plus tvDrawSave, which is typed as a StkTextView.
   */
  @NonNull
  public final TextView tvDrawBg;

  @NonNull
  public final TextView tvDrawBrush;

  @NonNull
  public final TextView tvDrawColor;

  @NonNull
  public final TextView tvDrawEraser;

  @NonNull
  public final StkTextView tvDrawSave;

  @NonNull
  public final TextView tvDrawText;

  /**
   * Argument order must match the field assignments; swapping two views of the same type, such as
   * two ImageViews, still compiles but wires the wrong view.
   */
  public ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDrawBack, ImageView ivDrawBg, ImageView ivDrawBrush, ImageView ivDrawClear,
      ImageView ivDrawColor, ImageView ivDrawEraser, ImageView ivDrawImg, ImageView ivDrawLast,
      ImageView ivDrawNext, ImageView ivDrawText, LinearLayout llBrushSize, LinearLayout llDrawBg,
      LinearLayout llDrawBrush, LinearLayout llDrawColor, LinearLayout llDrawEraser,
      LinearLayout llDrawText, LinearLayout llTextColor, LinearLayout llEraserSize,
      DrawingView drawView, RelativeLayout drawContainer, RelativeLayout rlDrawSaveView,
      RecyclerView rvDrawBg, RecyclerView rvDrawColor, RecyclerView rvTextColor,
      SeekBar sbBrushSize, SeekBar sbEraserSize, TextView tvDrawBg, TextView tvDrawBrush,
      TextView tvDrawColor, TextView tvDrawEraser, StkTextView tvDrawSave, TextView tvDrawText) {
    // The base class receives the binding component, the root and the observed-field count before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDrawBack = ivDrawBack;
    this.ivDrawBg = ivDrawBg;
    this.ivDrawBrush = ivDrawBrush;
    this.ivDrawClear = ivDrawClear;
    this.ivDrawColor = ivDrawColor;
    this.ivDrawEraser = ivDrawEraser;
    this.ivDrawImg = ivDrawImg;
    this.ivDrawLast = ivDrawLast;
    this.ivDrawNext = ivDrawNext;
    this.ivDrawText = ivDrawText;
    this.llBrushSize = llBrushSize;
    this.llDrawBg = llDrawBg;
    this.llDrawBrush = llDrawBrush;
    this.llDrawColor = llDrawColor;
    this.llDrawEraser = llDrawEraser;
    this.llDrawText = llDrawText;
    this.llTextColor = llTextColor;
    this.llEraserSize = llEraserSize;
    this.drawView = drawView;
    this.drawContainer = drawContainer;
    this.rlDrawSaveView = rlDrawSaveView;
    this.rvDrawBg = rvDrawBg;
    this.rvDrawColor = rvDrawColor;
    this.rvTextColor = rvTextColor;
    this.sbBrushSize = sbBrushSize;
    this.sbEraserSize = sbEraserSize;
    this.tvDrawBg = tvDrawBg;
    this.tvDrawBrush = tvDrawBrush;
    this.tvDrawColor = tvDrawColor;
    this.tvDrawEraser = tvDrawEraser;
    this.tvDrawSave = tvDrawSave;
    this.tvDrawText = tvDrawText;
  }
}
