/*
 * Typed references to a wallpaper detail screen: a back button, the image, and the apply, download
 * and preview labels. The constructor stores each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final TextView tvWallpaperApply;

  @NonNull
  public final TextView tvWallpaperDownload;

  @NonNull
  public final TextView tvWallpaperPreview;

  /**
   * The two ImageViews and the three TextViews share types, so the argument order alone decides
   * which view lands in which field.
   */
  public ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivWallpaper, TextView tvWallpaperApply,
      TextView tvWallpaperDownload, TextView tvWallpaperPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivWallpaper = ivWallpaper;
    this.tvWallpaperApply = tvWallpaperApply;
    this.tvWallpaperDownload = tvWallpaperDownload;
    this.tvWallpaperPreview = tvWallpaperPreview;
  }
}
