/*
 * Gives typed access to the views of the train_activity_center_save_user layout, so callers do not
 * repeat id lookups. inflate builds the view tree from that layout and passes its root to bind.
 * bind finds each required child by numeric resource id, then either returns a binding or throws
 * with the name of the first id it could not find. The binding keeps ten child views plus the
 * root, which getRoot returns. bind also requires three other views but does not store them.
 */
package com.galsatro.forlazy.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galsatro.forlazy.features.train.R;
import com.galsatro.forlazy.features.train.widget.TrainCircularProgress;

/**
 * Every field is final and is set once by the constructor, so a binding reflects the tree bind saw
 * and is never re-pointed at views added or replaced later.
 */
public final class TrainActivityCenterSaveUserBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView caloriesText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TrainCircularProgress circularProgress;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order differs from the field order and must match the call at the end of bind
     * exactly; several neighbouring parameters are TextViews, so swapping two of them still
     * compiles but binds the wrong views.
     */
    public TrainActivityCenterSaveUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull LinearLayout contentLayout,
            @NonNull TrainCircularProgress circularProgress, @NonNull TextView labelText,
            @NonNull TextView infoText, @NonNull TextView valueText,
            @NonNull TextView statusText, @NonNull TextView timeText,
            @NonNull TextView caloriesText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.container = container;
        this.caloriesText = caloriesText;
        this.countText = countText;
        this.contentLayout = contentLayout;
        this.circularProgress = circularProgress;
        this.infoText = infoText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This is the same view object bind received, cast to ConstraintLayout, so it is the
        // layout's own root and not any parent it was attached to.
        return rootView;
    }

    @NonNull
    public static TrainActivityCenterSaveUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and the caller
        // must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrainActivityCenterSaveUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params;
        // with true, LayoutInflater would return the parent, and bind would search the wrong root.
        View root = inflater.inflate(R.layout.train_activity_center_save_user, parent, false);
        // Attaching afterwards needs a non-null parent, because addView is called on it directly
        // when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainActivityCenterSaveUserBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break out of this block skips the return at its end and lands on the throw below; the
        // block is left normally only by that return.
        missingId: {
            // activityUserAvatar, activityUserAvatarFrame and, further down, currentUserAvatar are
            // only checked for presence: without them bind throws, yet none of the three is passed
            // to the constructor.
            id = 2131362388;
            ImageView activityUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (activityUserAvatar == null) {
                break missingId;
            }

            id = 2131362513;
            CardView activityUserAvatarFrame = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (activityUserAvatarFrame == null) {
                break missingId;
            }

            id = 2131362547;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131363217;
            ImageView currentUserAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (currentUserAvatar == null) {
                break missingId;
            }

            id = 2131363327;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363995;
            TrainCircularProgress circularProgress =
                    (TrainCircularProgress) ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = 2131364237;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131364239;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = 2131364264;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131364269;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131364300;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131364301;
            TextView caloriesText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (caloriesText == null) {
                break missingId;
            }

            id = 2131364329;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root cast happens only after all thirteen lookups succeed, so a root that is not
            // a ConstraintLayout raises ClassCastException rather than the missing-id exception.
            return new TrainActivityCenterSaveUserBinding((ConstraintLayout) rootView, container,
                    contentLayout, circularProgress, labelText, infoText, valueText,
                    statusText, timeText, caloriesText, countText);
        }
        // Example: if the third lookup, for container, returns null, id still holds that lookup's
        // value, and getResourceName turns it into the full resource name used in the message; an
        // id the resources do not know would make getResourceName itself throw.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
