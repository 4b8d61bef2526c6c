/*
 * Binds the drawing screen layout, which has no variables. The constructor locates 32 views by id
 * under a LinearLayout root, casts each one to its widget type, hands them to ActivityDrawBinding
 * and then schedules one rebind. The dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qupei.xinxi.man.R;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array mapBindings fills. Slot 0 is reserved for the root, so
    // the ids take slots 1 to 32. Adding a view needs a new slot here, a larger array size below
    // and a matching cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDrawBack, 1);
    sViewsWithIds.put(R.id.tvDrawSave, 2);
    sViewsWithIds.put(R.id.rlDrawBgView, 3);
    sViewsWithIds.put(R.id.rlDrawSaveView, 4);
    sViewsWithIds.put(R.id.ivDrawImg, 5);
    sViewsWithIds.put(R.id.myDrawingView, 6);
    sViewsWithIds.put(R.id.ivDrawLast, 7);
    sViewsWithIds.put(R.id.ivDrawNext, 8);
    sViewsWithIds.put(R.id.ivDrawClear, 9);
    sViewsWithIds.put(R.id.llDrawBrush, 10);
    sViewsWithIds.put(R.id.tvDrawBrush, 11);
    sViewsWithIds.put(R.id.ivDrawBrushLine, 12);
    sViewsWithIds.put(R.id.llDrawColor, 13);
    sViewsWithIds.put(R.id.tvDrawColor, 14);
    sViewsWithIds.put(R.id.ivDrawColorLine, 15);
    sViewsWithIds.put(R.id.llDrawEraser, 16);
    sViewsWithIds.put(R.id.tvDrawEraser, 17);
    sViewsWithIds.put(R.id.ivDrawEraserLine, 18);
    sViewsWithIds.put(R.id.llDrawText, 19);
    sViewsWithIds.put(R.id.tvDrawText, 20);
    sViewsWithIds.put(R.id.ivDrawTextLine, 21);
    sViewsWithIds.put(R.id.llDrawBg, 22);
    sViewsWithIds.put(R.id.tvDrawBg, 23);
    sViewsWithIds.put(R.id.ivDrawBgLine, 24);
    sViewsWithIds.put(R.id.llBrush, 25);
    sViewsWithIds.put(R.id.sbBrushSize, 26);
    sViewsWithIds.put(R.id.rvBrushColorList, 27);
    sViewsWithIds.put(R.id.llEraser, 28);
    sViewsWithIds.put(R.id.sbEraserSize, 29);
    sViewsWithIds.put(R.id.llDrawTextView, 30);
    sViewsWithIds.put(R.id.rvTextColorList, 31);
    sViewsWithIds.put(R.id.rvBrushBgList, 32);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces this with 1 at once.
   */
  public long mDirtyFlags = -1L;

  public ActivityDrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 slots: the root at 0 plus the 32 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }

  private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. For example, slot 24
    // (ivDrawBgLine) comes second, and slot 6 is the DrawingView. A cast that disagrees with the
    // real class of the inflated view throws ClassCastException here.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[21], (android.widget.LinearLayout) bindings[25], (android.widget.LinearLayout) bindings[22], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[28], (com.vilyever.drawingview.DrawingView) bindings[6], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[32], (androidx.recyclerview.widget.RecyclerView) bindings[27], (androidx.recyclerview.widget.RecyclerView) bindings[31], (android.widget.SeekBar) bindings[26], (android.widget.SeekBar) bindings[29], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[17], (stark.common.basic.view.StkTextView) bindings[2], (android.widget.TextView) bindings[20]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now, so several invalidations lead to one
    // pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true without storing the value, since the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a rebind only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
