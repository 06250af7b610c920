package ads.mediation

import com.openmediation.sdk.api.toponCustom.ToponNotify
import com.openmediation.sdk.api.toponCustom.ToponStrategy1Notify
import com.openmediation.sdk.api.tradplusCustom.TradplusBidNotify
import java.util.ArrayList

/**
 * Base for loaders of one ad type. Subclasses supply loading, readiness, expiry and the notify
 * callbacks.
 */
abstract class AdapterBase(@JvmField val adType: Int) {

    abstract suspend fun loadAd()

    abstract fun onToponNotify(notify: ToponNotify)

    abstract fun onToponStrategyNotify(notify: ToponStrategy1Notify)

    abstract fun onBidNotify(notify: TradplusBidNotify)

    abstract fun onListNotify(list: ArrayList<BidItem>)

    /**
     * The default start completes at once with Unit and never suspends.
     */
    open suspend fun onStart() {
    }

    abstract fun isReady(): Boolean

    /**
     * The default adds no condition of its own for showing.
     */
    open fun canShow(): Boolean {
        return true
    }

    abstract fun isExpired(): Boolean
}
