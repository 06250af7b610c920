/*
 * Binds the one-time reminder dialog layout, exposing a close icon, three NumberPickers, a title
 * and a confirm text. inflate builds the layout and hands its root to bind. bind checks eleven
 * child views in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. Five of those views, a header text, two LinearLayouts, a CardView and an inner
 * RelativeLayout, must exist but are not kept. The other six become fields next to the
 * RelativeLayout root.
 */
package com.galsatro.forlazy.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.galsatro.forlazy.framework.widgetui.NumberPicker;

public final class OnceReminderDialogBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   /**
    * Filled from the ImageView that bind finds in the fourth lookup, after the header, the content
    * layout and the card.
    */
   @NonNull
   public final ImageView ivClose;
   @NonNull
   public final NumberPicker amPmPicker;
   @NonNull
   public final NumberPicker hourPicker;
   @NonNull
   public final NumberPicker minutePicker;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvSetAlarm;

   @NonNull
   public static OnceReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static OnceReminderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(2131559064, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Parameters map by position: imageView to ivClose, the three pickers to amPmPicker, hourPicker
    * and minutePicker, titleText to tvTitle and confirmText to tvSetAlarm; bind must keep that
    * order.
    */
   public OnceReminderDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull NumberPicker firstPicker, @NonNull NumberPicker secondPicker, @NonNull NumberPicker thirdPicker, @NonNull TextView titleText, @NonNull TextView confirmText) {
      this.rootView = rootView;
      this.ivClose = imageView;
      this.amPmPicker = firstPicker;
      this.hourPicker = secondPicker;
      this.minutePicker = thirdPicker;
      this.tvTitle = titleText;
      this.tvSetAlarm = confirmText;
   }

   @NonNull
   public static OnceReminderDialogBinding bind(@NonNull View view) {
      // id is rewritten before each lookup, so on failure it still points at the view just
      // searched; with all views found up to the second picker but not the third, the message
      // names 2131363683.
      int id = 2131361801;
      TextView headerText = (TextView)ViewBindings.findChildViewById(view, 2131361801);
      // headerText, contentLayout and card are required for bind to succeed but are not passed on,
      // so the binding has no fields for them.
      if (headerText != null) {
         id = 2131362464;
         LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362464);
         if (contentLayout != null) {
            id = 2131362625;
            CardView card = (CardView)ViewBindings.findChildViewById(view, 2131362625);
            if (card != null) {
               id = 2131363225;
               ImageView image = (ImageView)ViewBindings.findChildViewById(view, 2131363225);
               if (image != null) {
                  id = 2131363681;
                  // amPmPicker, hourPicker and minutePicker receive the three picker lookups in
                  // this order.
                  NumberPicker picker = (NumberPicker)ViewBindings.findChildViewById(view, 2131363681);
                  if (picker != null) {
                     id = 2131363682;
                     NumberPicker picker2 = (NumberPicker)ViewBindings.findChildViewById(view, 2131363682);
                     if (picker2 != null) {
                        id = 2131363683;
                        NumberPicker picker3 = (NumberPicker)ViewBindings.findChildViewById(view, 2131363683);
                        if (picker3 != null) {
                           id = 2131363692;
                           TextView title = (TextView)ViewBindings.findChildViewById(view, 2131363692);
                           if (title != null) {
                              id = 2131363719;
                              LinearLayout pickerLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131363719);
                              // pickerLayout and innerLayout are likewise only required to be
                              // present.
                              if (pickerLayout != null) {
                                 id = 2131363808;
                                 RelativeLayout innerLayout = (RelativeLayout)ViewBindings.findChildViewById(view, 2131363808);
                                 if (innerLayout != null) {
                                    id = 2131364331;
                                    // The confirm text uses the same id as the title text in the
                                    // two item bindings of this package.
                                    TextView confirm = (TextView)ViewBindings.findChildViewById(view, 2131364331);
                                    if (confirm != null) {
                                       // The root must itself be a RelativeLayout for this cast to
                                       // succeed.
                                       return new OnceReminderDialogBinding((RelativeLayout)view, image, picker, picker2, picker3, title, confirm);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName converts the recorded id into a package:type/name string for the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
