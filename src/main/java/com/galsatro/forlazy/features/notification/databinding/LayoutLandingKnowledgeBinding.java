package com.galsatro.forlazy.features.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

/**
 * Binding for layout_landing_knowledge: a knowledge card with its cover, text and button.
 */
public final class LayoutLandingKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topSpace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout normalContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final FrameLayout flAdContainer;

  private LayoutLandingKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull View topSpace, @NonNull ImageView ivClose, @NonNull ImageView ivCover, @NonNull LinearLayout normalContent, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull LinearLayout llButton, @NonNull TextView tvButton, @NonNull FrameLayout flAdContainer) {
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.normalContent = normalContent;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.llButton = llButton;
    this.tvButton = tvButton;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandingKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandingKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_landing_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingKnowledgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.normalContent;
      LinearLayout normalContent = ViewBindings.findChildViewById(rootView, id);
      if (normalContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.flAdContainer;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      return new LayoutLandingKnowledgeBinding((LinearLayout) rootView, topSpace, ivClose, ivCover, normalContent, tvTitle, tvSubtitle, llButton, tvButton, flAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
