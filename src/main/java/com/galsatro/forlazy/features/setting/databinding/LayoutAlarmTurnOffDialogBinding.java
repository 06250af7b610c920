/*
 * Wraps the view tree of R.layout.layout_alarm_turn_off_dialog behind typed fields for three text
 * views under a FrameLayout root. inflate builds the tree and passes its root to bind. bind
 * requires four text views, looked up by id in order, and throws, naming the first one missing.
 * Three of the four are kept in fields.
 */
package com.galsatro.forlazy.features.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.setting.R;

public final class LayoutAlarmTurnOffDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * firstText holds tv_first_text and secondText holds tv_second_text.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Holds the child with id tv_title, as bind passes it in this position.
     */
    @NonNull
    public final TextView actionText;

    @NonNull
    public static LayoutAlarmTurnOffDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlarmTurnOffDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done below so that bind gets the
        // new root.
        View root = inflater.inflate(R.layout.layout_alarm_turn_off_dialog, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutAlarmTurnOffDialogBinding(@NonNull FrameLayout root, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView actionText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Example: if tv_technique_name is missing, both tv_first_text and tv_second_text pass, id
     * stays R.id.tv_technique_name, and tv_title is never checked.
     */
    @NonNull
    public static LayoutAlarmTurnOffDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_first_text;
            TextView tvFirstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFirstText == null) {
                break missingId;
            }

            id = R.id.tv_second_text;
            TextView tvSecondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSecondText == null) {
                break missingId;
            }

            // tv_technique_name must be present for bind to succeed, though no field keeps it.
            id = R.id.tv_technique_name;
            TextView tvTechniqueName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTechniqueName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all four lookups succeed.
            return new LayoutAlarmTurnOffDialogBinding((FrameLayout) rootView, tvFirstText,
                    tvSecondText, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
