/*
 * Line-height span that adds a fixed number of pixels below each line it covers.
 */
package com.galsatro.forlazy.features.train.controller;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import org.jetbrains.annotations.NotNull;

public final class ExtraLineHeightSpan implements LineHeightSpan {
    public final int extraHeight;

    public ExtraLineHeightSpan(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    @Override
    public final void chooseHeight(@NotNull CharSequence text, int i, int i1, int i2, int i3, @NotNull Paint.FontMetricsInt fm) {
        int extra = extraHeight;
        // Growing bottom and descent together pushes the next line down by extraHeight; a negative
        // value pulls lines closer.
        fm.bottom = fm.bottom + extra;
        fm.descent += extra;
    }
}
