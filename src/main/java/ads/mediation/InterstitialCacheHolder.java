package ads.mediation;

/**
 * The report of a loaded Meta (Facebook Audience Network) ad, read out of its SDK object
 * (AdInfoParser.readReport).
 */
public final class InterstitialCacheHolder {

    public static AdReportInfo parse(Object ad, AdFormat format) {
        return AdInfoParser.readReport(ad, "com.facebook.ads");
    }
}
