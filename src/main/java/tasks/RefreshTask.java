package tasks;

import com.galsatro.forlazy.base.extention.CoroutineScopes;
import com.galsatro.forlazy.features.notification.controller.GeneralTriggerCoroutine;
import com.galsatro.forlazy.features.notification.controller.StackTraceLoggingHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

/** One runnable for several scheduled bodies, chosen by {@code caseIndex}. */
public final class RefreshTask implements Runnable {
    public final int caseIndex;

    public RefreshTask(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            // The notification scheduler's tick: sends the notifications whose schedules are due.
            case 4:
                BuildersKt.launch(CoroutineScopes.scope, new StackTraceLoggingHandler(CoroutineExceptionHandler.Key), CoroutineStart.DEFAULT, new GeneralTriggerCoroutine());
                return;
            default:
                return;
        }
    }
}
