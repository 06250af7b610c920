package ads.mediation;

import com.google.android.gms.ads.ResponseInfo;

import java.lang.reflect.Field;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

/**
 * Reads an ad's revenue value from ResponseInfo through reflection, logging one outcome code at
 * each step.
 */
public final class RevenueReporter {
    public static String innerFieldName = "";
    public static String valueFieldName = "";
    public static boolean initialized;
    public Double revenue;
    public String adUnitId = "";
    public String adFormat = "";

    /**
     * adUnitId and adFormat are stored even when responseInfo is null, which then returns without
     * logging.
     */
    public final void reportRevenue(@NotNull String adUnitId, @NotNull String adFormat, ResponseInfo responseInfo) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        if (responseInfo == null) {
            return;
        }
        // The field names are built once per process and shared by all instances.
        if (!initialized) {
            initialized = true;
            byte repeated = (byte) 122;
            byte[] innerBytes = {repeated, repeated, (byte) 97};
            Charset charset = Charsets.UTF_8;
            innerFieldName = new String(innerBytes, charset);
            byte[] valueBytes = {(byte) 103};
            valueFieldName = new String(valueBytes, charset);
        }
        // Reads the ad value from the SDK's internal fields through reflection
        try {
            Field declaredField = ResponseInfo.class.getDeclaredField(innerFieldName);
            declaredField.setAccessible(true);
            Object obj = declaredField.get(responseInfo);
            if (obj == null) {
                AdAnalytics.logNamedEvent(adUnitId, adFormat, 20);
                return;
            }
            // The second field is looked up by the same name on the superclass of the first
            // field's value.
            Field declaredField2 = obj.getClass().getSuperclass().getDeclaredField(innerFieldName);
            declaredField2.setAccessible(true);
            Object obj2 = declaredField2.get(obj);
            if (obj2 == null) {
                AdAnalytics.logNamedEvent(adUnitId, adFormat, 21);
                return;
            }
            Field declaredField3 = obj2.getClass().getDeclaredField(valueFieldName);
            declaredField3.setAccessible(true);
            double value = declaredField3.getDouble(obj2);
            // Only a positive value is stored; zero or below is logged as 22 and leaves revenue
            // unchanged.
            if (value > 0.0d) {
                this.revenue = value;
                AdAnalytics.logNamedEvent(adUnitId, adFormat, 1);
            } else {
                AdAnalytics.logNamedEvent(adUnitId, adFormat, 22);
            }
        } catch (Throwable th) {
            // Any reflection failure is logged as 23 and never rethrown.
            th.printStackTrace();
            AdAnalytics.logNamedEvent(adUnitId, adFormat, 23);
        }
    }
}
