/*
 * An immutable value that holds an auth token with its expiration and creation timestamps,
 * implemented by the generated AutoValue class.
 */
package app.installation;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InstallationTokenResult {

    @NonNull
    public abstract String getToken();

    @NonNull
    public abstract long getTokenExpirationTimestamp();

    @NonNull
    public abstract long getTokenCreationTimestamp();
}
