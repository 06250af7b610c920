// Stand-in for Firebase Cloud Messaging, which no registry serves: nothing arrives from a server; the
// service delivers only the intents handed to it (a message event or a new token).
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/** A message as handed to the service: its sender and data are the intent's extras. */
public class RemoteMessage {
    final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object v = bundle.get(key);
            if (v instanceof String && !key.equals("from") && !key.startsWith("google.")) {
                data.put(key, (String) v);
            }
        }
        return data;
    }
}
