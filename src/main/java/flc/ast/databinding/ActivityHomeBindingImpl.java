/*
 * Binds the home layout, which has no variables. mapBindings fills a six-slot array from the ids
 * below, and the constructor casts the slots to the parent's fields and clears the tag on the root
 * LinearLayout. Dirty flags run -1 at start, 1 after invalidateAll and 0 after executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qupei.xinxi.man.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the bindings array; for example, R.id.tvHomeWallpaper lands in
    // bindings[2], which the constructor passes as the wallpaper label.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flHomeContainer, 1);
    sViewsWithIds.put(R.id.tvHomeWallpaper, 2);
    sViewsWithIds.put(R.id.tvHomeDraw, 3);
    sViewsWithIds.put(R.id.tvHomeCamera, 4);
    sViewsWithIds.put(R.id.ivHomeLike, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is root slot 0 plus the five mapped ids; adding a view needs both a new entry and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the parent in the order 1, 5, 4, 3, 2, matching its alphabetical parameter list
    // rather than the slot numbers.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind, so hasPendingBindings reports true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Runs after the lock is released, so the dirty flag is already visible to the pass it
    // schedules.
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
    // No variable is stored; every call reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, the pass only clears the pending state.
      mDirtyFlags = 0;
    }
  }
}
