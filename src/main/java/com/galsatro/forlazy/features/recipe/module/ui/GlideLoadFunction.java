/*
 * Adjusts a Glide request builder in one of two ways, chosen by branch. Branch 0 adds a listener
 * that shows or hides the view at position in the list. Any other value hands the list, the
 * position and the builder to CardBindCoroutine.applyLoadListener.
 */
package com.galsatro.forlazy.features.recipe.module.ui;

import com.bumptech.glide.RequestBuilder;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GlideLoadFunction implements Function1 {
   public final int position;
   public final List subject;
   public final int branch;

   public GlideLoadFunction(List list, int position, int branch) {
      this.branch = branch;
      this.subject = list;
      this.position = position;
   }

   private Object addVisibilityListener(RequestBuilder builder) {
      return builder.addListener(new ImageVisibilityListener(this.subject, this.position));
   }

   private Object applyCardListener(RequestBuilder builder) {
      return CardBindCoroutine.applyLoadListener(this.subject, this.position, builder);
   }

   @Override
   public final Object invoke(Object o) {
      switch(this.branch) {
      case 0:
         // The argument must be a RequestBuilder, or the cast throws.
         return this.addVisibilityListener((RequestBuilder)o);
      default:
         return this.applyCardListener((RequestBuilder)o);
      }
   }
}
