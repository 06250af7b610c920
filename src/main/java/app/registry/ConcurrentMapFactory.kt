/*
 * A function object that returns a new, empty ConcurrentHashMap with String keys and Unit values
 * on each call.
 */
package app.registry

import java.util.concurrent.ConcurrentHashMap

internal data object ConcurrentMapFactory: ()-> ConcurrentHashMap<String, Unit> {
    override fun invoke(): ConcurrentHashMap<String, Unit> {
        return ConcurrentHashMap<String, Unit>()
    }

}
