package com.galsatro.forlazy.features.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;

/**
 * Binding for layout_landing_quiz: the quiz landing dialog (question, true/false, skip, banner slot).
 */
public final class LayoutLandingQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView uSkip;

  @NonNull
  public final TextView tLabel;

  @NonNull
  public final TextView tQuiz;

  @NonNull
  public final TextView tTrue;

  @NonNull
  public final TextView tFalse;

  @NonNull
  public final FrameLayout layoutAd;

  private LayoutLandingQuizBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTop, @NonNull TextView uSkip, @NonNull TextView tLabel, @NonNull TextView tQuiz, @NonNull TextView tTrue, @NonNull TextView tFalse, @NonNull FrameLayout layoutAd) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.uSkip = uSkip;
    this.tLabel = tLabel;
    this.tQuiz = tQuiz;
    this.tTrue = tTrue;
    this.tFalse = tFalse;
    this.layoutAd = layoutAd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandingQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLandingQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_landing_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLandingQuizBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.uSkip;
      TextView uSkip = ViewBindings.findChildViewById(rootView, id);
      if (uSkip == null) {
        break missingId;
      }

      id = R.id.tLabel;
      TextView tLabel = ViewBindings.findChildViewById(rootView, id);
      if (tLabel == null) {
        break missingId;
      }

      id = R.id.tQuiz;
      TextView tQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tQuiz == null) {
        break missingId;
      }

      id = R.id.tTrue;
      TextView tTrue = ViewBindings.findChildViewById(rootView, id);
      if (tTrue == null) {
        break missingId;
      }

      id = R.id.tFalse;
      TextView tFalse = ViewBindings.findChildViewById(rootView, id);
      if (tFalse == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      return new LayoutLandingQuizBinding((LinearLayout) rootView, layoutTop, uSkip, tLabel, tQuiz, tTrue, tFalse, layoutAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
