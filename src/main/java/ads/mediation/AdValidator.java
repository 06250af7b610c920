/*
 * Decides whether an ad report record is usable: the placement id must be non-empty and not the
 * text "null" in any letter case, and at least one of creative id, network name or request id must
 * be non-blank.
 */
package ads.mediation;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class AdValidator {

    public static final Lazy lazyInstance = LazyKt.lazy(new ProviderSupplier(2));

    public static boolean isValid(@NotNull AdReportInfo adReportInfo) {

        String str = adReportInfo.placementId;

        if (str != null && !str.isEmpty() && !"null".equalsIgnoreCase(adReportInfo.placementId)) {
            String str2 = adReportInfo.creativeId;

            // Checked in order; for example, a blank creative id and a null network name still
            // pass when the request id is "r9".
            if ((str2 != null && !kotlin.text.StringsKt.isBlank(str2)) || !((str = adReportInfo.networkName) == null || kotlin.text.StringsKt.isBlank(str))  || !((str = adReportInfo.requestId) == null || kotlin.text.StringsKt.isBlank(str))) {
                return true;
            }
        }
        return false;
    }
}
