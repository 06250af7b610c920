/*
 * Zero-argument callback whose classId chooses between refreshing the screen, reporting the
 * current action's duration and pausing. Refresh (0) is skipped unless the activity is started and
 * alive, and duration (1) is returned as a boxed Float. Any other id pauses the going countdown
 * and the player view, which is the reverse of TrainActionResumeCallback's default branch.
 */
package com.galsatro.forlazy.features.train.ui;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.media3.common.Player;

import com.galsatro.forlazy.features.train.controller.TrainCountdownController;
import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowNewBinding;
import com.galsatro.forlazy.features.train.widget.MyPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainActionPauseCallback implements Function0 {
    // Selects which action invoke() runs
    public final int classId;
    public final TrainActionActivity activity;

    public TrainActionPauseCallback(TrainActionActivity trainActionActivity, int i) {
        this.classId = i;
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invoke() {
        TrainActionActivity trainActionActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = TrainActionActivity.START_INDEX;
                // All three conditions must hold; for example, a call after onStop, with state
                // CREATED, or while the activity is finishing leaves refreshState unrun.
                if (!trainActionActivity.isFinishing() && !trainActionActivity.isDestroyed() && trainActionActivity.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    TrainActionActivity.refreshState(trainActionActivity);
                }
                return Unit.INSTANCE;
            case 1:
                int i2 = TrainActionActivity.START_INDEX;
                // TrainActionValueProvider's default branch passes this branch as its controller's
                // first callback.
                return Float.valueOf((float) TrainActionActivity.getCurrentAction().getDuration());
            default:
                int i3 = TrainActionActivity.START_INDEX;
                TrainCountdownController trainCountdownController = trainActionActivity.getTimerGoing();
                // locked stays true until the resume branch clears it before restarting from
                // remainingMillis.
                trainCountdownController.locked = true;
                CountDownTimer timer = trainCountdownController.timer;
                // timer can be null; cancel runs only on an existing one.
                if (timer != null) {
                    timer.cancel();
                }
                trainCountdownController.paused = true;
                MyPlayerView myPlayerView = ((TrainActivityFollowNewBinding) trainActionActivity.getBinding()).playerView;
                myPlayerView.manualPause = true;
                Player player = myPlayerView.getPlayer();
                // With no player attached, only the flags change.
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                return Unit.INSTANCE;
        }
    }
}
