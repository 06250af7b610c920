package com.galsatro.forlazy.features.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

/**
 * Binding for train_layout_follow_going: the views its dialog looks up.
 */
public final class TrainLayoutFollowGoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoPanel;

  @NonNull
  public final TextView nextDayText;

  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView prevIcon;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView resumeButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ProgressBar progressView;

  private TrainLayoutFollowGoingBinding(@NonNull LinearLayout rootView, @NonNull TextView infoPanel, @NonNull TextView nextDayText, @NonNull TextView dayCountText, @NonNull ImageView expandIcon, @NonNull ImageView prevIcon, @NonNull TextView skipButton, @NonNull TextView resumeButton, @NonNull TextView nextButton, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.infoPanel = infoPanel;
    this.nextDayText = nextDayText;
    this.dayCountText = dayCountText;
    this.expandIcon = expandIcon;
    this.prevIcon = prevIcon;
    this.skipButton = skipButton;
    this.resumeButton = resumeButton;
    this.nextButton = nextButton;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainLayoutFollowGoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainLayoutFollowGoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_layout_follow_going, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainLayoutFollowGoingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.infoPanel;
      TextView infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.nextDayText;
      TextView nextDayText = ViewBindings.findChildViewById(rootView, id);
      if (nextDayText == null) {
        break missingId;
      }

      id = R.id.dayCountText;
      TextView dayCountText = ViewBindings.findChildViewById(rootView, id);
      if (dayCountText == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.prevIcon;
      ImageView prevIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevIcon == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.resumeButton;
      TextView resumeButton = ViewBindings.findChildViewById(rootView, id);
      if (resumeButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      return new TrainLayoutFollowGoingBinding((LinearLayout) rootView, infoPanel, nextDayText, dayCountText, expandIcon, prevIcon, skipButton, resumeButton, nextButton, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
