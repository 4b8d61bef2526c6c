/*
 * Declares the two typed views of a banner screen, a Banner and a back ImageView. A generated
 * subclass finds them in the inflated layout and hands them to this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class ActivityRecommendBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  public ActivityRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
  }
}
