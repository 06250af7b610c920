/*
 * Binds a water-tips layout whose root is a RelativeLayout. inflate builds it without attaching
 * and passes the root to bind. bind checks six children by ID in order and throws, naming the
 * first one missing. Of the six, the two buttons and one text view become fields, while an image
 * view, a linear layout and a second text view are only checked for presence.
 */
package com.galsatro.forlazy.features.report.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWaterTipsBinding implements ViewBinding {
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }
    @NonNull
    public static LayoutWaterTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    @NonNull
    public static LayoutWaterTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the root itself reaches bind; a z of true requires a non-null
        // parent for addView.
        View view = layoutInflater.inflate(2131558900, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
    /**
     * Arguments are stored unchanged; bind passes its first two lookups as firstButton and
     * secondButton and its fifth as tipText.
     */
    public LayoutWaterTipsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull TextView tipText) {
        this.root = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.tipText = tipText;
    }
    @NonNull
    public static LayoutWaterTipsBinding bind(@NonNull View view) {
        // viewId always holds the ID being looked up, so the exception below reports the child
        // that was missing.
        int viewId = 2131362481;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
        if (appCompatButton != null) {
            viewId = 2131362498;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, viewId);
            if (appCompatButton2 != null) {
                viewId = 2131363255;
                if ((ImageView) ViewBindings.findChildViewById(view, viewId) != null) {
                    viewId = 2131363317;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, viewId) != null) {
                        viewId = 2131364324;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, viewId);
                        if (textView != null) {
                            viewId = 2131364325;
                            if ((TextView) ViewBindings.findChildViewById(view, viewId) != null) {
                                // The root is cast to RelativeLayout, unlike the other bindings
                                // here, whose roots are LinearLayout.
                                return new LayoutWaterTipsBinding((RelativeLayout) view, appCompatButton, appCompatButton2, textView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
    @NonNull
    public final RelativeLayout root;
    /**
     * The view found under the first ID checked in bind.
     */
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    /**
     * The text view found by the fifth lookup; the sixth lookup's text view is checked but not
     * kept.
     */
    @NonNull
    public final TextView tipText;
}
