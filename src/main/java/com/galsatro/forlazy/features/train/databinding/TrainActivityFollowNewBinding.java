/*
 * Binds the train_activity_follow_new layout: inflate creates the tree, bind looks up each
 * required child by numeric resource id, and the constructor stores what it receives as final
 * fields. Three children are wrapped rather than kept raw: bind passes each found container to
 * another binding class's bind, and the result fills goingLayout, restLayout or previewLayout. The
 * constructor fills a second group of fields itself, with findViewById on the root, outside bind's
 * checks. If a required id has no view, bind throws with that id's resource name, and lookups
 * after it never run.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.galsatro.forlazy.features.train.R;
import com.galsatro.forlazy.features.train.widget.MyPlayerView;

/**
 * Binding for R.layout.train_activity_follow_new. goingLayout, restLayout and previewLayout
 * hold bindings of child layouts, built from child views found in bind, not raw views.
 */
public final class TrainActivityFollowNewBinding implements ViewBinding {
    /**
     * This is the view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout actionFrame;

    @NonNull
    public final FrameLayout centerFrame;

    /**
     * The field is typed as plain View because bind applies no cast to this id, so any view class
     * at that id in the layout is accepted.
     */
    @NonNull
    public final View clockLayout;

    @NonNull
    public final FrameLayout progressFrame;

    @NonNull
    public final FrameLayout layoutBottom;

    @NonNull
    public final FrameLayout layoutProgress;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final FrameLayout prepareFrame;

    /**
     * The value comes from the constructor parameter prepareLayout, which bind builds with
     * TrainLayoutFollowGoingBinding.bind from the child found at its own id.
     */
    @NonNull
    public final TrainLayoutFollowGoingBinding goingLayout;

    /**
     * The value comes from the constructor parameter progressLayout, built by
     * TrainLayoutFollowRestBinding.bind.
     */
    @NonNull
    public final TrainLayoutFollowRestBinding restLayout;

    /**
     * The value comes from the constructor parameter resultLayout, built by
     * TrainLayoutFollowPreviewBinding.bind.
     */
    @NonNull
    public final TrainLayoutFollowPreviewBinding previewLayout;

    @NonNull
    public final FrameLayout resultProgressFrame;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final LinearLayout btnFinishExercise;

    @NonNull
    public final CardView cardButton;

    @NonNull
    public final CardView cardContent;

    /**
     * The value comes from the constructor parameter exoPlayer; bind casts the view at its id to
     * MyPlayerView.
     */
    @NonNull
    public final MyPlayerView playerView;

    @NonNull
    public final RoundCornerProgressBar horizontalProgressBar;

    @NonNull
    public final ImageView ivExercise;

    /**
     * The field is plain View, like clockLayout, since bind does not cast this lookup.
     */
    @NonNull
    public final View layoutMask;

    @NonNull
    public final AppCompatTextView txtCalories;

    @NonNull
    public final AppCompatTextView txtDistance;

    @NonNull
    public final TextView txtExerciseName;

    @NonNull
    public final TextView txtNextExercise;

    @NonNull
    public final TextView txtText;

    @NonNull
    public final TextView txtTextProgress;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final AppCompatTextView txtLabel;

    // The follow page's own views (TrainActionActivity), looked up by id under the root.
    @NonNull
    public final FrameLayout infoFrame;

    @NonNull
    public final TextView pauseText;

    @NonNull
    public final TextView skipText;

    @NonNull
    public final TextView actionNameText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final FrameLayout actionsLayout;

