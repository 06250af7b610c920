/*
 * Writes a DefaultAdHolder maximum into the shared DoubleRef: plain maxValue when enabled and the
 * unit type is 2, otherwise maxValueByStatus with a null status.
 */
package ads.mediation

import kotlin.jvm.internal.Ref

internal class SetDefaultResultLambda(
    private val enabled: Boolean,
    private val controller: Strategy2<*>,
    private val result: Ref.DoubleRef
) : () -> Unit {
    override fun invoke() {
        val useMonetary = enabled && controller.config.unitType == 2
        if (useMonetary) {
            result.element = DefaultAdHolder.INSTANCE.maxValue()
        }
        if (!useMonetary) {
            result.element = DefaultAdHolder.INSTANCE.maxValueByStatus(null)
        }
    }
}
