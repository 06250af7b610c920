/*
 * Binds a ConstraintLayout-rooted layout resource to typed fields: inflate creates the view tree
 * and hands it to bind, which finds each required child by resource ID and passes the found views
 * to the constructor. bind fails with NullPointerException naming the first absent child, so a
 * layout edit that drops or renames one of these IDs breaks every inflate. Four ImageViews and one
 * LinearLayout are required but not kept as fields.
 */
package com.galsatro.forlazy.features.discover.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DiscoverFocusAreaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout containerOne;
    @NonNull
    public final LinearLayout containerThree;
    @NonNull
    public final LinearLayout containerTwo;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Shortcut for inflating with no parent, so the result is detached and gets no parent layout
     * params.
     */
    @NonNull
    public static DiscoverFocusAreaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DiscoverFocusAreaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false stops the inflater attaching the view itself; a non-null parent still
        // supplies the layout params.
        View viewInflate = layoutInflater.inflate(2131558818, viewGroup, false);
        // Attaching happens only when z is true, which needs a non-null viewGroup, and takes place
        // before bind checks the children.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Parameter order differs from the field order: the five TextViews come before footerContainer
     * and dividerView, matching the order in which bind finds them.
     */
    public DiscoverFocusAreaBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout4, @NonNull View view) {
        this.rootLayout = constraintLayout;
        this.containerOne = linearLayout;
        this.containerTwo = linearLayout2;
        this.containerThree = linearLayout3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.labelText = textView4;
        this.hintText = textView5;
        this.footerContainer = linearLayout4;
        this.dividerView = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed as the first constructor argument, which bind takes
        // from the view it was given.
        return this.rootLayout;
    }

    @NonNull
    public static DiscoverFocusAreaBinding bind(@NonNull View view) {
        // i is set to each ID just before its lookup, so when a lookup returns null the final
        // throw names that view.
        int i = 2131361819;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131361819);
        if (linearLayout != null) {
            i = 2131362360;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362360);
            if (linearLayout2 != null) {
                i = 2131362499;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362499);
                if (linearLayout3 != null) {
                    i = 2131362810;
                    // These four ImageViews are only checked for presence; they must exist but get
                    // no field.
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362810)) != null) {
                        i = 2131362811;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362811)) != null) {
                            i = 2131362812;
                            if (((ImageView) ViewBindings.findChildViewById(view, 2131362812)) != null) {
                                i = 2131362813;
                                if (((ImageView) ViewBindings.findChildViewById(view, 2131362813)) != null) {
                                    i = 2131362871;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362871);
                                    if (textView != null) {
                                        i = 2131362872;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362872);
                                        if (textView2 != null) {
                                            i = 2131362873;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362873);
                                            if (textView3 != null) {
                                                i = 2131362874;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362874);
                                                if (textView4 != null) {
                                                    i = 2131362875;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362875);
                                                    if (textView5 != null) {
                                                        i = 2131362880;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362880);
                                                        if (linearLayout4 != null) {
                                                            i = 2131363916;
                                                            // Looked up as a plain View, so a view of any type
                                                            // with this ID is accepted as dividerView.
                                                            View viewFindChildViewById = ViewBindings.findChildViewById(view, 2131363916);
                                                            if (viewFindChildViewById != null) {
                                                                i = 2131364364;
                                                                // Last required check; this LinearLayout is likewise
                                                                // kept out of the binding's fields.
                                                                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131364364)) != null) {
                                                                    // The root is cast to ConstraintLayout, so binding a
                                                                    // view of another type throws ClassCastException
                                                                    // instead.
                                                                    return new DiscoverFocusAreaBinding((ConstraintLayout) view, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, textView4, textView5, linearLayout4, viewFindChildViewById);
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
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks; getResourceName turns the numeric ID
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
