package app.concurrent2;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.SerialExecutorImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;


public interface TaskExecutorProvider {

    /** Geeft de executor die taken op de hoofdthread uitvoert. */
    @NonNull
    DefaultTaskExecutor.MainThreadExecutor getMainThreadExecutor();

    /** Geeft een {@link CoroutineDispatcher} die gemaakt is uit de achtergrond-executor. */
    @NonNull
    default CoroutineDispatcher getCoroutineScope() {
        // This default calls ExecutorsKt.a on every call rather than keeping one result;
        // DefaultTaskExecutor overrides it to return a single stored field.
        return ExecutorsKt.from(getBackgroundExecutor());
    }

    /** Geeft de achtergrond-executor {@link SerialExecutorImpl}. */
    @NonNull
    SerialExecutorImpl getBackgroundExecutor();

    /** Submits a {@link Runnable} to be executed in the background. */
    default void execute2(@NonNull Runnable runnable) {
        getBackgroundExecutor().execute(runnable);
    }
}
