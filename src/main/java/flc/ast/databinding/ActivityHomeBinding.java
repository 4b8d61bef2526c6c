/*
 * Typed references to the home screen's fragment container, like button and three tab labels. The
 * concrete binding sets them once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeContainer;

  @NonNull
  public final ImageView ivHomeLike;

  @NonNull
  public final TextView tvHomeCamera;

  @NonNull
  public final TextView tvHomeDraw;

  @NonNull
  public final TextView tvHomeWallpaper;

  /**
   * The labels arrive in the order camera, draw, wallpaper; ActivityHomeBindingImpl fills them
   * from bindings[4], [3] and [2].
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeContainer, ImageView ivHomeLike, TextView tvHomeCamera,
      TextView tvHomeDraw, TextView tvHomeWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContainer = flHomeContainer;
    this.ivHomeLike = ivHomeLike;
    this.tvHomeCamera = tvHomeCamera;
    this.tvHomeDraw = tvHomeDraw;
    this.tvHomeWallpaper = tvHomeWallpaper;
  }
}
