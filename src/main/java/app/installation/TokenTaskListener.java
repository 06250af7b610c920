/*
 * Completes a pending token request with an InstallationTokenResult once an entry is registered
 * and its token is not close to expiring. An exception fails the request instead.
 */
package app.installation;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.installation.store.InstallationEntry;
import app.installation.store.InstallationStore;

public final class TokenTaskListener implements StateListener {
    public final TokenExpirationChecker validator;
    public final TaskCompletionSource<InstallationTokenResult> completer;

    public TokenTaskListener(TokenExpirationChecker validator, TaskCompletionSource<InstallationTokenResult> completer) {
        this.validator = validator;
        this.completer = completer;
    }

    @Override
    public boolean onException(Exception e) {
        // trySetException does nothing if the task has already finished, and returning true marks
        // the listener as done.
        this.completer.trySetException(e);
        return true;
    }

    @Override
    public boolean onStateReceived(InstallationEntry entry) {
        InstallationTokenResult result;
        // Any other state returns false and leaves the task open for a later entry.
        if (entry.getRegistrationStatus() == InstallationStore.RegistrationState.REGISTERED && !this.validator.isAuthTokenExpired(entry)) {
            String token = entry.authToken;
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            result = new AutoValue_InstallationTokenResult(token, entry.expirationTimestamp, entry.creationTimestamp);
            // Unlike the trySet calls, setResult throws if the task has already been completed.
            this.completer.setResult(result);
            return true;
        } else {
            return false;
        }
    }
}
