/*
 * Binds the bottom sheet dialog layout: inflate loads the layout and bind looks up its one
 * required child, the sheet container, throwing if that child is absent. The root is cast to a
 * LinearLayout, so the layout's top element must be one.
 */
package com.galsatro.forlazy.base.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galsatro.forlazy.base.R;

public final class BaseBottomSheetDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout bottomSheetContainer;

    @NonNull
    public final LinearLayout rootView;

    public BaseBottomSheetDialogBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = linearLayout;
        this.bottomSheetContainer = frameLayout;
    }

    @NonNull
    public static BaseBottomSheetDialogBinding bind(@NonNull View view) {
        // Searches the root's descendants for the container; a null result means the layout lacks
        // that id.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottomSheetContainer);
        if (frameLayout != null) {
            return new BaseBottomSheetDialogBinding((LinearLayout) view, frameLayout);
        }
        // Reports the missing view by its resource name rather than its numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottomSheetContainer)));
    }

    @NonNull
    public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the parent only supplies layout params; adding to
        // the parent happens separately when z is true.
        View inflate = layoutInflater.inflate(R.layout.base_bottom_sheet_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
