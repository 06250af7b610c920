/*
 * Zero-argument callback with three behaviours picked by classId: 0 returns 30f, 1 runs the
 * activity's onNextAction, and any other id resumes the going phase. Resuming launches a
 * PreFetchNextActionVideoCoroutine, unlocks the going countdown and restarts it from its remaining
 * time, updates the action texts and lets the player run again. This undoes
 * TrainActionPauseCallback's default branch.
 */
package com.galsatro.forlazy.features.train.ui;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;

import com.galsatro.forlazy.features.train.controller.TrainCountdownController;
import com.galsatro.forlazy.features.train.databinding.TrainActivityFollowNewBinding;
import com.galsatro.forlazy.features.train.widget.MyPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

public final class TrainActionResumeCallback implements Function0 {
    // Selects which action invoke() runs
    public final int classId;
    public final TrainActionActivity activity;

    public TrainActionResumeCallback(TrainActionActivity trainActionActivity, int i) {
        this.classId = i;
        this.activity = trainActionActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                int i = TrainActionActivity.START_INDEX;
                // Boxed as Float; TrainActionFactory passes this branch as its controller's first
                // callback.
                return Float.valueOf(30.0f);
            case 1:
                this.activity.onNextAction.invoke();
                return Unit.INSTANCE;
            default:
                TrainActionActivity trainActionActivity = this.activity;
                int i2 = TrainActionActivity.START_INDEX;
                trainActionActivity.getClass();
                // lifecycleScope is cancelled when the activity is destroyed, so the launched
                // coroutine does not outlive it.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(trainActionActivity);
                // Launched in the lifecycle scope; failures are only logged
                BuildersKt.launch(lifecycleScope, new ErrorLoggingExceptionHandler(CoroutineExceptionHandler.Key), CoroutineStart.DEFAULT, new PreFetchNextActionVideoCoroutine(trainActionActivity, null));
                TrainCountdownController trainCountdownController = trainActionActivity.getTimerGoing();
                // Cleared before start2, so the controller is not left locked the way the pause
                // branch set it.
                trainCountdownController.locked = false;
                trainCountdownController.start2(trainCountdownController.remainingMillis);
                trainActionActivity.updateActionTexts();
                MyPlayerView myPlayerView = ((TrainActivityFollowNewBinding) trainActionActivity.getBinding()).playerView;
                // Reset to false, matching the true that the pause branch set.
                myPlayerView.manualPause = false;
                Player player = myPlayerView.getPlayer();
                // With no player attached, only the timer and flag change.
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                return Unit.INSTANCE;
        }
    }
}
