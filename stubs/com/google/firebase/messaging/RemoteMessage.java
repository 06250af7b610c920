// Stand-in for Firebase Cloud Messaging, which no registry serves: nothing arrives from a server; the
// service delivers only the intents handed to it (a message event or a new token).
package com.google.firebase.messaging;

import android.os.Bundle;

/** A message as handed to the service: its sender is the intent's "from" extra. */
public class RemoteMessage {
    final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }
}
