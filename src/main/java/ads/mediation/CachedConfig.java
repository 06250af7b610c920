/*
 * Parses a JSON config string into a map from keys to AdInfoHolder entries. The root object's
 * adMapKey field holds a second JSON string, which is parsed again. Each of its members that is an
 * object becomes a holder with a name and, when present, an items array. Empty input, unparsable
 * JSON or an empty result all give null instead of a config.
 */
package ads.mediation;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CachedConfig extends AdConfigData {
    public ConcurrentHashMap entries;

    public static CachedConfig parse(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) return null;
        try {
            JSONObject root = new JSONObject(jsonStr);
            String inner = root.optString(RemoteConfig.adMapKey);
            if (TextUtils.isEmpty(inner)) return null;
            ConcurrentHashMap map = new ConcurrentHashMap();
            JSONObject mapJson = new JSONObject(inner);

            Iterator<String> keys = mapJson.keys();
            while (keys.hasNext()) {
                // A bad items string drops only that one entry, and the loop moves on to the next
                // key.
                try {
                    String key = keys.next();
                    JSONObject itemJson = mapJson.optJSONObject(key);
                    // Members that are not JSON objects, such as plain strings or numbers, are
                    // skipped.
                    if (itemJson == null) {
                        continue;
                    }

                    AdInfoHolder holder = new AdInfoHolder();
                    holder.name = itemJson.optString(RemoteConfig.nameKey);
                    String tgIdsStr = itemJson.optString(RemoteConfig.itemsKey);
                    if (!TextUtils.isEmpty(tgIdsStr)) {
                        holder.items = new JSONArray(tgIdsStr);
                    }

                    map.put(key, holder);
                } catch (Exception ignored) {
                }
            }

            // An empty map gives null, the same result as missing or malformed input.
            if (map.isEmpty()) {
                return null;
            } else {
                CachedConfig config = new CachedConfig();
                config.entries = map;
                return config;
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        // Always the empty string, whatever the entries hold.
        return "";
    }
}
