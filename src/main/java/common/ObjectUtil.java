package common;

import request.LoadListener;

/**
 * The load listener the ad places hand to a request when nothing waits on that load.
 */
public final class ObjectUtil implements LoadListener {

    /** The ad networks' names by network id, as the bid reports name a winner ("unknown" for ids not listed). */
    private static final String[] NETWORK_NAMES = {"unknown", "pubmatic", "pubnative", "mopub", "admob", "smaato", "pangle",
            "iron", "adcolony", "applovin", "unityads", "facebook", "Vungle", "inMobi", "mintegral", "tapjoy", "chartboost",
            "fyber", "unknown", "bigo", "max", "line", "tradplus", "HiSavana", "helium", "MyTarget", "topon", "AppNext", "A4G",
            "GoogleAdManager", "kwai", "startio", "RekLamup", "Yandex", "amazon", "zmaticoo"};

    public static String nameOf(int networkId) {
        return networkId > 0 && networkId < NETWORK_NAMES.length ? NETWORK_NAMES[networkId] : "unknown";
    }
}
