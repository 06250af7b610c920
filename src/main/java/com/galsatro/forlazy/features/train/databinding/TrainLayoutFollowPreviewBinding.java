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
 * Binding for train_layout_follow_preview: the views its dialog looks up.
 */
public final class TrainLayoutFollowPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView previewTitleText;

  @NonNull
  public final TextView previewSubtitleText;

  @NonNull
  public final TextView previewCountText;

  @NonNull
  public final TextView followButton;

  private TrainLayoutFollowPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView previewTitleText, @NonNull TextView previewSubtitleText, @NonNull TextView previewCountText, @NonNull TextView followButton) {
    this.rootView = rootView;
    this.previewTitleText = previewTitleText;
    this.previewSubtitleText = previewSubtitleText;
    this.previewCountText = previewCountText;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainLayoutFollowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutFollowPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_layout_follow_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutFollowPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.previewTitleText;
      TextView previewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleText == null) {
        break missingId;
      }

      id = R.id.previewSubtitleText;
      TextView previewSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (previewSubtitleText == null) {
        break missingId;
      }

      id = R.id.previewCountText;
      TextView previewCountText = ViewBindings.findChildViewById(rootView, id);
      if (previewCountText == null) {
        break missingId;
      }

      id = R.id.followButton;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      return new TrainLayoutFollowPreviewBinding((LinearLayout) rootView, previewTitleText, previewSubtitleText, previewCountText, followButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
