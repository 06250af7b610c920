/*
 * Holds typed references to the views of one layout, so code that updates the screen does not
 * search the view tree again. An instance comes from inflate, which builds the layout and passes
 * its root to bind, or from calling bind directly on a view tree that already exists. bind looks
 * up a fixed list of child IDs in order and stops at the first one that is absent, throwing an
 * exception that names that ID. The constructor runs only when every lookup succeeds. The included
 * height card is bound through its own binding class, so its views are reached through heightCard
 * rather than through fields here.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.report.widget.CircleWaveView;
import com.galsatro.forlazy.features.report.widget.HistoryExerciseViewData;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from; binding a fresh inflation gives a new object.
 */
public final class ReportFragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so the layout must keep that root type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View separatorView;

  @NonNull
  public final HistoryExerciseViewData historyView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CircleWaveView waveView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A child binding, not a view: its root is the included card view, and its own fields reach the
   * views inside that card.
   */
  @NonNull
  public final ReportHeightCardBinding heightCard;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorFour;

  @NonNull
  public final View separatorFive;

  @NonNull
  public final View separatorSix;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final View separatorSeven;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  /**
   * Stores each reference as given and checks nothing; bind is the path that guarantees no
   * argument is null, so code calling this directly takes on that duty.
   */
  public ReportFragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull View separatorView,
      @NonNull HistoryExerciseViewData historyView, @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton, @NonNull CircleWaveView waveView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout bottomFrame,
      @NonNull NestedScrollView scrollView, @NonNull ReportHeightCardBinding heightCard,
      @NonNull View separatorOne, @NonNull View separatorTwo, @NonNull View separatorThree,
      @NonNull View separatorFour, @NonNull View separatorFive, @NonNull View separatorSix,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView unitText, @NonNull View separatorSeven, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull TextView labelSix) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.separatorView = separatorView;
    this.historyView = historyView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.waveView = waveView;
    this.contentLayout = contentLayout;
    this.bottomFrame = bottomFrame;
    this.scrollView = scrollView;
    this.heightCard = heightCard;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.separatorFive = separatorFive;
    this.separatorSix = separatorSix;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.separatorSeven = separatorSeven;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and the
   * caller must attach it somewhere itself.
   */
  @NonNull
  public static ReportFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout parameters from the parent
    // while leaving attachment to the next step; if attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(2131559086, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout missing any required child fails here rather
    // than when a field is first used.
    return bind(root);
  }

  /**
   * Each step sets id before searching, so when a search returns null and breaks out of the
   * labelled block, id still holds the ID that failed. Steps run in source order, so with two
   * views absent the message names the earlier one. A view of the wrong class fails its cast with
   * a ClassCastException instead of this message.
   */
  @NonNull
  public static ReportFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361900;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131362454;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131362456;
      TextView mtvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvCancel == null) {
        break missingId;
      }

      id = 2131362462;
      HistoryExerciseViewData historyView = (HistoryExerciseViewData) ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = 2131362477;
      AppCompatButton primaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362490;
      AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362533;
      CircleWaveView waveView = (CircleWaveView) ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = 2131362550;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362863;
      FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131363338;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131363666;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363790;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }
      // The card is bound here, so a view missing inside the card throws from the card's own bind,
      // naming that inner ID, before the separator and label checks below run.
      ReportHeightCardBinding heightCard = ReportHeightCardBinding.bind(viewHeight);

      id = 2131363820;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = 2131363821;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = 2131363822;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = 2131363823;
      View separatorFour = ViewBindings.findChildViewById(rootView, id);
      if (separatorFour == null) {
        break missingId;
      }

      id = 2131363824;
      View separatorFive = ViewBindings.findChildViewById(rootView, id);
      if (separatorFive == null) {
        break missingId;
      }

      id = 2131363825;
      View separatorSix = ViewBindings.findChildViewById(rootView, id);
      if (separatorSix == null) {
        break missingId;
      }

      id = 2131363832;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363833;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363834;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363835;
      TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = 2131363836;
      View separatorSeven = ViewBindings.findChildViewById(rootView, id);
      if (separatorSeven == null) {
        break missingId;
      }

      id = 2131364217;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131364292;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131364207;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131364209;
      TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131364346;
      TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131364349;
      TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = 2131364350;
      TextView labelSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast of rootView throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ReportFragmentHomeBinding((LinearLayout) rootView, frameContainer, separatorView,
          historyView, primaryButton, secondaryButton, waveView, contentLayout, bottomFrame,
          scrollView, heightCard, separatorOne, separatorTwo, separatorThree, separatorFour,
          separatorFive, separatorSix, titleText, subtitleText, valueText, unitText, separatorSeven,
          labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix);
    }
    // getResourceName turns the failing integer into its package:type/entry name, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
