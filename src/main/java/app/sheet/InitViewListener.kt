package app.sheet

/**
 * A fragment that sets up its views in onReadView, which BaseFragment calls once the view is made.
 */
interface InitViewListener {
    fun onReadView()
}
