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
import com.galsatro.forlazy.framework.widgetui.NumberPicker;

import com.galsatro.forlazy.R;

/**
 * Binding for train_reminder_dialog: the views its dialog looks up.
 */
public final class TrainReminderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker amPmPicker;

  @NonNull
  public final LinearLayout layoutToggle;

  @NonNull
  public final ImageView toggleSelected;

  @NonNull
  public final TextView tvSetAlarm;

  @NonNull
  public final TextView tvPrevious;

  private TrainReminderDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker, @NonNull NumberPicker amPmPicker, @NonNull LinearLayout layoutToggle, @NonNull ImageView toggleSelected, @NonNull TextView tvSetAlarm, @NonNull TextView tvPrevious) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.amPmPicker = amPmPicker;
    this.layoutToggle = layoutToggle;
    this.toggleSelected = toggleSelected;
    this.tvSetAlarm = tvSetAlarm;
    this.tvPrevious = tvPrevious;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainReminderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.train_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainReminderDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names the first one missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.hourPicker;
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minutePicker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.amPmPicker;
      NumberPicker amPmPicker = ViewBindings.findChildViewById(rootView, id);
      if (amPmPicker == null) {
        break missingId;
      }

      id = R.id.layoutToggle;
      LinearLayout layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.toggleSelected;
      ImageView toggleSelected = ViewBindings.findChildViewById(rootView, id);
      if (toggleSelected == null) {
        break missingId;
      }

      id = R.id.tvSetAlarm;
      TextView tvSetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAlarm == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      return new TrainReminderDialogBinding((LinearLayout) rootView, ivClose, tvTitle, hourPicker, minutePicker, amPmPicker, layoutToggle, toggleSelected, tvSetAlarm, tvPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
