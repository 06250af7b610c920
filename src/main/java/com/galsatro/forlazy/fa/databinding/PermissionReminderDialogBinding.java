/*
 * Binds the permission reminder dialog layout: a constraint root, a Lottie animation, two image
 * views and four text views. Both inflate overloads build the tree detached and pass it to bind,
 * which checks eight descendants in order and passes seven of them with the root to the
 * constructor. The inner content layout is only checked for presence. Some local names in bind
 * differ from the fields they fill, closeImage receiving ivClose and messageText receiving
 * tvPermissionDesc, so the constructor's argument order is what decides which view lands in which
 * field.
 */
package com.galsatro.forlazy.fa.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galsatro.forlazy.R;

public final class PermissionReminderDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * The argument order here differs from the field declaration order; assignments go by name, so
     * only callers that pass arguments positionally, such as bind, depend on this exact sequence.
     */
    public PermissionReminderDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView closeImage,
            @NonNull TextView cancelText, @NonNull TextView confirmButton,
            @NonNull LottieAnimationView animationView, @NonNull TextView titleText,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.cancelText = cancelText;
        this.confirmButton = confirmButton;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PermissionReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the returned view the dialog's own root, which bind
        // casts to ConstraintLayout; attaching afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.permission_reminder_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionReminderDialogBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id still set to that view's id, and none of the
        // later views are searched.
        missingId: {
            id = 2131362677;
            // This content layout must exist for binding to succeed, but it is not handed to the
            // constructor.
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = 2131363199;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131363236;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = 2131363253;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = 2131363254;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = 2131363356;
            // The view at this id must be a LottieAnimationView or a subclass; any other non-null
            // view type throws ClassCastException instead of the missing-view error.
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131363996;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364321;
            TextView tvPermissionDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDesc == null) {
                break missingId;
            }

            // Arguments are positional: root, icon, close image, cancel text, confirm text,
            // animation, title, then the description text that becomes messageText.
            return new PermissionReminderDialogBinding((ConstraintLayout) rootView, iconImage,
                    ivClose, cancelText, confirmButton, animationView, titleText,
                    tvPermissionDesc);
        }
        // getResourceName converts the last id tried into its resource name so the exception
        // points at the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
