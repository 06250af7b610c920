/*
 * Holds one StateHolder, created by StoreInitializer when store's value is first read.
 */
package app.registry

interface Companion  {
    companion object Holder {
        val store: Lazy<StateHolder> = lazy(StoreInitializer)
    }
}
