package ads.mediation

import kotlin.jvm.internal.Ref

internal class SetAdResultLambda(
    private val enabled: Boolean,
    private val controller: AdController,
    private val result: Ref.ObjectRef<Any?>,
    private val adId: String,
    private val key: String,
    private val uid: String
) : () -> Unit {
    override fun invoke() {
        // The two branches are exclusive, so exactly one lookup writes result for each call.
        val useMonetary = enabled && controller.config.mode == 2
        val readonly = DefaultAdHolder.instance
        if (useMonetary) {
            result.element = readonly.maxValueExcluding(adId, key, uid)
        }
        if (!useMonetary) {
            result.element = readonly.maxValueFor(adId, key, uid)
        }
    }
}
