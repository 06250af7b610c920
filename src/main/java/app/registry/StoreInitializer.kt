/*
 * A function object that creates a new StateHolder; Companion uses it as the lazy initializer.
 */
package app.registry

internal data object StoreInitializer : () -> StateHolder {
    override fun invoke(): StateHolder {
        return StateHolder()
    }

}
