package ads.mediation;

/**
 * The key that a config command (type 22) hands to the TradPlus init as its app id.
 */
public final class KeyConfig {
    public final String key;

    public KeyConfig(String key) {
        this.key = key;
    }
}
