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

/**
 * The health widget: today's water intake, weight, recipe kcal and train calories, on the
 * widget_health_data_card layout.
 */
class TotalWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        refresh(context, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action ?: return
        // The pin callback of WidgetPinRegistry.requestPin comes back under its own action; it
        // runs once.
        WidgetPinRegistry.pendingCallbacks.remove(action)?.invoke()
        if (action == ACTION_REFRESH) {
            intent.getIntArrayExtra("extra_widget_ids")?.let { refresh(context, it) }
        }
    }

    private fun refresh(context: Context, ids: IntArray) {
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                updateViews(this@TotalWidgetProvider, context, ids)
            } finally {
                pending.finish()
            }
        }
    }

    suspend fun updateWater(context: Context?, views: RemoteViews?) {
        val intake = fetchWaterIntake()
        views?.setTextViewText(R.id.valueText_09e8, "$intake ml")
        views?.setProgressBar(R.id.progressBar_07ab, HydrationController.maxIntake, intake, false)
    }

    suspend fun updateWeight(context: Context?, views: RemoteViews?) {
        // Today's weight record first; without one, the current weight in the user's profile
        // (heightValue is its usercurrentWeight column). Either may be stored in pounds, so it is
        // put in kilograms first.
        val day = fetchWeightDay()
        val weight = day?.run { convertWeight(true); tempWeight } ?: fetchWeightUser()?.run { toMetricWeight(); heightValue }
        views?.setTextViewText(R.id.textView_09fb, if (weight == null) "--" else "${Math.round(weight * 10) / 10.0} kg")
    }

    suspend fun updateCalories(context: Context?, views: RemoteViews?) {
        val record = fetchRecipeKcal()
        val kcal = if (record == null) 0.0 else record.bkfast_kcal + record.lunch_kcal + record.diner_kcal + record.snack_kcal
        views?.setTextViewText(R.id.textView_09ff, "${Math.round(kcal)} kcal")
    }

    suspend fun updateBurn(context: Context?, views: RemoteViews?) {
        views?.setTextViewText(R.id.textView_0a01, "${fetchTrainCalorie()} kcal")
    }

    companion object {
        const val ACTION_REFRESH = "com.galsatro.forlazy.action.WIDGET_REFRESH"

        @JvmField
        var zeroValue = 0

        @JvmStatic
        suspend fun updateViews(provider: TotalWidgetProvider, context: Context?, ids: IntArray?) {
            WidgetPinRegistry.totalController.updateWidgets(ids ?: return, R.layout.widget_health_data_card) { views ->
                provider.updateWater(context, views)
                provider.updateWeight(context, views)
                provider.updateCalories(context, views)
                provider.updateBurn(context, views)
            }
        }
    }
}
