/*
 * Binds a RelativeLayout-rooted layout and keeps, next to the root, three NumberPicker children, a
 * LinearLayout, an ImageView and two TextViews as public final fields. bind looks up ten child ids
 * in a fixed order and turns the first missing one into a NullPointerException that names the
 * resource. Seven of the found views are passed to the constructor together with the root. The
 * other three must exist with the right type but are not stored. Both inflate overloads end in
 * bind, so every binding they return has passed all ten checks.
 */
package com.galsatro.forlazy.features.setting.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.framework.widgetui.NumberPicker;

public final class TimeChooseDialog2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final NumberPicker numberPicker2;

  @NonNull
  public final NumberPicker numberPicker3;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Parameters are stored in the order given; bind fills layout, imageView, textView1 and
   * textView2 from its second, third, seventh and tenth lookups.
   */
  public TimeChooseDialog2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imageView, @NonNull NumberPicker numberPicker1,
      @NonNull NumberPicker numberPicker2, @NonNull NumberPicker numberPicker3,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.numberPicker3 = numberPicker3;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeChooseDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeChooseDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, and throws NullPointerException if
    // parent is null at that point.
    View root = inflater.inflate(2131559102, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeChooseDialog2Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing breaks out and is reported.
    int id;
    missingId: {
      id = 2131361801;
      TextView buttonCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = 2131362464;
      LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = 2131363225;
      ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131363681;
      // The cast targets the imported NumberPicker class, so a view of any other class under this
      // id throws ClassCastException instead of breaking out.
      NumberPicker numberPicker1 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = 2131363682;
      NumberPicker numberPicker2 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker2 == null) {
        break missingId;
      }

      id = 2131363683;
      NumberPicker numberPicker3 = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker3 == null) {
        break missingId;
      }

      id = 2131363692;
      TextView pickerLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pickerLayout == null) {
        break missingId;
      }

      id = 2131363719;
      LinearLayout pickerLayouth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerLayouth == null) {
        break missingId;
      }

      id = 2131363808;
      RelativeLayout popup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = 2131364024;
      TextView textConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new TimeChooseDialog2Binding((RelativeLayout) rootView, buttonLayout, cancel,
          numberPicker1, numberPicker2, numberPicker3, pickerLayout, textConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
