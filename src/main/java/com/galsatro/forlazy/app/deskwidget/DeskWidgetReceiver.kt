/*
 * Routes system broadcasts by the kind given at construction. Kind 0 turns timezone, date and
 * clock changes into widget update requests. Any other kind triggers notifications when the device
 * is unlocked. Intents with other actions are ignored.
 */
package com.galsatro.forlazy.app.deskwidget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galsatro.forlazy.features.notification.controller.NotificationController

class DeskWidgetReceiver(val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val action = intent?.action
                when (action) {
                    // Timezone and date changes both pass 6 to enqueueUpdate, while a manual clock
                    // change passes 4.
                    Intent.ACTION_TIMEZONE_CHANGED -> //系统时区已更改为另一个
                        WidgetUpdater.enqueueUpdate(context, 6)
                    Intent.ACTION_DATE_CHANGED -> //日期改变。不要与ACTION_TIME_TICK混淆！
                        WidgetUpdater.enqueueUpdate(context, 6)
                    Intent.ACTION_TIME_CHANGED -> {
                        //设置系统时间
                        WidgetUpdater.enqueueUpdate(context, 4)
                    }
                }
            }
            else -> {
                if (intent?.action == Intent.ACTION_USER_PRESENT) {
                    NotificationController.triggerBothNotification()
                } else if (intent?.action == Intent.ACTION_SCREEN_ON) {
                    println()
                }
            }
        }
    }
}
