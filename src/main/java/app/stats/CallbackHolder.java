/*
 * Holds one mutable NetworkRecoveryCallback reference, with no synchronization.
 */
package app.stats;

public final class CallbackHolder {
    public NetworkRecoveryCallback callback;
}
