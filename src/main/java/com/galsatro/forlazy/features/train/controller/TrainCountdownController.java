/*
 * Lifecycle-aware countdown. The duration provider gives seconds, which are converted into
 * milliseconds in remainingMillis, and each start runs a fresh TrainCountDownTimer that keeps
 * remainingMillis and lastSecond current. Pausing the lifecycle stops the timer but keeps
 * remainingMillis. Resuming restarts from that value unless cancelled or locked is set; cancelled
 * is also set when the countdown finishes.
 */
package com.galsatro.forlazy.features.train.controller;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TrainCountdownController implements LifecycleObserver {
    public CountDownTimer timer;
    public float remainingMillis;
    @NotNull
    public final Function0<Float> durationProvider;
    @NotNull
    public final LifecycleRegistry lifecycle;
    @NotNull
    public final Function1<Integer, Unit> onTick;
    @NotNull
    public final Function0<Unit> onFinish;
    public boolean cancelled;
    public boolean paused;
    public boolean locked;
    /**
     * Null until the first tick; TrainCountDownTimer compares against it so each second is
     * reported once.
     */
    public Integer lastSecond;

    public TrainCountdownController(@NotNull Function0 durationProvider, @NotNull LifecycleRegistry lifecycle, @NotNull Function1 onTick, @NotNull Function0 onFinish) {
        this.durationProvider = durationProvider;
        this.lifecycle = lifecycle;
        this.onTick = onTick;
        // Marks the countdown cancelled before the caller's finish code, so a later resume does
        // not restart a finished countdown.
        this.onFinish = () -> {
            this.cancelled = true;
            onFinish.invoke();
            return Unit.INSTANCE;
        };
        this.remainingMillis = (float)(Float) this.durationProvider.invoke() * 1000.0F;
        this.lifecycle.addObserver(this);
    }

    /**
     * Takes milliseconds; the fraction is dropped by the long cast, and any running timer is
     * stopped first.
     */
    public final void start(float millis) {
        this.cancelled = false;
        CountDownTimer current = this.timer;
        if (current != null) {
            current.cancel();
        }

        this.timer = (new TrainCountDownTimer(this, (long)millis)).start();
    }

    public final void reset() {
        this.cancel();
        // Reset only refills the time; start must be called to run again.
        this.remainingMillis = (float)(Float) this.durationProvider.invoke() * 1000.0F;
    }

    public final void cancel() {
        CountDownTimer current = this.timer;
        if (current != null) {
            current.cancel();
        }

        this.timer = null;
        this.cancelled = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        CountDownTimer current = this.timer;
        if (current != null) {
            current.cancel();
        }

        this.paused = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        // All three flags must agree: a cancelled, finished or locked countdown stays stopped
        // after resume.
        if (!this.cancelled && this.paused && !this.locked) {
            this.start(this.remainingMillis);
            this.paused = false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void destroy() {
        this.cancel();
        this.lifecycle.removeObserver(this);
    }
}
