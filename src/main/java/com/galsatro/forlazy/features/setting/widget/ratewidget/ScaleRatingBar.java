/*
 * Drives the star fill of a rating bar. Each call cancels star animations still pending from the
 * previous call, schedules a StarAnimationRunnable for every star whose tag is at or below the
 * rounded-up rating, and resets the other stars to empty. The partialViews list, handler, runnable
 * and runnableToken come from AnimationRatingBar and are shared across calls.
 */
package com.galsatro.forlazy.features.setting.widget.ratewidget;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import ratingbar.AnimationRatingBar;
import ratingbar.PartialView;
import ratingbar.StarAnimationRunnable;

public class ScaleRatingBar extends AnimationRatingBar {

    public ScaleRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Schedules an animation for every star up to the rating and empties the rest.
    @Override
    public final void fillRatingBar(float rating) {
        if( runnable != null ){
            // Every post uses runnableToken, so this one call drops all star animations left over
            // from an earlier fill.
            handler.removeCallbacksAndMessages(runnableToken);
        }
        for (PartialView starItem : (ArrayList<PartialView>) partialViews) {
            int position = (int) starItem.getTag();
            // Ceiling makes a partly filled star animate too: for a rating of 2.5, stars tagged 1,
            // 2 and 3 are scheduled and stars 4 and 5 are emptied.
            if (position <= Math.ceil(rating)) {
                runnable = new StarAnimationRunnable(this, position, Math.ceil(rating), starItem, rating);

                if( handler == null ){
                    handler = new Handler();
                }

                // postAtTime takes an uptime, so all stars of one call are queued to run together
                // about 15 ms from now.
                long delayMillis = SystemClock.uptimeMillis() + 15;
                handler.postAtTime(runnable, runnableToken, delayMillis);
            } else {
                // Level 0 on the filled view and the maximum drawable level 10000 on the empty
                // view show this star as empty.
                starItem.filledView.setImageLevel(0);
                starItem.emptyView.setImageLevel(10000);
            }
        }
    }

}
