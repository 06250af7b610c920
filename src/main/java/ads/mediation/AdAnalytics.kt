/*
 * Reports ad test events through AdSdkHelper.reportAdTest, each as a short event code plus a map
 * of stringified values under the keys a, b, c and d. Every method first reads the lazily created
 * FeatureFlags instance and returns without reporting when the flag for its event family is
 * enabled. Codes starting with b check EVENT_B, codes starting with a check EVENT_A, and the g0
 * request event checks EVENT_G. logImpressionOnce also records each index in reportedOnce, so an
 * index is reported at most once while that map is held.
 */
package ads.mediation

import ads.mediation.AdFormat
import ads.ProviderFunction

object AdAnalytics {
    @JvmField
    var debugEnabled: Boolean = false

    /**
     * Resolved on the first logging call rather than when the object is initialized.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val analyticsSwitch: Lazy<FeatureFlags> = lazy { FeatureFlags.instance }

    /**
     * Records which entry indexes logImpressionOnce has already reported; only that method fills
     * it.
     */
    val reportedOnce: Lazy<MutableMap<Int, Boolean>>

    init {
        System.currentTimeMillis()
        // The map comes from ProviderFunction(1) through lazy, so it is built on first use; the
        // cast gives it the map type the code reads and writes.
        @Suppress("UNCHECKED_CAST")
        reportedOnce = lazy(ProviderFunction(1)) as Lazy<MutableMap<Int, Boolean>>
    }

