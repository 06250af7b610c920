/*
 * Coroutine body and static helpers that stage and draw a close button over the top activity.
 * invokeSuspend resets ActivityStackCleaner, stores the reporter and the visible flag there, and
 * clears every pending message on its main handler. It then schedules a BackgroundInitRunnable and
 * a DelayedTask(0) after their configured delays in seconds, and DelayedTask(0) calls
 * showCloseButton. The button's listener is ClickListener(0), which ends in onCloseClicked: it
 * sets hasStopped and dispatches event 4, while enableCloseButton sets hasResumed and dispatches
 * event 3.
 */
package ads.mediation;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.Stack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloseButtonOverlay extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdEventReporter owner;
    public final boolean visible;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Unlike its sibling classes, invoke constructs the copy directly instead of going through
        // create; both produce the same fields.
        return new CloseButtonOverlay(this.owner, this.visible, completion).invokeSuspend(Unit.INSTANCE);
    }

    public static final void enableCloseButton() {
        ActivityStackCleaner.hasResumed = true;
        ActivityStackCleaner.dispatchEvent(3);
    }

    public static final void onCloseClicked(View v) {
        ActivityStackCleaner.hasStopped = true;
        ActivityStackCleaner.dispatchEvent(4);
    }

    public CloseButtonOverlay(AdEventReporter owner, boolean visible, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.visible = visible;
    }

    // Adds a round close button to the top-right corner of the top activity's window.
    public static final void showCloseButton() {
        // The top of the tracked activity stack is the target. An empty stack, or any error while
        // reading it, leaves no activity and nothing is added.
        Stack stack = ActivityTracker.Holder.INSTANCE.activityStack;
        Activity topActivity = null;
        try {
            if (!stack.empty()) {
                topActivity = (Activity) stack.peek();
            }
        } catch (Throwable ignored) {
        }

        if (topActivity != null) {
            boolean skipBackground = ActivityStackCleaner.skipBackground;
            // skipBackground was set from the visible flag in invokeSuspend and is passed to
            // isExcluded together with the activity.
            if (!ActivityTracker.isExcluded(topActivity, skipBackground)) {
                ClickListener clickListener = new ClickListener(0);

                try {
                    final Activity activity = topActivity;

                    final ImageView returnValue = new ImageView(activity);
                    returnValue.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);

                    // Converts dp to px with rounding. At density 2.75, 30 × 2.75 + 0.5 = 83.0, so
                    // the button is 83 px square; the 16 dp margins give 44 px and the 5 dp
                    // padding 14 px.
                    final int buttonSize = (int) (activity.getResources().getDisplayMetrics().density * 30.0F + 0.5F);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(buttonSize, buttonSize);

                    params.gravity = 8388661;

                    params.setMarginEnd((int) (activity.getResources().getDisplayMetrics().density * 16.0F + 0.5F));
                    params.topMargin = (int) (activity.getResources().getDisplayMetrics().density * 16.0F + 0.5F);

                    int padding = (int) (activity.getResources().getDisplayMetrics().density * 5.0F + 0.5F);
                    returnValue.setPadding(padding, padding, padding, padding);

                    final GradientDrawable drawable = new GradientDrawable();

                    drawable.setColor(-2004318072);

                    // A corner radius of half the side turns the square background into a circle.
                    final float radius = (buttonSize / 2.0F);

                    drawable.setCornerRadius(radius);
                    returnValue.setBackground(drawable);

                    returnValue.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                    // ClickListener(0) routes taps to onCloseClicked.
                    returnValue.setOnClickListener(clickListener);
                    returnValue.setClickable(true);
                    returnValue.setFocusable(true);

                    ((ViewGroup) activity.getWindow().getDecorView()).addView(returnValue, params);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CloseButtonOverlay(this.owner, this.visible, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ActivityStackCleaner.reset();
        ActivityStackCleaner.listener = this.owner;
        ActivityStackCleaner.skipBackground = this.visible;
        Handler handler = ActivityStackCleaner.mainHandler;
        // Clearing all callbacks first drops tasks posted by an earlier run, so repeated runs do
        // not stack extra init tasks or buttons.
        handler.removeCallbacksAndMessages(null);
        long initDelay = AppContextHolder.initDelaySeconds;
        // A delay of zero or less skips the task entirely. Seconds are multiplied by 1000 for
        // postDelayed, so 3 becomes 3000 ms.
        if (initDelay > 0L) {
            handler.postDelayed(new BackgroundInitRunnable(0), initDelay * 1000L);
        }

        long closeButtonDelay = AppContextHolder.closeButtonDelaySeconds;
        if (closeButtonDelay > 0L) {
            handler.postDelayed(new DelayedTask(0), closeButtonDelay * 1000);
        }

        return Unit.INSTANCE;
    }
}
