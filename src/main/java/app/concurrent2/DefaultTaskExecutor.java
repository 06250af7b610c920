/*
 * Supplies three ways to run work: a main-thread executor that posts each runnable through a
 * Handler bound to the main Looper, a serial background executor wrapping the caller's
 * ExecutorService, and a coroutine dispatcher built once from that same serial executor. Because
 * the dispatcher wraps the serial executor, coroutines and plain background runnables share one
 * queue and run one at a time in submission order.
 */
package app.concurrent2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;


public final class DefaultTaskExecutor implements TaskExecutorProvider{

    @NonNull public final Handler mainHandler;
    @NonNull public final MainThreadExecutor mainThreadExecutor;
    @NonNull public final SerialExecutorImpl backgroundExecutor;
    @NonNull public final CoroutineDispatcher coroutineScope;

    public DefaultTaskExecutor(@NonNull ExecutorService backgroundExecutorService) {
        mainHandler = new Handler(Looper.getMainLooper());
        mainThreadExecutor = new MainThreadExecutor(this);
        // The service only supplies threads; SerialExecutorImpl still runs submitted tasks one
        // after another.
        backgroundExecutor = new SerialExecutorImpl(backgroundExecutorService);
        coroutineScope = ExecutorsKt.from(backgroundExecutor);
    }

    @NonNull
    @Override
    public final MainThreadExecutor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    @NonNull
    @Override
    public final CoroutineDispatcher getCoroutineScope() {
        return coroutineScope;
    }

    @NonNull
    @Override
    public final SerialExecutorImpl getBackgroundExecutor() {
        return backgroundExecutor;
    }

    public static final class MainThreadExecutor implements Executor {
        public final DefaultTaskExecutor taskExecutor;
        public MainThreadExecutor(DefaultTaskExecutor defaultTaskExecutor) {
            this.taskExecutor = defaultTaskExecutor;
        }

        @Override
        public final void execute(@NonNull Runnable command) {
            // Posting always queues the runnable for a later main-looper turn, even when execute
            // is called from the main thread itself.
            taskExecutor.mainHandler.post(command);
        }
    }
}
