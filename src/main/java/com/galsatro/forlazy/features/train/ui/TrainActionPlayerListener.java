/*
 * Listens to a media3 player for TrainActionActivity: it shows the left frame while buffering,
 * posts a task on that frame once ready, and logs an analytics event carrying the error code for
 * each playback error.
 */
package com.galsatro.forlazy.features.train.ui;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.galsatro.forlazy.base.extention.AnalyticsLogger;
import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowNewBinding;

import app.input.TaskDispatcher;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public final class TrainActionPlayerListener implements Player.Listener {

    public final TrainActionActivity activity;

    public TrainActionPlayerListener(TrainActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Player.STATE_BUFFERING is 2 and STATE_READY is 3; the idle and ended states fall through
        // to the early return.
        if (state == 2) {
            ((TrainActivityFollowNewBinding) activity.getBinding()).leftFrame.setVisibility(View.VISIBLE);
        } else  {
            if (state != 3) {
                return;
            }
            ((TrainActivityFollowNewBinding) activity.getBinding()).leftFrame.post(new TaskDispatcher(activity, 15));
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        Pair[] pairs = new Pair[1];
        // The media3 error code goes under sub_behavior_id, which gives a parameter map with one
        // entry.
        pairs[0] = new Pair<>("sub_behavior_id", error.errorCode);
        Map paramsMap = Collections.singletonMap(pairs[0].getFirst(), pairs[0].getSecond());
        AnalyticsLogger.logEvent("exercisevideo_playfail", paramsMap);
    }
}
