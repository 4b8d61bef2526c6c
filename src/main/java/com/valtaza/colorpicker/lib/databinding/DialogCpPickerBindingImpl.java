/*
 * Binds a picker layout that has no variables. The constructor maps the tagged views into an
 * array, passes slots 1 and 2 to the parent as the panel and the list, and clears the tag on slot
 * 0. Dirty flags start at -1, invalidateAll sets them to 1 and executeBindings clears them, so
 * hasPendingBindings stays true from construction until the first binding pass.
 */
package com.valtaza.colorpicker.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qupei.xinxi.man.R;

public class DialogCpPickerBindingImpl extends DialogCpPickerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the bindings array; slot 0 holds the LinearLayout whose tag the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.colorPanel, 1);
    sViewsWithIds.put(R.id.rvCpColors, 2);
  }

  public long mDirtyFlags = -1L;

  public DialogCpPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the array size: slot 0 plus the two mapped ids. Adding a view needs both a new map
    // entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogCpPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.valtaza.colorpicker.lib.view.ColorGradientView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // No variable is stored, and every call reports success whatever id or value it gets.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so a binding pass only clears the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
