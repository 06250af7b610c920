/*
 * Fetches the basic config and applies its fields to app-wide ad and analytics settings. A
 * successful fetch first stores the current time under "kysucldconfig", which ConfigController
 * reads to schedule later fetches. String fields are skipped when they are null or empty. Numeric
 * fields fall back to defaults when they don't parse, and each inner try keeps one failing field
 * from stopping the rest. Disabled events are split on semicolons with any following spaces, so
 * "a; b;c;" yields [a, b, c] once the empty tail is filtered out.
 */
package com.galsatro.forlazy.fa.updateModule

import analytics.EventLogger
import com.galsatro.forlazy.base.tooler.SharedPrefsManager
import com.galsatro.forlazy.myads.event.AdEventTracker
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.SplashAdController
import app.config.ConfigRequest
import model.ConfigInfo

class GetConfigRequestCoroutine {
    suspend operator fun invoke() {
        try {
            val configResult = ConfigRequest.api.fetchBasicConfig()
            System.out.print(configResult)
            
            // 保存最后一次成功获取配置的时间（毫秒时间戳）
            SharedPrefsManager.putLong2(System.currentTimeMillis(), "kysucldconfig")
            
            // A notifyFlag of "1" clears the splash notify flag, and any other value leaves it as
            // it is.
            val isNeedNotify = (configResult.data as ConfigInfo?)?.notifyFlag == "1"
            if (isNeedNotify) {
                // 重置开屏界面Coldstart通知标记
                SplashAdController.notifyEnabled = false
            }
            // 处理禁用的事件配置
            (configResult.data as ConfigInfo?)?.disabledEvents?.let { disabledEventsStr ->
                if (disabledEventsStr.isNotEmpty()) {
                    // 解析禁用事件字符串，用分号和空格分隔
                    val eventsList = disabledEventsStr.split(Regex(""";\s*"""))
                        .filter { it.isNotEmpty() }
                    // 直接赋值给EventLogger的禁用事件集合
                    EventLogger.disabledEvents = eventsList
                }
            }
            
            // 处理屏幕分隔时间配置
            (configResult.data as ConfigInfo?)?.screenSeparateTime?.let { screenSeparateTimeStr ->
                if (screenSeparateTimeStr.isNotEmpty()) {
                    // Unparseable text falls back to 60 seconds, and the value is stored in
                    // milliseconds, so "90" stores 90000.
                    try {
                        // 解析屏幕分隔时间字符串为整数
                        val screenSeparateTime = screenSeparateTimeStr.toLongOrNull()?:60
                        // 转换秒到毫秒并更新到AdShowManager
                        AdShowManager.instance.screenSeparateTime.setStoredValue(screenSeparateTime * 1000)
                        AdShowManager.instance.getScreenSeparateTime2()
                    } catch (e: Exception) {
                        System.out.print(e)
                    }
                }
            }

            // 处理间隔时间配置
            (configResult.data as ConfigInfo?)?.gapTime?.let { gapTimeStr ->
                if (gapTimeStr.isNotEmpty()) {
                    // Unparseable gap text falls back to 0, so "abc" stores 0 ms while "5" stores
                    // 5000.
                    try {
                        // 解析间隔时间字符串为整数
                        val gapTime = gapTimeStr.toLongOrNull() ?: 0
                        // 转换秒到毫秒并更新到AdShowManager
                        AdShowManager.instance.gapTime.setStoredValue(gapTime * 1000)
                        AdShowManager.instance.getGapTime2()
                    } catch (e: Exception) {
                        System.out.print(e)
                    }
                }
            }

            // 处理屏幕配置
            (configResult.data as ConfigInfo?)?.screenConfig?.let { screenConfigStr ->
                if (screenConfigStr.isNotEmpty()) {
                    try {
                        // 更新到AdShowManager
                        AdShowManager.instance.screenConfig = screenConfigStr
                        // The raw string is set first, and parseScreenConfig, which takes no
                        // argument, is called only afterwards. An exception from either step is
                        // printed, and the remaining fields are still applied.
                        AdShowManager.instance.parseScreenConfig()

                    } catch (e: Exception) {
                        System.out.print(e)
                    }
                }
            }

            // 处理原生广告配置
            (configResult.data as ConfigInfo?)?.nativeConfig?.let { nativeConfigStr ->
                if (nativeConfigStr.isNotEmpty()) {
                    try {
                        // 更新到AdShowManager
                        AdShowManager.instance.nativeConfig = nativeConfigStr
                        // Same order as the screen config: the raw string is stored before
                        // parseNativeConfig is called.
                        AdShowManager.instance.parseNativeConfig()
                    } catch (e: Exception) {
                        System.out.print(e)
                    }
                }
            }

            // 处理上报方式配置
            (configResult.data as ConfigInfo?)?.reportMode?.let { reportModeStr ->
                if (reportModeStr.isNotEmpty()) {
                    // Non-numeric text sets report mode 0.
                    try {
                        // 解析上报方式配置
                        val reportMode = reportModeStr.toIntOrNull() ?: 0
                        // 设置广告事件上报方式
                        AdEventTracker.reportMode = reportMode

                    } catch (e: Exception) {
                        System.out.print(e)
                    }
                }
            }
        }  catch (e: Exception) {
            // Reached when the fetch itself or an unguarded step fails, and settings applied
            // before the failure stay in place.
            e.printStackTrace() // 打印完整堆栈跟踪
        }
    }
}
