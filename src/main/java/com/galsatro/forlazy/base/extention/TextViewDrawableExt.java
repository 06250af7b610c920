/*
 * In right-to-left layouts, replaces a text view's end compound drawable with a copy rotated 180
 * degrees and keeps the start, top and bottom drawables. With no end drawable, or in a
 * left-to-right layout, the view is left unchanged.
 */
package com.galsatro.forlazy.base.extention;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

public final class TextViewDrawableExt {
    public static final void mirrorEndDrawable(@NotNull TextView textView) {
        Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
        // Relative compound drawables are ordered start, top, end, bottom, so index 2 is the end
        // drawable.
        Drawable drawable2 = compoundDrawablesRelative[2];
        if (drawable2 == null) {
            return;
        }
        // only right-to-left layouts get the rotated end drawable
        if (textView.getContext().getResources().getConfiguration().getLayoutDirection() == 1) {
            Drawable drawable = DrawableFlipExt.rotate180(drawable2, textView.getContext());
            // The intrinsic-bounds setter sizes each drawable from its own size, so the rotated
            // bitmap needs no explicit bounds.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawablesRelative[0], compoundDrawablesRelative[1], drawable, compoundDrawablesRelative[3]);
        }
    }
}
