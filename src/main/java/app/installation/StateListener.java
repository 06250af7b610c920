/*
 * Receives installation entry updates and errors; the implementations shown return true once they
 * have finished their task.
 */
package app.installation;

import app.installation.store.InstallationEntry;

public interface StateListener {
    boolean onStateReceived(InstallationEntry entry);

    boolean onException(Exception e);
}
