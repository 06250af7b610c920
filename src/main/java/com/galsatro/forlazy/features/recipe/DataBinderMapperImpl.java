/*
 * Extends c0.a_2 with tables that start empty and are never filled in the code shown. a() returns
 * a one-item list holding the androidx base-adapters DataBinderMapperImpl. While layoutIds and
 * sKeys stay empty, b() returns null and c() returns 0.
 */
package com.galsatro.forlazy.features.recipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends c0.a_2 {
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<c0.a_2> a() {
    ArrayList<c0.a_2> result = new ArrayList<c0.a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(int layoutId, View view) {
    // A layout id missing from layoutIds reads as 0, which skips the tag check and falls through
    // to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int c(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
