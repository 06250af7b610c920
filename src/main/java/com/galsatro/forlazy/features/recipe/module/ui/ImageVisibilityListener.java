package com.galsatro.forlazy.features.recipe.module.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

/**
 * Shows the view at index when the image loads and hides it when loading fails.
 */
public final class ImageVisibilityListener implements q1.g_2<Drawable> {
   public final List<View> views;
   public final int index;

   public ImageVisibilityListener(List<? extends View> views, int index) {
      this.views = (List<View>) views;
      this.index = index;
   }

   @Override
   public final void e(Object resource) {
      Drawable drawable = (Drawable) resource;
      this.views.get(this.index).setVisibility(View.VISIBLE);
   }

   @Override
   public final boolean f(a1.o_2 error) {
      this.views.get(this.index).setVisibility(View.GONE);
      // Returning true reports the failure as handled here.
      return true;
   }
}
