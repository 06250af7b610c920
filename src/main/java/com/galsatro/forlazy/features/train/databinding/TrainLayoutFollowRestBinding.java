package com.galsatro.forlazy.features.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

/**
 * Binding for train_layout_follow_rest: the views its dialog looks up.
 */
public final class TrainLayoutFollowRestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout restContainer;

  @NonNull
  public final TextView restTitleText;

  @NonNull
  public final TextView restTimeText;

  @NonNull
  public final TextView addRestButton;

  @NonNull
  public final TextView skipRestButton;

  private TrainLayoutFollowRestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout restContainer, @NonNull TextView restTitleText, @NonNull TextView restTimeText, @NonNull TextView addRestButton, @NonNull TextView skipRestButton) {
    this.rootView = rootView;
    this.restContainer = restContainer;
    this.restTitleText = restTitleText;
    this.restTimeText = restTimeText;
    this.addRestButton = addRestButton;
    this.skipRestButton = skipRestButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainLayoutFollowRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutFollowRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_layout_follow_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutFollowRestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.restContainer;
      LinearLayout restContainer = ViewBindings.findChildViewById(rootView, id);
      if (restContainer == null) {
        break missingId;
      }

      id = R.id.restTitleText;
      TextView restTitleText = ViewBindings.findChildViewById(rootView, id);
      if (restTitleText == null) {
        break missingId;
      }

      id = R.id.restTimeText;
      TextView restTimeText = ViewBindings.findChildViewById(rootView, id);
      if (restTimeText == null) {
        break missingId;
      }

      id = R.id.addRestButton;
      TextView addRestButton = ViewBindings.findChildViewById(rootView, id);
      if (addRestButton == null) {
        break missingId;
      }

      id = R.id.skipRestButton;
      TextView skipRestButton = ViewBindings.findChildViewById(rootView, id);
      if (skipRestButton == null) {
        break missingId;
      }

      return new TrainLayoutFollowRestBinding((LinearLayout) rootView, restContainer, restTitleText, restTimeText, addRestButton, skipRestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
