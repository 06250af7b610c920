/*
 * Binds a color variable as an integer property: writes wrap the int in a Color, and reads return
 * that Color's a.
 */
package app.binding

import com.yandex.div.evaluable.types.Color
import variables.Variable

object ColorProperty : ValueProperty() {

    override fun setValue(obj: Any?, value: Int) {
        (obj as Variable.ColorVariable).set(Color(value))
    }

    override fun get(obj: Any?): Any {
        val value = (obj as Variable.ColorVariable).getValue()
        return (value as Color).a
    }
}
