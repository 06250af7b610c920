/*
 * Binds the update dialog layout, exposing the root, a card frame, an icon and four
 * AppCompatTextView fields. Both inflate overloads build the tree detached and pass it to bind,
 * which checks seven descendants in order and builds the holder from the root and six of them. An
 * inner linear layout is required but not kept, so removing it from the layout makes bind throw
 * although no field uses it.
 */
package com.galsatro.forlazy.fa.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.R;
import com.galsatro.forlazy.features.quiz.widget.IndependentCornersFrameLayout;

public final class UpdateDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IndependentCornersFrameLayout cardLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView updateButton;

    @NonNull
    public final AppCompatTextView versionText;

    public UpdateDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull IndependentCornersFrameLayout cardLayout, @NonNull ImageView iconImage,
            @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView updateButton, @NonNull AppCompatTextView versionText) {
        this.rootView = rootView;
        this.cardLayout = cardLayout;
        this.iconImage = iconImage;
        this.contentText = contentText;
        this.titleText = titleText;
        this.updateButton = updateButton;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the dialog's own root; when
        // attachToParent is true the parent must be non-null because it is added by hand.
        View root = inflater.inflate(R.layout.update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching; a null breaks out immediately, leaving id
        // at the failed value so the message names that view and skipping all later lookups.
        missingId: {
            id = 2131362616;
            IndependentCornersFrameLayout cardLayout = (IndependentCornersFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = 2131362674;
            // This linear layout is checked only for presence and is dropped after the check.
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362675;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362676;
            // All four text fields are cast to AppCompatTextView, so the layout must supply that
            // type or a subclass at each of these ids, or a ClassCastException is thrown.
            AppCompatTextView contentText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = 2131364287;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364321;
            AppCompatTextView updateButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }

            id = 2131364331;
            AppCompatTextView versionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // Arguments are positional in the constructor's order: root, card, icon, content,
            // title, update, version.
            return new UpdateDialogBinding((ConstraintLayout) rootView, cardLayout, iconImage,
                    contentText, titleText, updateButton, versionText);
        }
        // The error path is reached only by a break; success returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
