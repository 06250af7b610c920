package com.galsatro.forlazy.app.deskwidget

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Queued by WidgetUpdater: asks every placed widget of both kinds to refresh.
 */
class WidgetUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        if (inputData.getBoolean("debugLog", false)) {
            Log.d("WidgetUpdateWorker", "manualUpdate=" + inputData.getBoolean("manualUpdate", false))
        }
        WidgetPinRegistry.totalController.broadcastAction(TotalWidgetProvider.ACTION_REFRESH)
        WidgetPinRegistry.drinkController.broadcastAction(TotalWidgetProvider.ACTION_REFRESH)
        return Result.success()
    }
}
