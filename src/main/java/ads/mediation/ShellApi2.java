package ads.mediation;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface ShellApi2 {

    final class Companion {
    }

    /**
     * Suspending call to "/shell/dinit"; the ConfigResponse2 is delivered through the
     * continuation.
     */
    @t8.o_2("/shell/dinit")
    Object fetchInitConfig(@NotNull Continuation<? super ConfigResponse2> continuation);
}
