/*
 * Binds the camera fragment layout, which has no variables. The constructor locates 21 views under
 * a FrameLayout root, casts them to camera, sticker and layout types, hands them to
 * FragmentCameraBinding and then marks one rebind as pending. mDirtyFlags is the only shared
 * state; invalidateAll and executeBindings write it under the binding's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qupei.xinxi.man.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its slot in the array mapBindings fills, and slot 0 is the root. A view
    // added to the layout needs the next slot, a larger size passed to mapBindings and a matching
    // cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlCamera, 1);
    sViewsWithIds.put(R.id.cameraView, 2);
    sViewsWithIds.put(R.id.ivStickerView, 3);
    sViewsWithIds.put(R.id.ivCameraReversal, 4);
    sViewsWithIds.put(R.id.llBottomFunc, 5);
    sViewsWithIds.put(R.id.ivFuncBack, 6);
    sViewsWithIds.put(R.id.tvCameraSticker, 7);
    sViewsWithIds.put(R.id.ivStickerSel, 8);
    sViewsWithIds.put(R.id.tvCameraFilter, 9);
    sViewsWithIds.put(R.id.ivFilterSel, 10);
    sViewsWithIds.put(R.id.rvStickerList, 11);
    sViewsWithIds.put(R.id.rvFilterList, 12);
    sViewsWithIds.put(R.id.llBottomMain, 13);
    sViewsWithIds.put(R.id.ivCameraSticker, 14);
    sViewsWithIds.put(R.id.rlCameraStart, 15);
    sViewsWithIds.put(R.id.ivCameraStart, 16);
    sViewsWithIds.put(R.id.ivCameraFilter, 17);
    sViewsWithIds.put(R.id.rlSave, 18);
    sViewsWithIds.put(R.id.ivSaveImg, 19);
    sViewsWithIds.put(R.id.ivSaveBack, 20);
    sViewsWithIds.put(R.id.ivSaveDownload, 21);
  }

  public long mDirtyFlags = -1L;

  public FragmentCameraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root plus 21 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private FragmentCameraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. The CameraView from slot 2 goes
    // first, then slot 17 (ivCameraFilter). If the view at a slot is a different class, this cast
    // throws ClassCastException.
    super(bindingComponent, root, 0, (com.otaliastudios.cameraview.CameraView) bindings[2], (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[8], (com.valtaza.imgedit.view.StickerView) bindings[3], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[13], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[15], (android.widget.RelativeLayout) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be fetched from the view later.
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
    // Returns true for any id and keeps nothing, since there are no variables to assign.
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
