/*
 * Builds the JSON request body for a batch of events. The root holds the app id, the synced
 * timestamp, a random token, the "hu26" device block, the signing method, a version, an MD5
 * signature and the events array. The device block is built on the first call and cached in
 * cachedDevice, while the root fields are recomputed on every call. The signature covers every
 * root field added before "sign", flattened by appendJson with the app key appended. Several
 * values come from ReportConfig, which loads them from MMKV on first use and caches them.
 */
package analytics.report;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import app.bridge.FixedSizeMap;
import app.cache.lazy.LazyStringCache;
import app.device.DeviceLocale;
import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import util.MmkvStore;
import util.NetworkTimeSync;

import java.util.Random;
import java.util.TreeSet;

public final class SignedPayloadBuilder {
    public final JsonArray events;
    public final int appId;
    public JsonObject cachedDevice;

    public SignedPayloadBuilder(JsonArray events, int appId) {
        // Null becomes an empty array, so "q6ln" is always an array.
        this.events = events != null ? events : new JsonArray();
        this.appId = appId;
    }

    // Flattens the JSON into key=value text for signing; top-level keys are sorted, nested objects keep their order.
    public static void appendJson(StringBuilder json, final String key, final JsonElement element, int depth) {
        // Example: {b:1, a:{y:2, x:3}} flattens to "a={y=2x=3}b=1" and [1,"x"] to "[1,x]". Strings
        // are not quoted, so the string "1" and the number 1 sign the same.
        if (key != null) {
            json.append(key);
            json.append("=");
        }
        // Java null and JSON null both write "null".
        if (element == null || element.isJsonNull()) {
            json.append("null");
            return;
        }
        if (element.isJsonPrimitive()) {
            json.append(element.getAsString());
            return;
        }
        if (element.isJsonObject()) {
            JsonObject jsonObject = element.getAsJsonObject();
            if (depth > 0) {
                json.append("{");
                for (String childKey : jsonObject.keySet()) {
                    appendJson(json, childKey, jsonObject.get(childKey), depth + 1);
                }
                json.append("}");
                return;
            }
            for (String childKey : new TreeSet<>(jsonObject.keySet())) {
                appendJson(json, childKey, jsonObject.get(childKey), depth + 1);
            }
            return;
        }
        if (element.isJsonArray()) {
            json.append("[");
            int i = 0;
            for (JsonElement e : element.getAsJsonArray()) {
                if (i > 0) {
                    json.append(",");
                }
                appendJson(json, null, e, depth + 1);
                i++;
            }
            json.append("]");
            return;
        }
        json.append("null");
    }

    public String buildPayload(Context context) {
        JsonObject root = new JsonObject();
        JsonObject hu = cachedDevice;
        if (hu == null) {
            hu = new JsonObject();

            Random random = AppUtils.random;
            LazyStringCache configProvider = LazyStringCache.INSTANCE;

            hu.addProperty("tx9y", configProvider.loadValue());
            hu.addProperty("tqn9", String.valueOf(appId));
            // The lowercase brand is cached in a static on AppUtils, so it is shared by every
            // builder.
            if (TextUtils.isEmpty(AppUtils.cachedHash)) {
                String brand = Build.BRAND;
                if (brand != null) {
                    AppUtils.cachedHash = brand.toLowerCase();
                }
            }
            hu.addProperty("tjca", AppUtils.cachedHash);
            hu.addProperty("ps6x", String.valueOf(Build.VERSION.SDK_INT));
            hu.addProperty("xw6x", DeviceLocale.getLocaleLanguage());
            hu.addProperty("mjsv", configProvider.loadValue());
            if (TextUtils.isEmpty(AppUtils.cachedDigest)) {
                String vrcs = "";
                String model = Build.MODEL;
                // When the model already contains the brand, ignoring case, the model is used
                // alone; otherwise brand, " " and model go to FixedSizeMap.join. An empty model
                // leaves "".
                if (!TextUtils.isEmpty(model)) {
                    String brand = Build.BRAND;
                    if (!model.toLowerCase().contains(brand.toLowerCase())) {
                        vrcs = FixedSizeMap.join(brand, " ", model);
                    } else {
                        vrcs = model;
                    }
                }
                AppUtils.cachedDigest = vrcs;
            }
            hu.addProperty("vrcs", AppUtils.cachedDigest);

            ReportConfig config = ReportConfig.instance;
            String language = config.language;
            if (language == null) {
                language = MmkvStore.getString("bQ3PUGhQ", "");
                config.language = language;
            }
            hu.addProperty("w8wt", language);

            int isRoot = 1;
            hu.addProperty("sj0v", isRoot);

            String networkType = null;
            if (context != null) {
                // "connectivity" is Context.CONNECTIVITY_SERVICE. The type name of the first
                // connected network is used; with none, or on any error, it stays null and Gson
                // stores a JSON null, which the signature text writes as "null".
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
                if (cm != null) {
                    try {
                        NetworkInfo[] networks = cm.getAllNetworkInfo();
                        for (NetworkInfo info : networks) {
                            if (info.getState() == NetworkInfo.State.CONNECTED) {
                                networkType = info.getTypeName();
                                break;
                            }
                        }
                    } catch (Throwable ignored) {}
                }
            }
            hu.addProperty("zhbf", networkType);

            String fkey2 = config.extraKeyTwo;
            if (fkey2 == null) {
                fkey2 = MmkvStore.getString("H8alGJu2", "");
                config.extraKeyTwo = fkey2;
            }
            hu.addProperty("ft6f", fkey2);

            String fkey = config.extraKeyOne;
            if (fkey == null) {
                fkey = MmkvStore.getString("IgOAFs3m", "");
                config.extraKeyOne = fkey;
            }
            hu.addProperty("zksi", fkey);

            String afId = "";
            // The AppsFlyer UID is fetched from the SDK once and kept in AppsFlyerManager; an
            // empty result is fetched again the next time.
            if (!TextUtils.isEmpty(AppsFlyerManager.appsFlyerUid)) {
                afId = AppsFlyerManager.appsFlyerUid;
            } else {
                afId = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
                AppsFlyerManager.appsFlyerUid = afId;
            }
            hu.addProperty("af_id", afId);
            // Once cached, later changes to the language, keys or network do not reach this
            // builder's device block.
            cachedDevice = hu;
        }
        root.addProperty("cgob", "1");
        ReportConfig config = ReportConfig.instance;
        int resolvedAppId = config.appId;
        // A config value of 0 counts as "not loaded", so the stored value is read and cached. The
        // constructor's appId goes into "tqn9" only, not into "app_id".
        if (resolvedAppId == 0) {
            resolvedAppId = MmkvStore.getInt("V5Ig2uuu");
            config.appId = resolvedAppId;
        }
        root.addProperty("app_id", resolvedAppId);
        root.addProperty("timestamp", NetworkTimeSync.getSyncedTime());
        root.addProperty("lbw6", AppUtils.randomToken());
        root.add("hu26", hu);
        root.addProperty("pz06", "md5");
        root.addProperty("v", "20294");
        String appKey = config.appKey;
        if (appKey == null) {
            appKey = MmkvStore.getString("ekLICUZR", "");
            config.appKey = appKey;
        }
        StringBuilder signBuffer = new StringBuilder();
        // The signature text is the flattened root with its keys sorted, followed by the app key.
        // "sign" and "q6ln" are added afterwards, so the events are not covered by the signature.
        appendJson(signBuffer, null, root, 0);
        signBuffer.append(appKey);
        String signature = AppUtils.md5String(signBuffer.toString());
        root.addProperty("sign", signature);
        root.add("q6ln", events);
        return root.toString();
    }
}
