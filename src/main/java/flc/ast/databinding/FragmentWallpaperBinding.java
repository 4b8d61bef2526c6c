/*
 * Typed references for a wallpaper screen: two event containers, a recommend image, three type
 * images, the choice and recommend lists, and tvChoiceAll. The constructor sets each field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  /**
   * The two event containers are distinct classes, StkEvent1Container and StkEvent5Container, so
   * they cannot be swapped by mistake.
   */
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivWallpaperType1;

  @NonNull
  public final ImageView ivWallpaperType2;

  @NonNull
  public final ImageView ivWallpaperType3;

  @NonNull
  public final RecyclerView rvChoiceList;

  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final TextView tvChoiceAll;

  /**
   * The three ivWallpaperType views share a type and sit next to each other in the argument list,
   * so keep their order when editing.
   */
  public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container,
      ImageView ivRecommend, ImageView ivWallpaperType1, ImageView ivWallpaperType2,
      ImageView ivWallpaperType3, RecyclerView rvChoiceList, RecyclerView rvRecommendList,
      TextView tvChoiceAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivRecommend = ivRecommend;
    this.ivWallpaperType1 = ivWallpaperType1;
    this.ivWallpaperType2 = ivWallpaperType2;
    this.ivWallpaperType3 = ivWallpaperType3;
    this.rvChoiceList = rvChoiceList;
    this.rvRecommendList = rvRecommendList;
    this.tvChoiceAll = tvChoiceAll;
  }
}
