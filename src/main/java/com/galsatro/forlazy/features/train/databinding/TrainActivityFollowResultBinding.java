/*
 * Binds the train_activity_follow_result layout, whose root is a FrameLayout, to typed view
 * fields. inflate builds the tree and hands its root to bind. bind checks twenty-four ids one
 * after another, keeps sixteen of the found views plus the root, and throws with the resource name
 * of the first id that has no view. getRoot returns that same root, so callers can attach it or
 * pass it on.
 */
package com.galsatro.forlazy.features.train.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.galsatro.forlazy.features.train.R;

/**
 * Every field is final and set only in the constructor, so a binding always points at the views
 * present when bind ran.
 */
public final class TrainActivityFollowResultBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to FrameLayout in bind's return statement.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout actionFrame;

    @NonNull
    public final FrameLayout botFrame;

    @NonNull
    public final RelativeLayout layoutResult;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * The field is plain View because bind applies no cast to this lookup, so any view class at
     * that id is accepted.
     */
    @NonNull
    public final View viewClock;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final AppCompatTextView txtCalo;

    @NonNull
    public final AppCompatTextView txtCaloName;

    @NonNull
    public final CardView btnShareTitle;

    @NonNull
    public final TextView txtCountInLevel;

    @NonNull
    public final AppCompatTextView txtDistance;

    @NonNull
    public final TextView txtResult;

    @NonNull
    public final AppCompatTextView txtTime;

    @NonNull
    public final AppCompatTextView txtTimeName;

    /**
     * Arguments are positional and must follow this order, which differs from the field order;
     * bind's return passes them the same way, and several neighbours are all AppCompatTextView, so
     * a swap still compiles but binds wrong views.
     */
    public TrainActivityFollowResultBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout actionFrame, @NonNull FrameLayout botFrame,
            @NonNull FrameLayout layoutTop, @NonNull RelativeLayout layoutResult,
            @NonNull CardView btnShareTitle, @NonNull FrameLayout contentFrame,
            @NonNull AppCompatTextView txtCaloName, @NonNull TextView txtCountInLevel,
            @NonNull AppCompatTextView txtCalo, @NonNull AppCompatTextView txtDistance,
            @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTimeName,
            @NonNull TextView text1, @NonNull TextView text2,
            @NonNull TextView txtResult, @NonNull View viewClock) {
        this.rootView = rootView;
        this.actionFrame = actionFrame;
        this.botFrame = botFrame;
        this.layoutResult = layoutResult;
        this.layoutTop = layoutTop;
        this.contentFrame = contentFrame;
        this.viewClock = viewClock;
        this.text1 = text1;
        this.text2 = text2;
        this.txtCalo = txtCalo;
        this.txtCaloName = txtCaloName;
        this.btnShareTitle = btnShareTitle;
        this.txtCountInLevel = txtCountInLevel;
        this.txtDistance = txtDistance;
        this.txtResult = txtResult;
        this.txtTime = txtTime;
        this.txtTimeName = txtTimeName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This returns the root given to bind, not any parent the tree was added to.
        return rootView;
    }

    @NonNull
    public static TrainActivityFollowResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the root receives no parent layout params; the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrainActivityFollowResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root for bind; a non-null
        // parent only contributes layout params here.
        View root = inflater.inflate(R.layout.train_activity_follow_result, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainActivityFollowResultBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break from this block lands on the throw below, and id keeps the value of the lookup
        // that returned null.
        missingId: {
            id = 2131361901;
            FrameLayout actionFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionFrame == null) {
                break missingId;
            }

            id = 2131362858;
            FrameLayout botFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (botFrame == null) {
                break missingId;
            }

            id = 2131362862;
            FrameLayout layoutTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            // imageRemove and imgShare are required for bind to succeed but are not passed to the
            // constructor.
            id = 2131363211;
            ImageView imageRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRemove == null) {
                break missingId;
            }

            id = 2131363224;
            AppCompatImageView imgShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = 2131363314;
            RelativeLayout layoutResult = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutResult == null) {
                break missingId;
            }

            // layoutResultLayout and, below, layoutResultContent are checked only for presence and
            // are not stored.
            id = 2131363319;
            LinearLayout layoutResultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutResultLayout == null) {
                break missingId;
            }

            id = 2131363330;
            CardView btnShareTitle = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (btnShareTitle == null) {
                break missingId;
            }

            id = 2131363339;
            LinearLayout layoutResultContent =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutResultContent == null) {
                break missingId;
            }

            id = 2131363758;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = 2131364219;
            AppCompatTextView txtCaloName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCaloName == null) {
                break missingId;
            }

            id = 2131364220;
            TextView txtCountInLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCountInLevel == null) {
                break missingId;
            }

            id = 2131364243;
            AppCompatTextView txtCalo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCalo == null) {
                break missingId;
            }

            id = 2131364244;
            // txtCaloData, and below it txtDistanceData, txtTimeLevel and txtTimeUnit, must exist
            // in the layout, yet none is kept in the binding.
            AppCompatTextView txtCaloData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCaloData == null) {
                break missingId;
            }

            id = 2131364253;
            AppCompatTextView txtDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = 2131364254;
            AppCompatTextView txtDistanceData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDistanceData == null) {
                break missingId;
            }

            id = 2131364261;
            AppCompatTextView txtTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = 2131364262;
            AppCompatTextView txtTimeLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTimeLevel == null) {
                break missingId;
            }

            id = 2131364285;
            AppCompatTextView txtTimeName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTimeName == null) {
                break missingId;
            }

            id = 2131364286;
            AppCompatTextView txtTimeUnit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTimeUnit == null) {
                break missingId;
            }

            id = 2131364315;
            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = 2131364316;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = 2131364321;
            TextView txtResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }

            id = 2131364383;
            // This lookup is not cast, so any view type at this id passes the null check.
            View viewClock = ViewBindings.findChildViewById(rootView, id);
            if (viewClock == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after all twenty-four lookups succeed, so a root
            // of another class raises ClassCastException, not the missing-id exception.
            return new TrainActivityFollowResultBinding((FrameLayout) rootView, actionFrame, botFrame,
                    layoutTop, layoutResult, btnShareTitle, contentFrame, txtCaloName,
                    txtCountInLevel, txtCalo, txtDistance, txtTime, txtTimeName,
                    text1, text2, txtResult, viewClock);
        }
        // Example: if the fifth lookup, imgShare, returns null, id still holds that lookup's
        // value, and getResourceName turns it into the full resource name appended to the message;
        // an id unknown to the resources would make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
