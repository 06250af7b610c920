/*
 * Reads a double variable and narrows its value to Float for the value property.
 */
package app.binding

import variables.Variable

object FloatProperty : ValueProperty(Float::class.java, "value") {
    override fun get(obj: Any?): Any {
        val value = (obj as Variable.DoubleVariable).getValue()
        return (value as Double).toFloat()
    }
}
