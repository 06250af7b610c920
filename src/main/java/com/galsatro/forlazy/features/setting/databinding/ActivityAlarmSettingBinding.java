/*
 * Wraps the view tree of R.layout.activity_alarm_setting so callers reach its widgets through
 * typed fields instead of repeated lookups. Both inflate overloads build the tree and hand its
 * root to bind. bind finds eleven required children by id in a fixed order. It builds the binding
 * only when all of them are present; otherwise it throws, naming the first one that is absent. The
 * fields are final and set once in the constructor, so a binding stays tied to the tree it was
 * made from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.features.setting.R;
import com.galsatro.forlazy.features.setting.widget.AnimatedToggleView;

public final class ActivityAlarmSettingBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to RelativeLayout only after
     * every child lookup has passed, so a root of another type fails with ClassCastException at
     * that point.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AnimatedToggleView alarmToggle;

    /**
     * firstLayout holds the child with id myworkout_first_layout, and secondLayout holds
     * myworkout_second_layout.
     */
    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * titleText holds tv_alarm_content, summaryText holds tv_alarm_summary, and actionText holds
     * tv_alarm_turn_off.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Holds view_divider as a plain View, so bind accepts any view type under that id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent only supplies layout params here,
        // and attaching is done by hand below. This way bind runs on the new root rather than on
        // the parent, which the inflater would return if it attached.
        View root = inflater.inflate(R.layout.activity_alarm_setting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws while the root is already added
        // to parent.
        return bind(root);
    }

    /**
     * Stores each view as given, with no checks. Only bind guarantees that every argument came
     * from the same tree.
     */
    public ActivityAlarmSettingBinding(@NonNull RelativeLayout root,
            @NonNull AnimatedToggleView alarmToggle, @NonNull RelativeLayout firstLayout,
            @NonNull RelativeLayout secondLayout, @NonNull Toolbar toolbar,
            @NonNull TextView titleText, @NonNull TextView summaryText,
            @NonNull AppCompatTextView actionText, @NonNull View divider) {
        this.root = root;
        this.alarmToggle = alarmToggle;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Looks up each required child beneath rootView in the order below and returns a binding only
     * when every lookup succeeds. Example: if tv_alarm_summary is absent, the lookups from
     * alarm_toggle through tv_alarm_content pass and id is left as R.id.tv_alarm_summary. The
     * exception then names that id, and tv_alarm_turn_off and view_divider are never checked.
     */
    @NonNull
    public static ActivityAlarmSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.alarm_toggle;
            AnimatedToggleView alarmToggle = (AnimatedToggleView) ViewBindings.findChildViewById(rootView, id);
            if (alarmToggle == null) {
                break missingId;
            }

            // home_header_more, home_header_right_container and myworkout_first_layout1 must be
            // present for bind to succeed, though the binding keeps no field for any of them.
            id = R.id.home_header_more;
            ImageView homeHeaderMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (homeHeaderMore == null) {
                break missingId;
            }

            id = R.id.home_header_right_container;
            LinearLayout homeHeaderRightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (homeHeaderRightContainer == null) {
                break missingId;
            }

            id = R.id.myworkout_first_layout;
            RelativeLayout firstLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.myworkout_first_layout1;
            RelativeLayout myworkoutFirstLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (myworkoutFirstLayout1 == null) {
                break missingId;
            }

            id = R.id.myworkout_second_layout;
            RelativeLayout secondLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_alarm_content;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_alarm_summary;
            TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.tv_alarm_turn_off;
            AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Views are passed by position, so each local must line up with the constructor
            // parameter it is meant to fill.
            return new ActivityAlarmSettingBinding((RelativeLayout) rootView, alarmToggle,
                    firstLayout, secondLayout, toolbar, titleText, summaryText, actionText,
                    divider);
        }
        // getResourceName turns the numeric id into the package:id/name form, so the message reads
        // like "Missing required view with ID: <package>:id/tv_alarm_summary".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
