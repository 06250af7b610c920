/*
 * Retrofit service whose suspend method posts to /shell/dinit without a body and returns the init
 * config.
 */
package ads.mediation;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface ShellApi2 {

    final class Companion {
    }

    @retrofit2.http.POST("/shell/dinit")
    Object fetchInitConfig(@NotNull Continuation<? super ConfigResponse2> continuation);
}
