/*
 * Wraps the preview-save layout's view tree in typed fields, so callers can reach its child views
 * without looking them up one by one. Both inflate methods inflate the layout resource and pass
 * the root to bind. bind resolves each required child by id in a fixed order and then calls the
 * constructor, which only stores what it receives. The fields are final, so an instance stays tied
 * to the single view tree it was built from. If a child is absent, binding stops with a
 * NullPointerException that names that child's resource.
 */
package com.galsatro.forlazy.features.train.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TrainActivityPreviewSaveUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Holds the third of the four image views that bind looks up; the other three must exist, but no
   * field keeps them.
   */
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final AppCompatTextView actionView;

  public TrainActivityPreviewSaveUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView iconView, @NonNull LinearLayout firstRowLayout,
      @NonNull LinearLayout secondRowLayout, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatTextView subtitleView, @NonNull TextView timeView,
      @NonNull TextView countView, @NonNull AppCompatTextView actionView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.iconView = iconView;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.countView = countView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainActivityPreviewSaveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityPreviewSaveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root instead of the
    // parent. Passing parent still lets the inflater build matching layout params, and attaching,
    // when requested, is done separately by addView.
    View root = inflater.inflate(2131559141, parent, false);
    // Passing attachToParent true with a null parent fails at addView with a NullPointerException,
    // so a caller that attaches must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainActivityPreviewSaveUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block while id still holds the id that was
    // not found; only a complete set of views reaches the return inside.
    missingId: {
      // The root is used as contentLayout. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is searched for.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131362546;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363211;
      // All four image lookups are required: if any one is missing, bind fails, even though only
      // iconView3 is stored.
      AppCompatImageView iconView1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView1 == null) {
        break missingId;
      }

      id = 2131363213;
      AppCompatImageView iconView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView2 == null) {
        break missingId;
      }

      id = 2131363225;
      AppCompatImageView iconView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView3 == null) {
        break missingId;
      }

      id = 2131363228;
      AppCompatImageView iconView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView4 == null) {
        break missingId;
      }

      id = 2131363310;
      LinearLayout firstRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = 2131363317;
      LinearLayout secondRowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = 2131364219;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364220;
      AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131364245;
      // This view must be present for binding to succeed, but the constructor receives no
      // reference to it.
      AppCompatTextView timeTitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTitleView == null) {
        break missingId;
      }

      id = 2131364288;
      TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = 2131364312;
      TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = 2131364331;
      AppCompatTextView actionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      return new TrainActivityPreviewSaveUserBinding((ConstraintLayout) rootView, contentLayout,
          headerLayout, iconView3, firstRowLayout, secondRowLayout, titleView, subtitleView,
          timeView, countView, actionView);
    }
    // Reached only through a break. For example, if headerLayout is missing, id still holds the
    // header's id, and the message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
