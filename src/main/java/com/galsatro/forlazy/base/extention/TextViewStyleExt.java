/*
 * Two text view helpers. setEndIcon loads a drawable resource through the application context,
 * places it at the right of the text at its minimum size, and ignores any failure. setBoldText
 * makes the text bold, by fake-bold paint when z is true or by a bold typeface otherwise.
 */
package com.galsatro.forlazy.base.extention;

import android.app.Application;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.galsatro.forlazy.base.common.Ktx;

import org.jetbrains.annotations.NotNull;

public final class TextViewStyleExt {
    public static final void setEndIcon(@NotNull TextView textView, int i) {
        try {
            if (i == 0) {
                textView.setCompoundDrawables(null, null, null, null);
            }
            Application app = Ktx.app;
            Drawable drawable = AppCompatResources.getDrawable(app, i);
            if (drawable != null) {
                // setCompoundDrawables uses bounds as they are set, so they are given here; a null
                // drawable leaves the right slot empty.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            textView.setCompoundDrawables(null, null, drawable, null);
        } catch (Exception unused) {
        }
    }
    public static final void setBoldText(@NotNull TextView textView, boolean z) {
        if (z) {
            textView.getPaint().setFakeBoldText(true);
        } else {
            // Style 1 is Typeface.BOLD, derived from the current typeface so that its family is
            // kept.
            textView.setTypeface(Typeface.create(textView.getTypeface(), 1));
        }
    }
}
