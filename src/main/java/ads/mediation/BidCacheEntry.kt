/*
 * Holds one cached bid for a placement, stored by Gson under single-letter JSON keys: price,
 * creative, ad unit, source and payload, plus a cache time, a state code and a priority. Callers
 * fill it through setters or update and stamp cachedTime. Later they check isValid or isExpired
 * before rebuilding a BidItem with toBidResult. equals and hashCode both cover all nine fields.
 */
package ads.mediation

import com.google.gson.annotations.SerializedName

class BidCacheEntry {
    /**
     * The SerializedName letters are the stored JSON keys; changing one leaves saved entries with
     * the default for that field when read back.
     */
    @SerializedName("a")
    private var placementId: String? = null

    @SerializedName("b")
    private var price = 0.0

    @SerializedName("c")
    private var creativeId: String? = null

    @SerializedName("d")
    private var adUnitId: String? = null

    @SerializedName("e")
    private var sourceName: String? = null

    @SerializedName("f")
    private var payload: String? = null

    /**
     * Epoch milliseconds; left at 0, the entry is expired at once because now minus 0 is more than
     * a day.
     */
    @SerializedName("g")
    private var cachedTime: Long = 0

    /**
     * 22 means ready, and 6, 11 or 14 count as retryable; 0 or below makes the entry invalid.
     */
    @SerializedName("h")
    private var state = 0

    /**
     * Must be above 0 for isValid.
     */
    @SerializedName("i")
    private var priority = 0

    fun getPlacementId(): String? {
        return placementId
    }

    fun setPlacementId(placementId: String?) {
        this.placementId = placementId
    }

    fun getCreativeId(): String? {
        return creativeId
    }

    fun setCreativeId(creativeId: String?) {
        this.creativeId = creativeId
    }

    fun getPrice(): Double {
        return price
    }

    fun setPrice(price: Double) {
        this.price = price
    }

    fun setPayload(payload: String?) {
        this.payload = payload
    }

    fun setAdUnitId(adUnitId: String?) {
        this.adUnitId = adUnitId
    }

    fun setSourceName(sourceName: String?) {
        this.sourceName = sourceName
    }

    fun getCachedTime(): Long {
        return cachedTime
    }

    fun setCachedTime(cachedTime: Long) {
        this.cachedTime = cachedTime
    }

    fun getPriority(): Int {
        return priority
    }

    fun setPriority(priority: Int) {
        this.priority = priority
    }

    // Entries cached for more than a day are stale
    fun isExpired(): Boolean {
        // 86400000 ms is 24 hours; an entry stamped 24 h plus 1 ms ago is expired, while one
        // stamped exactly 24 h ago is not.
        return System.currentTimeMillis() - cachedTime > 86400000
    }

    fun isRetryable(): Boolean {
        val i = state
        return i == 11 || i == 6 || i == 14
    }

    fun isReady(): Boolean {
        return state == 22
    }

    fun markReady() {
        state = 22
    }

    fun isValid(): Boolean {
        // Valid only when every check passes: state and priority above 0, placement and creative
        // ids non-empty, price above 0, and not expired; state 22, priority 1 and price 0.5 with a
        // null creativeId is still invalid.
        return (((((state <= 0 || priority <= 0 || placementId.isNullOrEmpty() ||
                creativeId.isNullOrEmpty()) ||
                price <= 0.0) ||
                isExpired()))
                .not())
    }

    /**
     * Carries over price, creative, ad unit, source and payload; placement id, cache time, state
     * and priority are not carried over.
     */
    fun toBidResult(): BidItem {
        val bid = BidItem()
        bid.setPrice(price)
        bid.setCreativeId(creativeId)
        bid.setAdUnitId(adUnitId)
        bid.setSourceName(sourceName)
        bid.setPayload(payload)
        return bid
    }

    /**
     * Leaves cachedTime unchanged, so expiry still counts from the earlier stamp.
     */
    fun update(placementId: String, state: Int, priority: Int) {
        this.placementId = placementId
        this.state = state
        this.priority = priority
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as BidCacheEntry
        if (placementId != other.placementId) return false
        if (price != other.price) return false
        if (creativeId != other.creativeId) return false
        if (adUnitId != other.adUnitId) return false
        if (sourceName != other.sourceName) return false
        if (payload != other.payload) return false
        if (cachedTime != other.cachedTime) return false
        if (state != other.state) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placementId?.hashCode() ?: 0
        result = 31 * result + price.hashCode()
        result = 31 * result + (creativeId?.hashCode() ?: 0)
        result = 31 * result + (adUnitId?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + cachedTime.hashCode()
        result = 31 * result + state
        result = 31 * result + priority
        return result
    }


    override fun toString(): String {
        return ""
    }

}
