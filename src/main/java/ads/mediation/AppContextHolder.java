package ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.common.android.coroutinehttp.lib.HttpCallback;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.HashMap;
import java.util.Set;

/**
 * The mediation layer's shared state: the application, the config manager and base URL, what the
 * ad config sets (identifiers, keys, slot rules, limits) and the last ad click.
 */
public final class AppContextHolder {
    public static Application application;
    public static Application appContext;
    public static ConfigManager configManager;
    public static String baseUrl = "";
    public static String appId = "";
    public static String adId = "";
    public static String advertisingId = "";
    /** Session id sent with every report. */
    public static String adUnitId = "";
    public static AdIdentifiers config;
    public static TokenConfig tokenConfig;
    public static KeyPair keyPair;
    public static KeyConfig keyConfig;
    public static PlacementRule placementRule;
    /** Sends the layer's reports (ad click, close, error click, banner fills). */
    public static HttpCallback appUtil;
    /** Config switches the bidding code reads: fewer cached bids, and whether bids are sourced. */
    public static boolean liteMode;
    public static int bidSource;
    /** Slot (scene) name to the ad types not shown there; -1 stands for every type. */
    public static final HashMap<String, Set<Integer>> slotAdTypes = new HashMap<>();
    /** Placement id to its strategy (the unit type of its config), sent with each load. */
    public static final HashMap<String, String> placementStrategies = new HashMap<>();
    public static final HashMap<String, Integer> widthPaddings = new HashMap<>();
    public static final HashMap<String, Integer> bannerMargins = new HashMap<>();
    public static int showLimit;
    public static int clickLimit;
    public static int showInterval;
    public static int loadTimeout;
    public static long initDelaySeconds;
    public static long closeButtonDelaySeconds;
    public static long lastAdClickTime;
    public static BidItem lastAdInfo;
    public static boolean inForeground;
    public static boolean flag;
    public static boolean asyncRefresh;
    public static boolean isMuted;
    public static boolean videoMuted;
    public static boolean isDisabled;
    public static boolean isDebug;

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Context appContext() {
        return application;
    }

    /**
     * The activity on top when there is one, for the loads that need an activity; else the
     * application.
     */
    public static Context currentContext() {
        Activity top = application != null ? ActivityUtils.getTopActivity() : null;
        return top != null ? top : application;
    }

    /**
     * The placement's unit of the applied ad config, or null before the config is applied.
     */
    public static ads.model.AdConfig.AdUnit2 getPlacementConfig(String placementId) {
        return configManager != null ? configManager.getPlacements().get(placementId) : null;
    }

    public static boolean isReady() {
        return application != null;
    }

    public static boolean isInitialized() {
        return application != null && configManager != null;
    }

    public static boolean isEnabled() {
        return !isDisabled;
    }

    /**
     * True when the config lists this scene for the ad type, or for every type.
     */
    public static boolean isSceneBlocked(String sceneId, int adType) {
        Set<Integer> types = slotAdTypes.get(sceneId);
        return types != null && (types.contains(adType) || types.contains(-1));
    }
}
