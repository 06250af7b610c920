/*
 * Data-binding mapper for this package that binds nothing itself: it lists the base-adapters
 * mapper as its one dependency, returns null from b and 0 from getLayoutId.
 */
package com.galsatro.forlazy.features.discover;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredLayouts;

  static  {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    // The table is empty, so get returns its default 0 and this check never throws for any layout
    // ID.
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unknown tag yields 0; layoutIds starts empty.
    Integer tmpVal = LayoutIdRegistry.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class LayoutIdRegistry {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
