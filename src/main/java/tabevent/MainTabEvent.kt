package tabevent

/**
 * Asks the home pager to show page [tab]. Posted on the common bus under this class name; a tab
 * asked for before the pager exists waits in [pendingTab].
 */
class MainTabEvent {
    @JvmField
    var tab: Int = 0

    companion object {
        @JvmField
        var pendingTab: Int = 0
    }
}
