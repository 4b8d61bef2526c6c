/*
 * Declares the typed views of a drawing fragment: StkEvent1Container and StkEvent5Container, the
 * ivAddDraw button, two RecyclerViews (rvTemplateList and rvMyWorkList) and the TextViews
 * tvTemplate and tvMyWork. A generated subclass finds these views in the inflated layout and
 * passes them to the constructor. The constructor hands component, root and local-field count to
 * ViewDataBinding before storing each final field.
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

public abstract class FragmentDrawBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  @NonNull
  public final ImageView ivAddDraw;

  @NonNull
  public final RecyclerView rvMyWorkList;

  @NonNull
  public final RecyclerView rvTemplateList;

  @NonNull
  public final TextView tvMyWork;

  @NonNull
  public final TextView tvTemplate;

  public FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivAddDraw,
      RecyclerView rvMyWorkList, RecyclerView rvTemplateList, TextView tvMyWork,
      TextView tvTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivAddDraw = ivAddDraw;
    this.rvMyWorkList = rvMyWorkList;
    this.rvTemplateList = rvTemplateList;
    this.tvMyWork = tvMyWork;
    this.tvTemplate = tvTemplate;
  }
}
