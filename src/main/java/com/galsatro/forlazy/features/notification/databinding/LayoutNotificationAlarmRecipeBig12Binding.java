/*
 * Binds a notification layout that has a LinearLayout root holding two FrameLayout containers and
 * several title, subtitle, search and icon views. inflate loads the layout without attaching it,
 * adds it to the parent only on request, and passes the root to bind. bind casts the root, then
 * checks twelve children in a fixed order and stops at the first absent one, throwing with that
 * child's resource name. Only the root and the two FrameLayouts are kept as fields, so the other
 * children are checked for presence but are not reachable through the binding.
 */
package com.galsatro.forlazy.features.notification.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutNotificationAlarmRecipeBig12Binding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the lookup in bind, which builds the binding only after this child was found.
   */
  @NonNull
  public final FrameLayout notificationAlarm;

  @NonNull
  public final FrameLayout notificationAlarmLarge;

  public LayoutNotificationAlarmRecipeBig12Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout notificationAlarm, @NonNull FrameLayout notificationAlarmLarge) {
    this.rootView = rootView;
    this.notificationAlarm = notificationAlarm;
    this.notificationAlarmLarge = notificationAlarmLarge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationAlarmRecipeBig12Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAlarmRecipeBig12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it shape layout params, while false defers attaching to the single
    // addView call below.
    View root = inflater.inflate(2131558864, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAlarmRecipeBig12Binding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when every child exists.
    LinearLayout root = (LinearLayout) rootView;
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, and the lines after the block read that id.
    missingId: {
      id = 2131362610;
      LinearLayout layoutSearchRecipe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchRecipe == null) {
        break missingId;
      }

      id = 2131362611;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = 2131362814;
      FrameLayout notificationAlarm = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationAlarm == null) {
        break missingId;
      }

      id = 2131362815;
      FrameLayout notificationAlarmLarge = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (notificationAlarmLarge == null) {
        break missingId;
      }

      id = 2131363176;
      ImageView ivLargeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLargeIcon == null) {
        break missingId;
      }

      id = 2131363177;
      ImageView ivTimeOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTimeOut == null) {
        break missingId;
      }

      id = 2131363580;
      TextView tvSearchRecipe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecipe == null) {
        break missingId;
      }

      id = 2131364135;
      TextView tvSubtitleLarge1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLarge1 == null) {
        break missingId;
      }

      id = 2131364136;
      TextView tvSubtitleLarge2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLarge2 == null) {
        break missingId;
      }

      id = 2131364159;
      TextView tvSubtitleLarge3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLarge3 == null) {
        break missingId;
      }

      id = 2131364161;
      TextView tvSubtitleLarge4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleLarge4 == null) {
        break missingId;
      }

      id = 2131364162;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new LayoutNotificationAlarmRecipeBig12Binding(root, notificationAlarm,
          notificationAlarmLarge);
    }
    // The int id is turned into its full resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
