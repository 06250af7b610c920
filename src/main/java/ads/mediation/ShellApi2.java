package ads.mediation;

import org.jetbrains.annotations.NotNull;

public interface ShellApi2 {

    final class Companion {
    }

    /**
     * Suspending call to "/shell/dinit"; the ConfigResponse2 is delivered through the
     * continuation.
     */
    @t8.o_2("/shell/dinit")
    Object fetchInitConfig(@NotNull C7.c_2<? super ConfigResponse2> continuation);
}
