/*
 * Binds the health tracking layout, exposing the root, an icon, title and subtitle texts, and a
 * nested WidgetHealthDataCardBinding for the included card. bind finds the card first, binds it,
 * then checks the remaining three views in order. A missing view in this layout ends in the shared
 * error path, while a failure inside the nested card bind throws straight out with the card's own
 * message.
 */
package com.galsatro.forlazy.fa.databinding;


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

public final class WidgetHealthTrackingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WidgetHealthDataCardBinding dataCard;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public WidgetHealthTrackingBinding(@NonNull LinearLayout rootView,
            @NonNull WidgetHealthDataCardBinding dataCard, @NonNull ImageView iconImage,
            @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.dataCard = dataCard;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHealthTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetHealthTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind receives its own root; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_health_tracking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetHealthTrackingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362899;
            // The card is fetched as a plain View because its type is checked by the nested bind,
            // which uses it as the root for its own lookups.
            View dataCard = ViewBindings.findChildViewById(rootView, id);
            if (dataCard == null) {
                break missingId;
            }
            // If the nested bind throws, the exception leaves this method directly rather than
            // breaking out of the block, so the icon, subtitle and title are never searched and id
            // is not used for the message.
            WidgetHealthDataCardBinding binding_dataCard = WidgetHealthDataCardBinding.bind(dataCard);

            id = 2131363199;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131364176;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131364209;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Arguments follow the constructor's order: root, card binding, icon, subtitle, title.
            return new WidgetHealthTrackingBinding((LinearLayout) rootView, binding_dataCard,
                    iconImage, subtitleText, titleText);
        }
        // Only breaks from this layout's own lookups reach here, so the message names a view of
        // this layout, never one inside the card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
