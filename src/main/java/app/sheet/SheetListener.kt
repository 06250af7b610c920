package app.sheet

/**
 * A fragment that sets up its views in initView, which BaseFragment calls once the view is made.
 */
interface SheetListener {
    fun initView()
}
