/*
 * Binds the wallpaper detail layout, which has no variables. The constructor finds an image, a
 * back icon and three text actions under a RelativeLayout root, passes them to
 * ActivityWallpaperDetailBinding and marks the binding dirty.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qupei.xinxi.man.R;

public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The ids take slots 1 to 5 of the mapBindings array, with slot 0 being the root. The size of
    // 6 passed below must cover the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivWallpaperImg, 1);
    sViewsWithIds.put(R.id.ivWallpaperDetailBack, 2);
    sViewsWithIds.put(R.id.tvWallpaperApply, 3);
    sViewsWithIds.put(R.id.tvWallpaperPreview, 4);
    sViewsWithIds.put(R.id.tvWallpaperDownload, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters: back icon 2, image 1, then apply 3, download 5
    // and preview 4.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock makes this write visible to hasPendingBindings and executeBindings on any
        // thread. requestRebind then defers the actual pass.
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
