package ads.mediation;

/**
 * What the app sees of a loaded ad: its unit, price, ad type, network and level.
 */
public class AdInfo {
    public final String adUnitId;
    public double price;
    public final int adType;
    public final int platformId;
    public int level;
    /** The network behind a mediating platform (TopOn's AdMob is 4). */
    public int subId;

    public AdInfo(String adUnitId, double price, int adType, int platformId, int level) {
        this.adUnitId = adUnitId;
        this.price = price;
        this.adType = adType;
        this.platformId = platformId;
        this.level = level;
    }

}
