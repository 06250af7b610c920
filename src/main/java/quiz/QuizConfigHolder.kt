package quiz

import family.ChildHolder

/**
 * Holds the notification module's view of the app (NotificationModuleImpl, registered at start-up).
 */
class QuizConfigHolder : ChildHolder<QuizConfig>() {
    companion object {
        @JvmField
        val instance = QuizConfigHolder()

        @JvmStatic
        fun getInstance(): QuizConfig = instance.sonInfor
    }
}
