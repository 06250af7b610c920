/*
 * Wraps a callback that takes an RpsModel with the same 500 ms tap debounce. The time is kept as a
 * Long tag on the view given at construction, not on the view that was clicked.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.os.SystemClock;
import android.view.View;

import com.galsatro.forlazy.features.recipe.module.database.model.RpsModel;

import kotlin.jvm.functions.Function1;

public final class DebouncedModelClickListener implements View.OnClickListener {
   public final Function1 callback;
   public final View view;
   public final RpsModel model;

   public DebouncedModelClickListener(View view, Function1 callback, RpsModel model) {
      this.view = view;
      this.callback = callback;
      this.model = model;
   }

   @Override
   public final void onClick(View clicked) {
      RpsModel item = this.model;
      View target = this.view;
      // the tag holds the time of the last accepted click
      Object tag = target.getTag(101010111);
      Long lastClick;
      if (tag instanceof Long) {
         lastClick = (Long)tag;
      } else {
         lastClick = null;
      }

      long lastTime = lastClick != null ? lastClick.longValue() : 0L;

      if (SystemClock.elapsedRealtime() - lastTime < 500L) {
         return;
      }

      Function1 action = this.callback;
      // The callback runs before the time is stored. If it throws, no time is recorded and the
      // next tap is not debounced.
      action.invoke(item);
      target.setTag(101010111, SystemClock.elapsedRealtime());
   }
}
