package com.galsatro.forlazy.features.train.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

/**
 * Binding for train_preview_quit_survey_dialog: the views its dialog looks up.
 */
public final class TrainPreviewQuitSurveyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView hardButton;

  @NonNull
  public final TextView tiredButton;

  @NonNull
  public final TextView lookButton;

  private TrainPreviewQuitSurveyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView closeImage, @NonNull TextView hardButton, @NonNull TextView tiredButton, @NonNull TextView lookButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.hardButton = hardButton;
    this.tiredButton = tiredButton;
    this.lookButton = lookButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainPreviewQuitSurveyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainPreviewQuitSurveyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_preview_quit_survey_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainPreviewQuitSurveyDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.hardButton;
      TextView hardButton = ViewBindings.findChildViewById(rootView, id);
      if (hardButton == null) {
        break missingId;
      }

      id = R.id.tiredButton;
      TextView tiredButton = ViewBindings.findChildViewById(rootView, id);
      if (tiredButton == null) {
        break missingId;
      }

      id = R.id.lookButton;
      TextView lookButton = ViewBindings.findChildViewById(rootView, id);
      if (lookButton == null) {
        break missingId;
      }

      return new TrainPreviewQuitSurveyDialogBinding((LinearLayout) rootView, titleText, closeImage, hardButton, tiredButton, lookButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
