package stickyevent

/**
 * Tells the home pager that a tab was entered; [homeVideoToDiscover] marks an entry from the home
 * video.
 */
class MainTabStickyEvent {
    var homeVideoToDiscover: Boolean? = null
}
