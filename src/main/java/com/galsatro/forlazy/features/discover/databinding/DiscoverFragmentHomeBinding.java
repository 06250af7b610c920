/*
 * Binds a LinearLayout-rooted layout resource: inflate creates the tree and passes it to bind,
 * which fetches each required child by resource ID and builds the binding. One child is itself
 * bound with DiscoverFocusAreaBinding, so its views are reached through focusArea. Every lookup
 * result becomes a field, and a missing child raises NullPointerException naming its ID.
 */
package com.galsatro.forlazy.features.discover.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class DiscoverFragmentHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout bottomAdContainer;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final RecyclerView detailRecyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final DiscoverFocusAreaBinding focusArea;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final FrameLayout topAdContainer;
    @NonNull
    public final View topDivider;

    @NonNull
    public static DiscoverFragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DiscoverFragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false; a non-null viewGroup still lends layout params, and z
        // alone decides whether addView runs, which requires viewGroup to be non-null.
        View viewInflate = layoutInflater.inflate(2131558819, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Argument order follows the lookup order in bind, with the root first; it does not match the
     * field declaration order.
     */
    public DiscoverFragmentHomeBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull DiscoverFocusAreaBinding discoverFocusAreaBinding, @NonNull RecyclerView recyclerView, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView2, @NonNull TextView textView, @NonNull View view, @NonNull View view2) {
        this.rootLayout = linearLayout;
        this.containerFrame = frameLayout;
        this.focusArea = discoverFocusAreaBinding;
        this.recyclerView = recyclerView;
        this.topAdContainer = frameLayout2;
        this.bottomAdContainer = frameLayout3;
        this.scrollView = nestedScrollView;
        this.detailRecyclerView = recyclerView2;
        this.emptyText = textView;
        this.topDivider = view;
        this.bottomDivider = view2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DiscoverFragmentHomeBinding bind(@NonNull View view) {
        // i is updated before every lookup so the message at the end names whichever ID came back
        // null.
        int i = 2131361890;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131361890);
        if (frameLayout != null) {
            i = 2131362685;
            // Found as a plain View because only its children matter; it goes to the nested bind
            // rather than into a field directly.
            View viewFindChildViewById = ViewBindings.findChildViewById(view, 2131362685);
            if (viewFindChildViewById != null) {
                // The nested bind throws its own NullPointerException naming the missing child
                // inside the focus area, so such failures never reach the throw at the end of this
                // method.
                DiscoverFocusAreaBinding discoverFocusAreaBinding = DiscoverFocusAreaBinding.bind(viewFindChildViewById);
                i = 2131362686;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362686);
                if (recyclerView != null) {
                    i = 2131362689;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362689);
                    if (frameLayout2 != null) {
                        i = 2131362690;
                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, 2131362690);
                        if (frameLayout3 != null) {
                            i = 2131362691;
                            // Stored as scrollView, which ScrollToTopAction scrolls to 0,0 through
                            // the fragment's getBinding.
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362691);
                            if (nestedScrollView != null) {
                                i = 2131364048;
                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131364048);
                                if (recyclerView2 != null) {
                                    i = 2131364049;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131364049);
                                    if (textView != null) {
                                        i = 2131364376;
                                        View viewFindChildViewById2 = ViewBindings.findChildViewById(view, 2131364376);
                                        if (viewFindChildViewById2 != null) {
                                            i = 2131364377;
                                            View viewFindChildViewById3 = ViewBindings.findChildViewById(view, 2131364377);
                                            if (viewFindChildViewById3 != null) {
                                                // The root is cast to LinearLayout; a root of
                                                // another type throws ClassCastException.
                                                return new DiscoverFragmentHomeBinding((LinearLayout) view, frameLayout, discoverFocusAreaBinding, recyclerView, frameLayout2, frameLayout3, nestedScrollView, recyclerView2, textView, viewFindChildViewById2, viewFindChildViewById3);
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
        // getResourceName converts the failing ID in i to a name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
