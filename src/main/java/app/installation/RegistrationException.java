/*
 * Signals a failed installation registration and carries an ErrorStatus naming the kind of
 * failure. The constructors differ only in whether a message and a cause are passed on to
 * InstallationException.
 */
package app.installation;

import androidx.annotation.NonNull;

import app.installation.base.InstallationException;

public final class RegistrationException extends InstallationException {

    @NonNull
    private final RegistrationException.ErrorStatus status;

    public RegistrationException(@NonNull RegistrationException.ErrorStatus error) {
        this.status = error;
    }

    public RegistrationException(@NonNull String message, @NonNull RegistrationException.ErrorStatus error) {
        super(message);
        this.status = error;
    }

    public RegistrationException(@NonNull String message, @NonNull RegistrationException.ErrorStatus error, @NonNull Throwable throwable) {
        super(message, throwable);
        this.status = error;
    }

    @NonNull
    public RegistrationException.ErrorStatus getStatus() {
        return this.status;
    }

    /**
     * There are only these three statuses, so callers can switch over them exhaustively.
     */
    public enum ErrorStatus {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }
}
