/*
 * Binds a layout with no variables. The constructor looks up four views by id under a LinearLayout
 * root, passes them to ActivityLikeBinding and marks the binding dirty so that one rebind runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qupei.xinxi.man.R;

public class ActivityLikeBindingImpl extends ActivityLikeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array mapBindings fills, with slot 0 the root. refreshTabItem is
    // looked up only inside this inflated layout, so another layout using the same id does not
    // clash with it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLikeBack, 1);
    sViewsWithIds.put(R.id.tvLikeTitle, 2);
    sViewsWithIds.put(R.id.refreshTabItem, 3);
    sViewsWithIds.put(R.id.rvLikeList, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityLikeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityLikeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order: slot 1 back icon, 3 refresh layout, 4 list,
    // 2 title.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3], (stark.common.basic.view.container.StkRecycleView) bindings[4], (android.widget.TextView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a pending rebind. executeBindings sets the flags back to 0, after which
        // hasPendingBindings returns false.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
