package ads.mediation;

/**
 * Ad formats: the show formats the app passes to a request (NATIVE, BANNER, INTER) and the ad
 * types of the config (TYPE_*), whose value is the name the config lists.
 */
public enum AdFormat {
    NATIVE("native", 3),
    BANNER("banner", 1),
    INTER("interstitial", 2),
    TYPE_BANNER("banner", 1),
    TYPE_INTER("interstitial", 2),
    TYPE_NATIVE("native", 3),
    TYPE_OPEN("splash", 5),
    TYPE_REWARD("reward", 4),
    TYPE_NATIVE_BANNER("native_banner", 6);

    public final String value;
    /** The ad type id of the config (a group's type, a network config's ids): 1 banner, 2 interstitial, 3 native, 4 reward, 5 splash, 6 native banner. */
    public final int typeId;

    AdFormat(String value, int typeId) {
        this.value = value;
        this.typeId = typeId;
    }

    public final String getValue() {
        return this.value;
    }
}
