package ads.mediation;

/**
 * The app id that a config command (type 6) hands to the Pangle init.
 */
public final class TokenConfig {
    public final String appId;

    public TokenConfig(String appId) {
        this.appId = appId;
    }
}
