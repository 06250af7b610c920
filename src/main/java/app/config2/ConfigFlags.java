package app.config2;

public final class ConfigFlags {
    public boolean isEnabled;
    public boolean isActive;
    public boolean isLoaded;
    /**
     * This is the only flag that starts true; the others start false.
     */
    public boolean isVisible = true;
}
