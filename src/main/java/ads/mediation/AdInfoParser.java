package ads.mediation;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * Reads the report of a loaded ad (AdReportInfo) out of the network's own ad object: the SDK keeps
 * the ad's response as a JSONObject among the objects of its package, found by the report's
 * unit-id key (RemoteConfig.configString29). Null while the config names no key, when the ad holds
 * no such response, or when the response carries none of the report's values.
 */
public final class AdInfoParser {

    /** The report of a loaded AdMob ad. */
    public static AdReportInfo parseAdResult(Object ad, AdFormat format) {
        return readReport(ad, "com.google.android.gms");
    }

    public static AdReportInfo readReport(Object ad, String sdkPackage) {
        String key = RemoteConfig.configString29;
        if (ad == null || TextUtils.isEmpty(key)) {
            return null;
        }
        JSONObject response = JsonValueExtractor.findJsonObject(ad, new HashSet(), key, sdkPackage);
        if (response == null) {
            return null;
        }
        AdReportInfo info = new AdReportInfo(response);
        return info.hasValue() ? info : null;
    }
}
