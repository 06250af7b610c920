/*
 * Declares adding a listener run on an Executor with an AppConfig, and delivering one k_2 message.
 */
package messaging;

import com.google.firebase.messaging.k_2;

import java.util.concurrent.Executor;

public interface MessageSource {
    void addListener(Executor executor, AppConfig provider);

    void deliverMessage(k_2 message);
}
