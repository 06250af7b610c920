/*
 * Writes into the shared DoubleRef the largest value that excludes the given ad id, key and uid.
 * When enabled and the controller's unit type is 2, DefaultAdHolder computes it; otherwise
 * RecordStore computes it over the same holder. Exactly one branch runs.
 */
package ads.mediation

import kotlin.jvm.internal.Ref

internal class SetAdResultLambda(
    private val enabled: Boolean,
    private val controller: Strategy2<*>,
    private val result: Ref.DoubleRef,
    private val adId: String,
    private val key: String,
    private val uid: String
) : () -> Unit {
    override fun invoke() {
        val useMonetary = enabled && controller.config.unitType == 2
        val readonly = DefaultAdHolder.INSTANCE
        if (useMonetary) {
            result.element = readonly.maxValueExcluding(adId, key, uid)
        }
        if (!useMonetary) {
            result.element = RecordStore.maxValueExcludingKey(readonly, adId, key, uid)
        }
    }
}
