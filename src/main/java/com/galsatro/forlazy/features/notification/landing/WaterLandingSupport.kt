package com.galsatro.forlazy.features.notification.landing

import android.app.Activity
import android.util.Log
import com.galsatro.forlazy.base.templatemodel.HydrationController
import com.galsatro.forlazy.features.notification.controller.NotificationController
import com.galsatro.forlazy.features.notification.controller.NotificationScheduler
import com.galsatro.forlazy.framework.ext.GlobalEvent
import crypto.fips.Lock2

// The water landing's names for the hydration calls of this version (HydrationController, the
// reminder schedule).

/** Posted on the common bus while water is added from elsewhere: [state] 0 once the cup is stored. */
class AddWaterAction(override val state: Int) : GlobalEvent

/** Today's intake in ml. */
suspend fun HydrationController.getTodayTotalIntake(): Int = getTotalDailyIntake()

/** Stores one cup for today when [needRecord]. */
suspend fun HydrationController.newAddWellGo(needRecord: Boolean) {
    if (needRecord) addWaterIntake()
}

/** A skipped cup: the reminder counts as not recently shown, so the next one may come. */
fun HydrationController.resetWellGo() {
    NotificationController.lastNotifyTime = 0
}

/** Starts the periodic reminder check (once per process). */
fun HydrationController.start() {
    NotificationScheduler.INSTANCE.start()
}

/** Leaving the landing: the widgets read today's intake again. */
fun HydrationController.checkBack() {
    Lock2.onIntakeChanged?.invoke()
}

/** A water amount as the landing shows it: the plain number. */
fun Any.toWaterString(): String = toString()

/** The reward page of a cup added from the landing: the page id and the amount added. */
class AddWaterRewardSkinPage(val pageId: Int, val addNum: String)

/** Reward skins for adding water: this version ships none, so no reward page is made or shown. */
object SkinRewardHelper {
    fun checkAndTriggerSkinReward(activity: Activity, makePage: (Int) -> AddWaterRewardSkinPage) {
    }
}

/** The landing's debug log. */
object Timelog {
    fun d(message: String) {
        Log.d("Timelog", message)
    }
}
