package ads.mediation

import com.google.gson.JsonObject

/**
 * The layer's load and show reports, sent through AppContextHolder.appUtil with the keys the
 * other ad reports use ("vo9a" the event, "c1yv" the session, "d14r" the network, "l2dx"/"cm4x"
 * the ad type, "wjj2" the group, "mxn3" the level, "jlxh" the placement, "ci76" the request).
 */
object AdSdkHelper {

    /**
     * Calls the named method of [target] (its class's or a superclass's, private ones too): with
     * [arg], the one-parameter method, with null the getter without parameters. Null when there is
     * no such method; what the method throws reaches the caller.
     */
    @JvmStatic
    fun invokeMethod(target: Any, name: String, arg: Any?): Any? {
        var c: Class<*>? = target.javaClass
        while (c != null) {
            val m = c.declaredMethods.firstOrNull { it.name == name && it.parameterTypes.size == (if (arg == null) 0 else 1) }
            if (m != null) {
                m.isAccessible = true
                return if (arg == null) m.invoke(target) else m.invoke(target, arg)
            }
            c = c.superclass
        }
        return null
    }

    /**
     * Follows a placement config's path from the mediation SDK's ad object to the network's own
     * ad: each item names the field read next. Null once a step finds no field or no value.
     */
    @JvmStatic
    fun resolvePath(target: Any?, path: List<PageItem>): Any? = path.fold(target) { obj, item ->
        var c: Class<*>? = obj?.javaClass
        var field: java.lang.reflect.Field? = null
        while (c != null && field == null) {
            field = c.declaredFields.firstOrNull { it.name == item.name }
            c = c.superclass
        }
        field?.let { it.isAccessible = true; it.get(obj) }
    }

    /** The report of a loaded TopOn ad, read out of its SDK object ([AdInfoParser.readReport]). */
    @JvmStatic
    fun parseCreative(ad: Any, format: AdFormat): AdReportInfo? = AdInfoParser.readReport(ad, "com.anythink")

    /**
     * The number a placement key ends in: "iad_pub_1309" and "1309" give 1309, a key without one
     * gives 0.
     */
    @JvmStatic
    fun parseIadPubId(key: String?): Int = key?.substringAfterLast('_')?.toIntOrNull() ?: 0

    @JvmStatic
    fun isEnabled(): Boolean = AppContextHolder.isEnabled()

    /** A scene of the app wants to show an ad of this type from this placement. */
    @JvmStatic
    fun reportShouldShow(placementId: String, sceneId: String, adType: Int) {
        val event = event("ad_should_show", null)
        event.addProperty("l2dx", adType)
        event.addProperty("jlxh", parseIadPubId(placementId))
        event.addProperty("scene", sceneId)
        send(event)
    }

    @JvmStatic
    fun reportShowRequest(item: BidItem) {
        val event = event("ad_show_request", item)
        event.addProperty("scene", item.sceneId)
        send(event)
    }

    /** type 1 for a won bid of a bidding source, 0 otherwise. */
    @JvmStatic
    fun reportPingBack(type: Int, item: BidItem, requestId: String) {
        val event = event("ad_ping_back", item)
        event.addProperty("type", type)
        event.addProperty("price", item.price)
        event.addProperty("ci76", requestId)
        send(event)
    }

    @JvmStatic
    fun reportShowResult(success: Int, item: BidItem, requestId: String) {
        val event = event("ad_show_result", item)
        event.addProperty("result", success)
        event.addProperty("ci76", requestId)
        send(event)
    }

    @JvmStatic
    fun reportInstanceRequestResult(seconds: Long, success: Int, item: BidItem, requestId: String) {
        val event = event("ad_instance_result", item)
        event.addProperty("result", success)
        event.addProperty("seconds", seconds)
        event.addProperty("ci76", requestId)
        send(event)
    }

    /** A test report: its name and its values ("a", "b", ...) as one event. */
    @JvmStatic
    fun reportAdTest(name: String, values: Map<String, String>) {
        val event = event("ad_test", null)
        event.addProperty("name", name)
        for ((key, value) in values) event.addProperty(key, value)
        send(event)
    }

    @JvmStatic
    fun reportAdTest(name: String, values: List<Pair<String, String>>) {
        reportAdTest(name, values.toMap())
    }

    /**
     * The creative of a loaded ad (what the show's creative lookup found): its report info, the
     * placement, format, network, slot, price and whether it was a bidding source.
     */
    @JvmStatic
    fun reportCreativeBundle(info: AdReportInfo, placementId: String?, format: String?, network: Int, slot: Int?, price: Double, bidding: Boolean) {
        val event = event("ad_creative", null)
        event.addProperty("jlxh", parseIadPubId(placementId))
        event.addProperty("format", format)
        event.addProperty("d14r", network)
        event.addProperty("slot", slot)
        event.addProperty("price", price)
        event.addProperty("bidding", bidding)
        event.addProperty("creative", info.toJson().toString())
        send(event)
    }

    private fun event(name: String, item: BidItem?): JsonObject {
        val event = JsonObject()
        event.addProperty("vo9a", name)
        event.addProperty("timestamp", System.currentTimeMillis())
        event.addProperty("c1yv", AppContextHolder.adUnitId)
        if (item != null) {
            event.addProperty("aw8o", item.loadTime)
            event.addProperty("d14r", item.platformId)
            event.addProperty("l2dx", item.adType)
            event.addProperty("cm4x", item.adType)
            event.addProperty("wjj2", item.groupId)
            event.addProperty("mxn3", item.level)
            event.addProperty("jlxh", parseIadPubId(item.placementId))
        }
        return event
    }

    private fun send(event: JsonObject) {
        AppContextHolder.appUtil?.sendEvent(event)
    }
}
