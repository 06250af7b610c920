package app.config2;

public final class ConfigFlags {
    public boolean isEnabled;
    public boolean isActive;
    public boolean isLoaded;
    /** Set by a poster whose refresh the open pages must not act on. */
    public boolean isBlocked;
    /**
     * This is the only flag that starts true; the others start false.
     */
    public boolean isVisible = true;
}
