package navigation

import report.ReportNavigator

/**
 * The report page's ways out to the rest of the app, through what the report module asks of it
 * (ReportModuleImpl).
 */
class Navigator {
    /** The history card's start button: the home pager's workout tab. */
    fun startTraining() {
        ReportNavigator.getInstance().resetCounter()
    }

    /** The weight-saved dialog's button when no ad was shown: the same follow-up as after the ad. */
    fun openFromReport() {
        ReportNavigator.getInstance().clearData()
    }

    companion object {
        private val instance = Navigator()

        fun getInstance(): Navigator = instance
    }
}
