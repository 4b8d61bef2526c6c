/*
 * Declares the four typed views of a wallpaper preview screen: an image, a back icon, and date and
 * time texts. A generated subclass finds them and passes them to this constructor once
 * ViewDataBinding is set up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  public ActivityWallpaperPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, ImageView ivBack, TextView dateText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivBack = ivBack;
    this.dateText = dateText;
    this.timeText = timeText;
  }
}
