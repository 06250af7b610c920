/*
 * Supplies data-binding lookups for this module. It chains to the library's base adapters mapper
 * and otherwise resolves no bindings, since both of its lookup tables start empty and the binding
 * method returns null.
 */
package com.galsatro.forlazy.features.report;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends c0.a_2 {
   public static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

   @Override
   public final List<c0.a_2> a() {
      // The list holds exactly one mapper, the base adapters one.
      ArrayList<c0.a_2> result = new ArrayList<c0.a_2>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ViewDataBinding b(int LayoutId, View view) {
      // SparseIntArray.get returns 0 for a missing key, so only a layout id registered with a
      // positive value reaches the tag check.
      int localizedLayoutId = layoutIdLookup.get(LayoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }
      }
      // Null is returned on every path that does not throw.
      return null;
   }

   @Override
   public final int c(String tag) {
      if (tag == null) {
         return 0;
      }
      // A tag with no entry maps to 0, the same result as a null tag.
      Integer tmpVal = LayoutIdLookup.keyToLayoutId.get(tag);
      return tmpVal == null ? 0 : tmpVal;
   }

   public static final class LayoutIdLookup {
      public static final HashMap<String, Integer> keyToLayoutId = new HashMap<String, Integer>(0);
   }
}
