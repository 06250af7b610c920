/*
 * Exposes a long variable as an Int property, widening writes to Long and narrowing reads to Int.
 */
package app.binding

import variables.Variable

object IntProperty : ValueProperty() {

    override fun setValue(obj: Any?, value: Int) {
        (obj as Variable.LongVariable).set(value.toLong())
    }

    override fun get(obj: Any?): Any {
        val value = (obj as Variable.LongVariable).getValue()
        // toInt keeps only the low 32 bits, so stored values outside the Int range wrap around.
        return (value as Long).toInt()
    }
}
