/*
 * Exposes the views of a camera screen as typed fields: a CameraView preview, a StickerView
 * overlay, filter and sticker buttons with their lists and selected markers, and a save panel with
 * image, back and download views. A concrete binding passes every view to the constructor, which
 * stores each one in a final field that never changes afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.imgedit.view.StickerView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  /**
   * Preview view from the CameraView library, typed as such so its camera calls are available
   * without a cast.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCameraFilter;

  @NonNull
  public final ImageView ivCameraReversal;

  @NonNull
  public final ImageView ivCameraStart;

  @NonNull
  public final ImageView ivCameraSticker;

  @NonNull
  public final ImageView ivFilterSelected;

  @NonNull
  public final ImageView ivFuncBack;

  @NonNull
  public final ImageView ivSaveBack;

  @NonNull
  public final ImageView ivSaveDownload;

  @NonNull
  public final ImageView ivSaveImg;

  @NonNull
  public final ImageView ivStickerSelected;

  /**
   * StickerView comes from com.valtaza.imgedit.view, not from the platform.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlCameraStart;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RecyclerView rvFilterList;

  @NonNull
  public final RecyclerView rvStickerList;

  @NonNull
  public final TextView tvCameraFilter;

  @NonNull
  public final TextView tvCameraSticker;

  /**
   * Twenty-one views arrive in one argument list, and ten of them are ImageViews, so a shift in
   * their order still compiles but binds the wrong fields.
   */
  public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivCameraFilter, ImageView ivCameraReversal,
      ImageView ivCameraStart, ImageView ivCameraSticker, ImageView ivFilterSelected,
      ImageView ivFuncBack, ImageView ivSaveBack, ImageView ivSaveDownload, ImageView ivSaveImg,
      ImageView ivStickerSelected, StickerView stickerView, LinearLayout llFunc,
      LinearLayout llControl, RelativeLayout rlCamera, RelativeLayout rlCameraStart,
      RelativeLayout rlSave, RecyclerView rvFilterList, RecyclerView rvStickerList,
      TextView tvCameraFilter, TextView tvCameraSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivCameraFilter = ivCameraFilter;
    this.ivCameraReversal = ivCameraReversal;
    this.ivCameraStart = ivCameraStart;
    this.ivCameraSticker = ivCameraSticker;
    this.ivFilterSelected = ivFilterSelected;
    this.ivFuncBack = ivFuncBack;
    this.ivSaveBack = ivSaveBack;
    this.ivSaveDownload = ivSaveDownload;
    this.ivSaveImg = ivSaveImg;
    this.ivStickerSelected = ivStickerSelected;
    this.stickerView = stickerView;
    this.llFunc = llFunc;
    this.llControl = llControl;
    this.rlCamera = rlCamera;
    this.rlCameraStart = rlCameraStart;
    this.rlSave = rlSave;
    this.rvFilterList = rvFilterList;
    this.rvStickerList = rvStickerList;
    this.tvCameraFilter = tvCameraFilter;
    this.tvCameraSticker = tvCameraSticker;
  }
}
