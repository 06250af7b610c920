/*
 * Binds a card layout holding an arc seek bar, two icons, a run of text labels and a separator, in
 * two stages. bind first checks the views that the constructor takes, then looks up six more by
 * their R.id names in a loop and writes them into non-final fields once the object exists. Both
 * stages share the labelled block and the id variable, so a view missing from either stage
 * produces the same exception naming that ID. The home binding calls bind on its included card
 * view to produce its heightCard field.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galsatro.forlazy.R;

import com.galsatro.forlazy.features.report.widget.ArcSeekBar;

/**
 * The final fields come from the constructor; the six named fields below them are filled in only
 * by bind.
 */
public final class ReportHeightCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Cast to ArcSeekBar during bind, so the view with this ID must be of that class or a subclass.
   */
  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final AppCompatTextView labelSeven;

  @NonNull
  public final AppCompatTextView labelEight;

  @NonNull
  public final View separatorView;

  /** The weight card's start, goal and change figures, its height value and unit, and the
   * history link; looked up by name, as the report tab reads them. */
  @NonNull
  public AppCompatTextView startWeightText;

  @NonNull
  public AppCompatTextView goalWeightText;

  @NonNull
  public AppCompatTextView changedWeightText;

  @NonNull
  public AppCompatTextView heightValueText;

  @NonNull
  public AppCompatTextView unitText;

  /**
   * Kept as a plain View, so callers can use only View methods on it without casting.
   */
  @NonNull
  public View historyView;

  /**
   * Sets only the final fields; the six named fields stay null until bind assigns them, so code
   * that builds a binding through this constructor must set them itself.
   */
  public ReportHeightCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArcSeekBar arcSeekBar, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatTextView labelOne,
      @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
      @NonNull AppCompatTextView labelFour, @NonNull AppCompatTextView labelFive,
      @NonNull AppCompatTextView labelSix, @NonNull AppCompatTextView labelSeven,
      @NonNull AppCompatTextView labelEight, @NonNull View separatorView) {
    this.rootView = rootView;
    this.arcSeekBar = arcSeekBar;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportHeightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportHeightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it; the root is
    // inflated with the parent only so it gets matching layout parameters.
    View root = inflater.inflate(2131559087, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before searching and breaks out on null, so the exception after the block
   * always names the lookup that failed; a view of the wrong class fails its cast with a
   * ClassCastException instead.
   */
  @NonNull
  public static ReportHeightCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362359;
      ArcSeekBar arcSeekBar = (ArcSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (arcSeekBar == null) {
        break missingId;
      }

      id = 2131363220;
      AppCompatImageView word_icon_realdata = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (word_icon_realdata == null) {
        break missingId;
      }

      id = 2131363198;
      AppCompatImageView iconOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131363203;
      AppCompatImageView iconTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131364185;
      AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131364186;
      AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131364192;
      AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131364193;
      AppCompatTextView labelFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = 2131364194;
      AppCompatTextView labelFive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = 2131364203;
      AppCompatTextView labelSix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = 2131364204;
      AppCompatTextView labelSeven = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = 2131364209;
      AppCompatTextView labelEight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = 2131364379;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The unit label is heightUnitText: unitText is the report tab's BMI figure.
      int[] namedIds = {R.id.startWeightText, R.id.goalWeightText, R.id.changedWeightText,
          R.id.heightValueText, R.id.heightUnitText, R.id.historyView};
      // named is filled in the same order as namedIds, so index 0 holds the start weight view and
      // index 4 the unit view; any ID added to the array needs a matching assignment below at the
      // same index.
      View[] named = new View[namedIds.length];
      for (int i = 0; i < namedIds.length; i++) {
        // Setting id before the search keeps the failure report right for the loop too: if the
        // fourth entry is absent, the loop breaks with id equal to namedIds[3] and the message
        // names heightValueText.
        id = namedIds[i];
        named[i] = ViewBindings.findChildViewById(rootView, id);
        if (named[i] == null) {
          break missingId;
        }
      }

      // Built only after both stages succeed, so an incomplete card never yields a binding.
      ReportHeightCardBinding binding = new ReportHeightCardBinding((ConstraintLayout) rootView, arcSeekBar,
          iconOne, iconTwo, labelOne, labelTwo, labelThree, labelFour, labelFive,
          labelSix, labelSeven, labelEight, separatorView);
      // The casts happen here, after every lookup has succeeded, so a named view of another class
      // fails with a ClassCastException instead of the missing-view message.
      binding.startWeightText = (AppCompatTextView) named[0];
      binding.goalWeightText = (AppCompatTextView) named[1];
      binding.changedWeightText = (AppCompatTextView) named[2];
      binding.heightValueText = (AppCompatTextView) named[3];
      binding.unitText = (AppCompatTextView) named[4];
      // Assigned without a cast, matching the field's plain View type.
      binding.historyView = named[5];
      return binding;
    }
    // Reached only through a break; getResourceName turns the failing integer into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
