/*
 * Each resume stores the incoming result, sets the top bit of flags and re-enters
 * AdRepository2.fetch with null arguments and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.mediation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoaderContinuation(
    private val outer: AdRepository2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var first: String? = null
    var second: String? = null
    var third: Any? = null
    var fourth: Any? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(outerResult: kotlin.Result<Any?>): Any? {
        result = outerResult
        flags = flags or Int.MIN_VALUE
        return outer.fetch(null, null, this)
    }
}
