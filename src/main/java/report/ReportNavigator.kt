package report

import family.ChildHolder

/**
 * Holds the report module (ReportModuleImpl, registered at start-up).
 */
class ReportNavigator : ChildHolder<ReportModule>() {
    fun get(): ReportModule = sonInfor

    fun service(): ReportModule = sonInfor

    companion object {
        @JvmField
        val instance = ReportNavigator()

        @JvmStatic
        fun getInstance(): ReportModule = instance.sonInfor
    }
}
