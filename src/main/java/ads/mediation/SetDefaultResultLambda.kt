package ads.mediation

import kotlin.jvm.internal.Ref

internal class SetDefaultResultLambda(
    private val enabled: Boolean,
    private val controller: AdController,
    private val result: Ref.ObjectRef<Any?>
) : () -> Unit {
    override fun invoke() {
        // Exactly one branch runs, so result always receives either maxValue() or valueFor(null).
        val useMonetary = enabled && controller.config.mode == 2
        if (useMonetary) {
            result.element = DefaultAdHolder.instance.maxValue()
        }
        if (!useMonetary) {
            result.element = DefaultAdHolder.instance.valueFor(null)
        }
    }
}
