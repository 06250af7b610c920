package ads.mediation;

import android.app.Application;


import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide holder of one lazily created adapter per platform code, plus a cached ad-permission
 * flag.
 */
public final class AdProviderRegistry {

    @NotNull
    public static final AdProviderRegistry instance = new AdProviderRegistry();
    public static AnyThinkAdapter provider26;
    public static FacebookBidAdapter provider60;
    public static FacebookBidAdapter provider99;
    public static TradPlusInitializer provider22;
    public static MintegralBidder provider14;
    public static FacebookBidAdapter provider20;
    public static FacebookBidAdapter provider11;
    public static PangleAdapter provider6;
    public static BidProvider provider4;
    public static Boolean blockedCache;
    public static Boolean readyFlag;
    public static Boolean tertiaryFlag;

    /**
     * Synchronized so two threads asking for the same code never create two adapters. Only codes
     * 4, 6, 11, 14, 20, 22, 26, 60 and 99 are known; any other code returns null.
     */
    public synchronized PlatformAdapter getProvider(int i_3) {
        PlatformAdapter adapter;
        if (i_3 == 6) {
            if (provider6 == null) {
                provider6 = new PangleAdapter();
            }
            return provider6;
        }
        if (i_3 == 14) {
            if (provider14 == null) {
                provider14 = new MintegralBidder();
            }
            return provider14;
        }
        if (i_3 == 4) {
            if (provider4 == null) {
                provider4 = new BidProvider();
            }
            return provider4;
        }
        // Codes 20, 60, 99 and 11 each get their own FacebookBidAdapter instance, not a shared
        // one.
        if (i_3 == 20) {
            if (provider20 == null) {
                provider20 = new FacebookBidAdapter();
            }
            return provider20;
        }
        if (i_3 == 60) {
            if (provider60 == null) {
                provider60 = new FacebookBidAdapter();
            }
            return provider60;
        }
        if (i_3 == 99) {
            if (provider99 == null) {
                provider99 = new FacebookBidAdapter();
            }
            return provider99;
        }
        switch (i_3) {
            case 11:
                if (provider11 == null) {
                    provider11 = new FacebookBidAdapter();
                }
                return provider11;
            case 22:
                if (provider22 == null) {
                    provider22 = new TradPlusInitializer();
                }
                adapter = provider22;
                break;
            case 26:
                if (provider26 == null) {
                    provider26 = new AnyThinkAdapter();
                }
                adapter = provider26;
                break;
            default:
                adapter = null;
                break;
        }
        return adapter;
    }

    /**
     * The stored "data3" value is checked against two markers, and a match blocks ads. A missing
     * value counts as empty.
     */
    public static boolean isAdsAllowed() {
        Application appContext = AppContextHolder.appContext;
        Boolean bool = blockedCache;
        boolean blocked;
        if (bool == null) {
            KvStorage.INSTANCE.getClass();
            String string = KvStorage.getString("data3");
            if (string == null) {
                string = "";
            }
            if (!kotlin.text.StringsKt.endsWith(string, "onedigitalturbine_int", false) && !kotlin.text.StringsKt.endsWith(string, "aura_int", false)) {
                blocked = false;
            } else {
                blocked = true;
            }
            // The answer is cached, so "data3" is not read again while blockedCache stays set.
            blockedCache = blocked;
        } else {
            blocked = bool;
        }
        return !blocked;
    }

