/*
 * Holds typed references to a picker layout's colour panel and list. A concrete subclass maps the
 * inflated views and passes them in through the constructor.
 */
package com.valtaza.colorpicker.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.colorpicker.lib.view.ColorGradientView;

public abstract class DialogCpPickerBinding extends ViewDataBinding {
  @NonNull
  public final ColorGradientView colorView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Hands the binding component, root and observed-field count to the base class, then stores both
   * views; the final fields are set only here.
   */
  public DialogCpPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorGradientView colorView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.recyclerView = recyclerView;
  }
}
