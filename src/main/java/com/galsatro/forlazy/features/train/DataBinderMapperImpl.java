/*
 * Data-binding mapper for this module with no layouts of its own. It only validates view tags,
 * returns the base-adapters mapper as its single dependency, and resolves layout names through a
 * lookup map.
 */
package com.galsatro.forlazy.features.train;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindingmapper.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(int layoutId, View view) {
        // SparseIntArray.get yields 0 for absent keys, so only layouts registered with a positive
        // value demand a tagged view.
        if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        // No layout here has a binder, so every call that passes the check yields null.
        return null;
    }

    public static final class LayoutIdLookup {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    @Override
    public final List<BinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final int getLayoutId(String s) {
        if (s == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIds.get(s);
        // Both a null name and an unknown name map to 0.
        return tmpVal == null ? 0 : ((int) tmpVal);
    }
}
