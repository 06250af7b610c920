/*
 * Completes a pending ID request with the stored FID once an installation entry reaches the
 * unregistered, registered or register-error status.
 */
package app.installation;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.installation.store.InstallationEntry;
import app.installation.store.InstallationStore;

public final class IdTaskListener implements StateListener {
    public final TaskCompletionSource<String> completer;

    public IdTaskListener(TaskCompletionSource<String> completer) {
        this.completer = completer;
    }

    @Override
    public boolean onException(Exception e) {
        // Errors are not reported, and the task stays open.
        return false;
    }

    @Override
    public boolean onStateReceived(InstallationEntry entry) {
        if (entry.getRegistrationStatus() == InstallationStore.RegistrationState.UNREGISTERED
                || entry.getRegistrationStatus() == InstallationStore.RegistrationState.REGISTERED
                || entry.getRegistrationStatus() == InstallationStore.RegistrationState.REGISTER_ERROR) {
            this.completer.trySetResult(entry.fid);
            // Returning true marks this listener as done; other statuses return false so it keeps
            // waiting. trySetResult leaves a task that is already complete unchanged.
            return true;
        } else {
            return false;
        }
    }
}
