/*
 * Binds a layout whose root is a FrameLayout and keeps that root plus four FrameLayout children as
 * fields. Both inflate overloads end in bind, and bind can also be called directly on a view that
 * is already inflated. Before it builds the binding, bind checks that eleven child views with
 * fixed IDs are present: four FrameLayouts, two ImageViews, a LottieAnimationView and four
 * TextViews. It throws an exception naming the first ID it cannot find.
 */
package com.galsatro.forlazy.framework.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutStateViewBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout; getRoot hands it back unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The four FrameLayout fields come from the first four lookups in bind, in this order; the other
   * seven views are checked for presence but not kept.
   */
  @NonNull
  public final FrameLayout firstLayout;

  @NonNull
  public final FrameLayout secondLayout;

  @NonNull
  public final FrameLayout thirdLayout;

  @NonNull
  public final FrameLayout fourthLayout;

  public LayoutStateViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout firstLayout,
      @NonNull FrameLayout secondLayout, @NonNull FrameLayout thirdLayout,
      @NonNull FrameLayout fourthLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(2131558897, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this block into the error path; reaching the return means
    // all eleven lookups succeeded.
    missingId: {
      id = 2131362842;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup; a view with this ID but a
      // different class makes the cast throw ClassCastException instead of breaking.
      FrameLayout firstLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131362844;
      FrameLayout secondLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131362845;
      FrameLayout thirdLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131362847;
      FrameLayout fourthLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131363229;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131363230;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363265;
      LottieAnimationView loading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = 2131364256;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364257;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364258;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364259;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the bound view is not a FrameLayout.
      return new LayoutStateViewBinding((FrameLayout) rootView, firstLayout, secondLayout,
          thirdLayout, fourthLayout);
    }
    // getResourceName turns the int ID into its package:type/entry name; for example, if the fifth
    // lookup fails, id still holds that fifth value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
