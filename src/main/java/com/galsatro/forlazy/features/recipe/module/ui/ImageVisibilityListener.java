/*
 * Makes the view at a fixed index of a list follow the outcome of a Glide image load. The view is
 * shown when the image arrives and hidden when the load fails.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public final class ImageVisibilityListener implements RequestListener<Drawable> {
   public final List<View> views;
   public final int index;

   public ImageVisibilityListener(List<? extends View> views, int index) {
      this.views = (List<View>) views;
      this.index = index;
   }

   @Override
   public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
      // The index must lie within the list, or get throws IndexOutOfBoundsException.
      this.views.get(this.index).setVisibility(View.VISIBLE);
      // false lets Glide put the image into its view.
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
      this.views.get(this.index).setVisibility(View.GONE);
      // Returning true marks the failure as handled, so Glide does not pass it on to the target.
      return true;
   }
}
