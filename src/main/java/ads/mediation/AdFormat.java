package ads.mediation;

/**
 * Ad formats: the show formats the app passes to a request (NATIVE, BANNER, INTER) and the ad
 * types of the config (TYPE_*), whose value is the name the config lists.
 */
public enum AdFormat {
    NATIVE("native"),
    BANNER("banner"),
    INTER("interstitial"),
    TYPE_BANNER("banner"),
    TYPE_INTER("interstitial"),
    TYPE_NATIVE("native"),
    TYPE_OPEN("splash"),
    TYPE_REWARD("reward"),
    TYPE_NATIVE_BANNER("native_banner");

    public final String value;

    AdFormat(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