    @JvmStatic
    fun logImpressionOnce(entryIndex: Int) {
        // An enabled EVENT_B flag suppresses the report; it does not enable it.
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_B)) return
        val reported = reportedOnce.value
        // A duplicate index returns here. logImpressionOnce(3) reports b6 with a = "3" the first
        // time and does nothing on later calls with 3.
        if (reported[entryIndex] == true) return
        // The index is marked before reporting, so a report that throws is not retried on the next
        // call.
        reported[entryIndex] = true
        AdSdkHelper.reportAdTest("b6", mapOf(kotlin.Pair("a", entryIndex.toString())))
    }

    /**
     * logIndexedPair and logPairEventB4 send the same two values under different codes, b3 and b4.
     */
    @JvmStatic
    fun logIndexedPair(srcIndex: Int, destIndex: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_B)) return
        AdSdkHelper.reportAdTest("b3", mapOf(kotlin.Pair("a", srcIndex.toString()), kotlin.Pair("b", destIndex.toString())))
    }

    @JvmStatic
    fun logIndexedTriple(destIndex: Int, count: Int, format: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_B)) return
        AdSdkHelper.reportAdTest("b0", mapOf(kotlin.Pair("a", destIndex.toString()), kotlin.Pair("b", count.toString()), kotlin.Pair("c", format.toString())))
    }

    @JvmStatic
    fun logRequestOutcome(worker: AdController, config: AdCache<*>, unitId: String, kind: AdFormat) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_G)) return
        val formatName = kind.value
        // Encodes the worker's concrete class as 1 to 5, or 0 for any other controller, and the
        // first matching is-check wins. The number becomes part of the event name, so a
        // BannerAdSession with format value x reports as g0_x_4.
        val srcType = when (worker) {
            is AdLoadController2 -> 1
            is NetworkAdLoader -> 2
            is LoaderSelector -> 3
            is BannerAdSession -> 4
            is AdLoadTask -> 5
            else -> 0
        }
        // The request's adType and priority are reported as a and b.
        val workerInfo = worker.adRequest
        val availableForWorker = workerInfo.adType
        val availableTotal = workerInfo.priority
        // c is the number of cached entries for unitId, and d is how many of them have request
        // adType 4. With five entries of which two have adType 4, c is 5 and d is 2.
        val matchingQueue = config.getList(unitId)
        val matchingTotal = matchingQueue.size
        val matchingRelevant = matchingQueue.count { it.adRequest.adType == 4 }
        AdSdkHelper.reportAdTest(
            "g0_" + formatName + "_" + srcType,
            mapOf(
                kotlin.Pair("a", availableForWorker.toString()),
                kotlin.Pair("b", availableTotal.toString()),
                kotlin.Pair("c", matchingTotal.toString()),
                kotlin.Pair("d", matchingRelevant.toString())
            )
        )
    }

    @JvmStatic
    fun logNamedEvent(tag: String, url: String, destIndex: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_A)) return
        // tag and url are sent as given; only destIndex is converted to a string.
        AdSdkHelper.reportAdTest("a1", mapOf(kotlin.Pair("a", tag), kotlin.Pair("b", url), kotlin.Pair("c", destIndex.toString())))
    }

    @JvmStatic
    fun logPairEventB4(srcIndex: Int, destIndex: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_B)) return
        AdSdkHelper.reportAdTest("b4", mapOf(kotlin.Pair("a", srcIndex.toString()), kotlin.Pair("b", destIndex.toString())))
    }

    /**
     * logTripleEventB01, B02, B1, B2, B7 and A10 differ only in event code and gate; each sends
     * srcIndex, count and destIndex as a, b and c.
     */
    @JvmStatic
    fun logTripleEventB01(srcIndex: Int, count: Int, destIndex: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_B)) return
        AdSdkHelper.reportAdTest("b01", mapOf(kotlin.Pair("a", srcIndex.toString()), kotlin.Pair("b", count.toString()), kotlin.Pair("c", destIndex.toString())))
    }

    @JvmStatic
    fun logPairEventA3(adFormatGroup: Int, limit: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_A)) return
        AdSdkHelper.reportAdTest("a3", mapOf(kotlin.Pair("a", adFormatGroup.toString()), kotlin.Pair("b", limit.toString())))
    }

    @JvmStatic
    fun logTripleEventB02(srcIndex: Int, count: Int, destIndex: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_B)) return
        AdSdkHelper.reportAdTest("b02", mapOf(kotlin.Pair("a", srcIndex.toString()), kotlin.Pair("b", count.toString()), kotlin.Pair("c", destIndex.toString())))
    }

    @JvmStatic
    fun logTripleEventB1(srcIndex: Int, count: Int, destIndex: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_B)) return
        AdSdkHelper.reportAdTest("b1", mapOf(kotlin.Pair("a", srcIndex.toString()), kotlin.Pair("b", count.toString()), kotlin.Pair("c", destIndex.toString())))
    }

    @JvmStatic
    fun logTripleEventB2(srcIndex: Int, count: Int, destIndex: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_B)) return
        AdSdkHelper.reportAdTest("b2", mapOf(kotlin.Pair("a", srcIndex.toString()), kotlin.Pair("b", count.toString()), kotlin.Pair("c", destIndex.toString())))
    }

    @JvmStatic
    fun logTripleEventB7(srcIndex: Int, count: Int, destIndex: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_B)) return
        AdSdkHelper.reportAdTest("b7", mapOf(kotlin.Pair("a", srcIndex.toString()), kotlin.Pair("b", count.toString()), kotlin.Pair("c", destIndex.toString())))
    }

    @JvmStatic
    fun logTripleEventA10(srcIndex: Int, count: Int, destIndex: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_A)) return
        AdSdkHelper.reportAdTest("a10", mapOf(kotlin.Pair("a", srcIndex.toString()), kotlin.Pair("b", count.toString()), kotlin.Pair("c", destIndex.toString())))
    }

    @JvmStatic
    fun logTripleEventA20(adCode: Int, count: Int, triggerType: Int) {
        if (analyticsSwitch.value.isEnabled(AnalyticsEventType.EVENT_A)) return
        // Here a, b and c carry adCode, count and triggerType instead of the index triple.
        AdSdkHelper.reportAdTest("a20", mapOf(kotlin.Pair("a", adCode.toString()), kotlin.Pair("b", count.toString()), kotlin.Pair("c", triggerType.toString())))
    }
}