    /**
     * Returns null unless cached configs exist and the TradPlus config lists this format's code.
     * Every reflective step must also find a value. Any exception inside also ends in null.
     */
    public static AdReportInfo loadAd(@NotNull String str, @NotNull AdFormat placement) {
        CachedConfigs configs = ConfigCache.cachedConfigs;
        AdReportInfo reportInfo = null;
        Object value = null;
        if (configs != null) {
            PlacementResponse placementResponse = configs.getTradplus();
            if (placementResponse != null) {
                List<Integer> formats = placementResponse.getIds();
                if (formats != null && formats.contains(placement.typeId)) {
                    Object outcome;
                    try {
                        Result.Companion companion = Result.Companion;
                        // Reaches the mediated network's ad object through reflection
                        Object adHolder;
                        try {
                            String className = RemoteConfig.reflectClassName;
                            String methodName = RemoteConfig.instanceMethodName;
                            Object instanceResult;
                            try {
                                // The class and method names all come from RemoteConfig. An
                                // unknown class or method becomes a failure and then null, not an
                                // exception.
                                Method declaredMethod = Class.forName(className).getDeclaredMethod(methodName, null);
                                declaredMethod.setAccessible(true);
                                // Invoked with a null receiver, so the named method must be
                                // static.
                                instanceResult = declaredMethod.invoke(null, null);
                            } catch (Throwable e) {
                                Result.Companion failureCompanion = Result.Companion;
                                instanceResult = new Result.Failure(e);
                            }
                            if ((instanceResult instanceof Result.Failure)) {
                                instanceResult = null;
                            }
                            Object lookup;
                            if (instanceResult != null) {
                                // The ad unit id is passed to the lookup method on the instance
                                // returned above.
                                lookup = AdSdkHelper.invokeMethod(instanceResult, RemoteConfig.lookupMethodName, str);
                            } else {
                                lookup = null;
                            }
                            adHolder = lookup != null ? AdSdkHelper.invokeMethod(lookup, RemoteConfig.adapterMethodName, null) : null;
                        } catch (Throwable e) {
                            Result.Companion failureCompanion = Result.Companion;
                            adHolder = new Result.Failure(e);
                        }
                        if ((adHolder instanceof Result.Failure)) {
                            adHolder = null;
                        }
                        if (adHolder == null) {
                            return null;
                        }
                        Object nameResult;
                        try {
                            Object nameValue = AdSdkHelper.invokeMethod(adHolder, RemoteConfig.networkNameMethod, null);
                            String name;
                            if (nameValue != null) {
                                if (!(nameValue instanceof String)) {
                                    nameValue = null;
                                }
                                if (nameValue != null) {
                                    name = nameValue.toString();
                                } else {
                                    name = null;
                                }
                            } else {
                                name = null;
                            }
                            nameResult = name;
                        } catch (Throwable e) {
                            Result.Companion failureCompanion = Result.Companion;
                            nameResult = new Result.Failure(e);
                        }
                        String str2 = (String) ((nameResult instanceof Result.Failure) ? null : nameResult);
                        // A missing, non-String or blank network name ends the search with null.
                        if (str2 == null || kotlin.text.StringsKt.isBlank(str2)) {
                            str2 = null;
                        }
                        if (str2 == null) {
                            return null;
                        }
                        AdPlatform platform;
                        PagedResponse pagedResponse;
                        // The network name picks both the platform and the placement list to
                        // search: configString56 means AdMob with pk placements, and
                        // configString58 means Meta with pl placements. Anything else returns
                        // null.
                        if (StringsKt.equals(RemoteConfig.configString56, str2, true)) {
                            platform = AdPlatform.PLATFORM_ADMOB;
                            Iterator<PagedResponse> it = placementResponse.getPkPlacements().iterator();
                            Object obj4;
                            while (true) {
                                if (!it.hasNext()) {
                                    obj4 = null;
                                    break;
                                }
                                obj4 = it.next();
                                // The first placement whose page count equals the format code
                                // wins, and later duplicates are ignored.
                                if (((PagedResponse) obj4).getPageCount() == placement.typeId) {
                                    break;
                                }
                            }
                            pagedResponse = (PagedResponse) obj4;
                        } else if (StringsKt.equals(RemoteConfig.configString58, str2, true)) {
                            platform = AdPlatform.PLATFORM_META;
                            Iterator<PagedResponse> it2 = placementResponse.getPlPlacements().iterator();
                            Object obj3;
                            while (true) {
                                if (!it2.hasNext()) {
                                    obj3 = null;
                                    break;
                                }
                                obj3 = it2.next();
                                if (((PagedResponse) obj3).getPageCount() == placement.typeId) {
                                    break;
                                }
                            }
                            pagedResponse = (PagedResponse) obj3;
                        } else {
                            platform = null;
                            pagedResponse = null;
                        }
                        if (platform == null || pagedResponse == null) {
                            return null;
                        }
                        Object resolvePath = AdSdkHelper.resolvePath(adHolder, pagedResponse.getPageItems());
                        // A null from resolvePath ends the load with null.
                        if (resolvePath == null) {
                            return null;
                        }
                        outcome = MediationInitializer.INSTANCE.createLoader(resolvePath, platform, placement);
                    } catch (Throwable th) {
                        Result.Companion companion = Result.Companion;
                        outcome = kotlin.ResultKt.createFailure(th);
                    }
                    // A failure from createLoader is dropped, so the caller only ever sees a
                    // report or null.
                    if (!(outcome instanceof Result.Failure)) {
                        value = outcome;
                    }
                    reportInfo = (AdReportInfo) value;
                    value = reportInfo;
                }
            }
        }
        return reportInfo;
    }
}
