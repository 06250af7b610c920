package app.scheduling

import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import androidx.work.Logger

object SystemJobSchedulers {

    val TAG: String = Logger.tagWithPrefix("SystemJobScheduler")

    fun createJobScheduler(context: Context): JobScheduler {
        // The cast throws when the service lookup yields null; below API 34 the system instance is
        // returned unwrapped.
        val systemJobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // From API 34 on, the system scheduler is wrapped before it is handed out
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return DesktopWidgetInjectCoroutine.wrapJobScheduler(systemJobScheduler)
        }
        return systemJobScheduler
    }
}