    @NonNull
    public final FrameLayout restFrame;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView finishText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional and bind passes them in exactly this order. Many neighbours share a
     * type (FrameLayout, CardView, TextView, AppCompatTextView), so a reorder still compiles but
     * binds the wrong views. The names prepareLayout, resultLayout, progressLayout and exoPlayer
     * differ from the fields they fill.
     */
    public TrainActivityFollowNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout actionFrame, @NonNull FrameLayout centerFrame,
            @NonNull View clockLayout, @NonNull CardView cardButton,
            @NonNull CardView cardContent, @NonNull FrameLayout progressFrame,
            @NonNull FrameLayout layoutBottom, @NonNull FrameLayout layoutProgress,
            @NonNull FrameLayout layoutTop,
            @NonNull TrainLayoutFollowGoingBinding prepareLayout,
            @NonNull FrameLayout prepareFrame, @NonNull FrameLayout resultProgressFrame,
            @NonNull TrainLayoutFollowPreviewBinding resultLayout,
            @NonNull TrainLayoutFollowRestBinding progressLayout,
            @NonNull FrameLayout topFrame, @NonNull ImageView ivExercise,
            @NonNull LinearLayout btnFinishExercise,
            @NonNull MyPlayerView exoPlayer, @NonNull RoundCornerProgressBar horizontalProgressBar,
            @NonNull View layoutMask,
            @NonNull AppCompatTextView txtCalories, @NonNull AppCompatTextView txtDistance,
            @NonNull TextView txtExerciseName, @NonNull TextView txtNextExercise,
            @NonNull TextView txtText, @NonNull TextView txtTextProgress,
            @NonNull TextView txtTime, @NonNull TextView txtCount,
            @NonNull AppCompatTextView txtLabel) {
        this.rootView = rootView;
        this.actionFrame = actionFrame;
        this.centerFrame = centerFrame;
        this.clockLayout = clockLayout;
        this.progressFrame = progressFrame;
        this.layoutBottom = layoutBottom;
        this.layoutProgress = layoutProgress;
        this.layoutTop = layoutTop;
        this.prepareFrame = prepareFrame;
        // The mapping is cross-named: prepareLayout fills goingLayout, progressLayout fills
        // restLayout and resultLayout fills previewLayout, matching the binding types each one
        // carries.
        this.goingLayout = prepareLayout;
        this.restLayout = progressLayout;
        this.previewLayout = resultLayout;
        this.resultProgressFrame = resultProgressFrame;
        this.topFrame = topFrame;
        this.btnFinishExercise = btnFinishExercise;
        this.cardButton = cardButton;
        this.cardContent = cardContent;
        this.playerView = exoPlayer;
        this.horizontalProgressBar = horizontalProgressBar;
        this.ivExercise = ivExercise;
        this.layoutMask = layoutMask;
        this.txtCalories = txtCalories;
        this.txtDistance = txtDistance;
        this.txtExerciseName = txtExerciseName;
        this.txtNextExercise = txtNextExercise;
        this.txtText = txtText;
        this.txtTextProgress = txtTextProgress;
        this.txtTime = txtTime;
        this.txtCount = txtCount;
        this.txtLabel = txtLabel;
        // These fourteen lookups run on every construction, including direct constructor calls
        // that bypass bind. They search the whole tree under the root, and bind's missing-id
        // exception does not cover them. Because findViewById is generic, each result is cast to
        // the field's type on assignment, so a view of another class at one of these ids throws
        // ClassCastException here.
        this.infoFrame = rootView.findViewById(R.id.infoFrame);
        this.pauseText = rootView.findViewById(R.id.pauseText);
        this.skipText = rootView.findViewById(R.id.skipText);
        this.actionNameText = rootView.findViewById(R.id.actionNameText);
        this.subtitleText = rootView.findViewById(R.id.subtitleText);
        this.rightFrame = rootView.findViewById(R.id.rightFrame);
        this.leftFrame = rootView.findViewById(R.id.leftFrame);
        this.iconImage = rootView.findViewById(R.id.iconImage);
        this.actionsLayout = rootView.findViewById(R.id.actionsLayout);
        this.restFrame = rootView.findViewById(R.id.restFrame);
        this.firstCard = rootView.findViewById(R.id.firstCard);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.finishText = rootView.findViewById(R.id.finishText);
        this.titleText = rootView.findViewById(R.id.titleText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // This returns the ConstraintLayout that bind cast from its argument, not a parent the
        // tree may have been attached to.
        return rootView;
    }

    @NonNull
    public static TrainActivityFollowNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment leave the root without parent layout params; the caller
        // is responsible for placing it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrainActivityFollowNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs; a
        // given parent contributes only layout params at this step.
        View root = inflater.inflate(R.layout.train_activity_follow_new, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainActivityFollowNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break here jumps past the return to the throw at the end, with id still holding the
        // value that failed.
        missingId: {
            id = 2131361882;
            FrameLayout actionFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionFrame == null) {
                break missingId;
            }

            id = 2131362374;
            FrameLayout centerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (centerFrame == null) {
                break missingId;
            }

            id = 2131362378;
            View clockLayout = ViewBindings.findChildViewById(rootView, id);
            if (clockLayout == null) {
                break missingId;
            }

            id = 2131362513;
            CardView cardButton = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardButton == null) {
                break missingId;
            }

            // The root cast sits after the first four lookups: a root that is not a
            // ConstraintLayout raises ClassCastException only if those four ids are present;
            // otherwise the missing-id exception comes first.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = 2131362626;
            CardView cardContent = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = 2131362835;
            FrameLayout progressFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressFrame == null) {
                break missingId;
            }

            id = 2131362836;
            FrameLayout layoutBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = 2131362837;
            FrameLayout layoutProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = 2131362839;
            FrameLayout layoutTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = 2131362846;
            View prepareLayout = ViewBindings.findChildViewById(rootView, id);
            if (prepareLayout == null) {
                break missingId;
            }

            // The nested bind runs at once, before any later id is checked; an exception it throws
            // leaves this method as thrown, without the missing-id message, and skips the
            // remaining lookups.
            TrainLayoutFollowGoingBinding binding_prepareLayout = TrainLayoutFollowGoingBinding.bind(prepareLayout);

            id = 2131362848;
            FrameLayout prepareFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (prepareFrame == null) {
                break missingId;
            }

            id = 2131362850;
            FrameLayout resultProgressFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (resultProgressFrame == null) {
                break missingId;
            }

            id = 2131362856;
            // Despite its local name, this child's binding becomes the previewLayout field,
            // because the constructor stores its resultLayout parameter there.
            View resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            TrainLayoutFollowPreviewBinding binding_resultLayout = TrainLayoutFollowPreviewBinding.bind(resultLayout);

            id = 2131362857;
            View progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // This binding becomes the restLayout field through the constructor's progressLayout
            // parameter.
            TrainLayoutFollowRestBinding binding_progressLayout = TrainLayoutFollowRestBinding.bind(progressLayout);

            id = 2131362862;
            FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topFrame == null) {
                break missingId;
            }

            id = 2131363217;
            // imageView here, and btnBack, btnFinish, btnFinished and btnNext below, must exist
            // for bind to succeed, but none of them reaches the constructor.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131363225;
            ImageView ivExercise = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivExercise == null) {
                break missingId;
            }

            id = 2131363309;
            LinearLayout btnBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = 2131363325;
            LinearLayout btnFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = 2131363329;
            LinearLayout btnFinishExercise = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnFinishExercise == null) {
                break missingId;
            }

            id = 2131363332;
            LinearLayout btnFinished = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnFinished == null) {
                break missingId;
            }

            id = 2131363335;
            LinearLayout btnNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = 2131363743;
            // If a view of another class sits at this id, the cast throws ClassCastException
            // instead of the missing-id exception; only a null result leads to the break.
            MyPlayerView exoPlayer = (MyPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (exoPlayer == null) {
                break missingId;
            }

            id = 2131363752;
            RoundCornerProgressBar horizontalProgressBar =
                    (RoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (horizontalProgressBar == null) {
                break missingId;
            }

            id = 2131363782;
            // There is no cast, so any view type at this id satisfies the check.
            View layoutMask = ViewBindings.findChildViewById(rootView, id);
            if (layoutMask == null) {
                break missingId;
            }

            id = 2131364216;
            AppCompatTextView txtCalories = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCalories == null) {
                break missingId;
            }

            id = 2131364284;
            AppCompatTextView txtDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = 2131364293;
            TextView txtExerciseName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtExerciseName == null) {
                break missingId;
            }

            id = 2131364294;
            TextView txtNextExercise = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNextExercise == null) {
                break missingId;
            }

            id = 2131364295;
            TextView txtText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtText == null) {
                break missingId;
            }

            id = 2131364326;
            TextView txtTextProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTextProgress == null) {
                break missingId;
            }

            id = 2131364327;
            TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = 2131364329;
            TextView txtCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = 2131364339;
            AppCompatTextView txtLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            // By this point all thirty lookups have returned non-null, and the three nested
            // bindings were built in the order their containers were found.
            return new TrainActivityFollowNewBinding(root, actionFrame, centerFrame,
                    clockLayout, cardButton, cardContent, progressFrame, layoutBottom,
                    layoutProgress, layoutTop, binding_prepareLayout, prepareFrame,
                    resultProgressFrame, binding_resultLayout, binding_progressLayout, topFrame,
                    ivExercise, btnFinishExercise, exoPlayer, horizontalProgressBar, layoutMask,
                    txtCalories, txtDistance, txtExerciseName, txtNextExercise, txtText,
                    txtTextProgress, txtTime, txtCount, txtLabel);
        }
        // Example: if the fourth lookup, for cardButton, returns null, id still holds that
        // lookup's value, and getResourceName turns it into the full resource name appended to the
        // message; getResourceName itself throws if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
