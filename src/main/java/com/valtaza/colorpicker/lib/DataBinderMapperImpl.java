/*
 * This class serves data binding lookups for this module's single layout, dialog_cp_picker, and
 * lists three other binding mappers. getDataBinder maps a layout id to local index 1, checks the
 * root view's tag and builds DialogCpPickerBindingImpl. Unknown layouts return null; a known
 * layout with a missing or wrong tag throws. getLayoutId does the reverse lookup, from tag to
 * layout id.
 */
package com.valtaza.colorpicker.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.colorpicker.lib.databinding.DialogCpPickerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import qupei.xinxi.man.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the resource layout id to a local index. Missing keys read as 0, which is why callers
   * test for values greater than 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.dialog_cp_picker, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          // The tag must match this exact string; any other tag is rejected below.
          if ("layout/dialog_cp_picker_0".equals(tag)) {
            return new DialogCpPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cp_picker is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the one mapped layout, this still throws if the first view has no tag. Otherwise the
    // empty switch falls through to null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Backs getLayoutId; holds the one tag-to-layout pair.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_cp_picker_0", R.layout.dialog_cp_picker);
    }
  }
}
