/*
 * Holds the string details of an ad and moves them between JSON objects whose key names come from
 * RemoteConfig. The JSON constructor reads one set of RemoteConfig keys, and toJson writes under
 * another set, so the two shapes differ. Only the request id uses the same key in both directions.
 * hasValue tells whether any distinguishing detail arrived.
 */
package ads.mediation;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdReportInfo {
    public String adSource;
    public String currency;
    public String creativeId;
    public String networkName;
    public String sessionId;
    public String placementId;
    public String adUnitId;
    public String requestId;

    public AdReportInfo() {
    }

    /**
     * Each absent key leaves its field as an empty string rather than null.
     */
    public AdReportInfo(JSONObject map) {
        this.adUnitId = map.optString(RemoteConfig.configString29, "");
        this.adSource = map.optString(RemoteConfig.configString30, "");
        this.creativeId = map.optString(RemoteConfig.configString31, "");
        this.networkName = map.optString(RemoteConfig.configString32, "");
        this.sessionId = map.optString(RemoteConfig.configString33, "");
        this.placementId = map.optString(RemoteConfig.configString34, "");
        this.currency = map.optString(RemoteConfig.configString35, "");
        this.requestId = map.optString(RemoteConfig.configString77, "");
    }

    /**
     * True when any of creativeId, networkName, currency or requestId is non-empty. adUnitId,
     * adSource, sessionId and placementId alone do not count.
     */
    public final boolean hasValue() {
        if (!TextUtils.isEmpty(this.creativeId)) {
            return true;
        }
        if (!TextUtils.isEmpty(this.networkName)) {
            return true;
        }
        if (!TextUtils.isEmpty(this.currency)) {
            return true;
        }
        return !TextUtils.isEmpty(this.requestId);
    }

    /**
     * Writes a field only when its RemoteConfig key is non-empty, so an empty key silently drops
     * that field. A JSONException is rethrown as an unchecked RuntimeException.
     */
    public final JSONObject toJson() {
        JSONObject map = new JSONObject();

        try {
            if (!TextUtils.isEmpty(RemoteConfig.configString68)) {
                map.put(RemoteConfig.configString68, this.adSource);
            }

            // sessionId is written only when placementId is empty or is the text "null" in any
            // letter case. placementId itself is still written further down.
            if (TextUtils.isEmpty(this.placementId) || "null".equalsIgnoreCase(this.placementId)) {
                if (!TextUtils.isEmpty(RemoteConfig.configString69)) {
                    map.put(RemoteConfig.configString69, this.sessionId);
                }
            }

            if (!TextUtils.isEmpty(RemoteConfig.configString70)) {
                map.put(RemoteConfig.configString70, this.currency);
            }

            if (!TextUtils.isEmpty(RemoteConfig.configString71)) {
                map.put(RemoteConfig.configString71, this.creativeId);
            }

            if (!TextUtils.isEmpty(RemoteConfig.configString72)) {
                map.put(RemoteConfig.configString72, this.networkName);
            }

            if (!TextUtils.isEmpty(RemoteConfig.configString73)) {
                map.put(RemoteConfig.configString73, this.placementId);
            }

            if (!TextUtils.isEmpty(RemoteConfig.configString74)) {
                map.put(RemoteConfig.configString74, this.adUnitId);
            }

            if (!TextUtils.isEmpty(RemoteConfig.configString77)) {
                map.put(RemoteConfig.configString77, this.requestId);
            }

            return map;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    @NonNull
    public final String toString() {
        return "";
    }
}
