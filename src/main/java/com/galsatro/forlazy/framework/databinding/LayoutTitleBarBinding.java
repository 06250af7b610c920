/*
 * Binds a title-bar layout whose root is a ConstraintLayout and keeps that root and one
 * FrameLayout as fields. Both inflate overloads hand their result to bind. bind requires six
 * children with fixed IDs, checked in order: a FrameLayout, four AppCompatImageViews and a
 * TextView. It throws on the first one that is absent.
 */
package com.galsatro.forlazy.framework.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Result of the first lookup in bind and the only child kept as a field.
   */
  @NonNull
  public final FrameLayout contentFrame;

  public LayoutTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the inflated root rather than parent; attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(2131558899, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If icBack is found but the next icon is not, the message
    // reports that next ID.
    missingId: {
      id = 2131362840;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131363207;
      AppCompatImageView icBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = 2131363208;
      AppCompatImageView icHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icHelp == null) {
        break missingId;
      }

      id = 2131363209;
      AppCompatImageView icEdit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = 2131363218;
      AppCompatImageView icSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = 2131364331;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, contentFrame);
    }
    // Only reached after a break, so id is always the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
