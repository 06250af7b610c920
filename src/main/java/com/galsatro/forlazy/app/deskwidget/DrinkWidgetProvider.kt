package com.galsatro.forlazy.app.deskwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.galsatro.forlazy.R
import com.galsatro.forlazy.base.templatemodel.HydrationController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The water widget: today's intake against the daily goal, on the widget_water_reminder layout.
 */
class DrinkWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        refresh(context, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action ?: return
        WidgetPinRegistry.pendingCallbacks.remove(action)?.invoke()
        if (action == TotalWidgetProvider.ACTION_REFRESH) {
            intent.getIntArrayExtra("extra_widget_ids")?.let { refresh(context, it) }
        }
    }

    private fun refresh(context: Context, ids: IntArray) {
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                WidgetPinRegistry.drinkController.updateWidgets(ids, R.layout.widget_water_reminder) { views ->
                    updateViews(context, views)
                }
            } finally {
                pending.finish()
            }
        }
    }

    suspend fun updateViews(context: Context?, views: RemoteViews?) {
        val intake = drinkIntake()
        val goal = HydrationController.maxIntake
        views?.setTextViewText(R.id.totalText, "$intake/$goal ml")
        views?.setProgressBar(R.id.progressBar_07ab, goal, intake, false)
        // The time of this update.
        views?.setTextViewText(R.id.hourText, SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()))
    }

    companion object {
        @JvmField
        var DEFAULT_FLAG = 0

        @JvmField
        var state = 0
    }
}
