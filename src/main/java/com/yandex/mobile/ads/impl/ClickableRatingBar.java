/*
 * A RatingBar that keeps touch events away from the base class, so the user cannot change the
 * rating by touch.
 */
package com.yandex.mobile.ads.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

import org.jetbrains.annotations.NotNull;

public class ClickableRatingBar extends RatingBar implements RatingBarInterface {
    @Override
    public final float getRating() {
        return super.getRating();
    }

    @Override
    public void setRating(float rating) {
        super.setRating(rating);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        // Returns true only for ACTION_DOWN on a clickable bar, which claims the gesture; every
        // other event returns false. Because super is skipped, no drag or click handling happens
        // here.
        return isClickable() && event.getAction() == MotionEvent.ACTION_DOWN;
    }

    public ClickableRatingBar(@NotNull Context context) {
        super(context);
    }

    public ClickableRatingBar(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableRatingBar(@NotNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
