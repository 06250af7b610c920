package tasks

/**
 * Work handed to a runnable to be done later (a page's visibility check, a deferred action).
 */
interface PendingTask {
    fun perform()
}
