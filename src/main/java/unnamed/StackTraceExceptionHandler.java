package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class StackTraceExceptionHandler extends kotlin.coroutines.a_2 implements kotlinx.coroutines.A_2 {
    public StackTraceExceptionHandler(CoroutineContext.b_2 key) {
        super(key);
    }

    @Override
    public final void t(@NotNull Throwable throwable, @NotNull CoroutineContext coroutineContext) {
        throwable.printStackTrace();
    }
}
