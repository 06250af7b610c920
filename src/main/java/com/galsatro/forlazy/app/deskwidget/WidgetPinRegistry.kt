/*
 * Wraps one AppWidgetProvider class with helpers to check for placed widgets, broadcast an action
 * to them, ask the launcher to pin a new one, and redraw given widget ids. Two companion accessors
 * build cached registries for the total and drink providers; each is held weakly and rebuilt once
 * collected. Pin success blocks are kept in the shared pendingCallbacks map, keyed by a
 * per-provider action, and the preferences object is created lazily once.
 */
package com.galsatro.forlazy.app.deskwidget

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.galsatro.forlazy.base.common.Ktx
import com.galsatro.forlazy.base.common.OneTimePrefs
import java.lang.ref.WeakReference
import java.util.function.Supplier

class WidgetPinRegistry<T : AppWidgetProvider>(
    private val providerClass: Class<T>,
    application: Application?
) {
    /**
     * Weak reference, so the registry does not pin the Application; when it is cleared or null,
     * Ktx.app is used instead.
     */
    private val contextRef = WeakReference<Context>(application)
    private val context: Context
        get() = contextRef.get() ?: Ktx.app

    fun hasWidgets(): Boolean {
        val widgetIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, providerClass))
        return widgetIds.isNotEmpty()
    }

    fun broadcastAction(action: String) {
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(
                ComponentName(context, providerClass)
            )
        // Nothing is sent when this provider has no widgets; otherwise the ids travel under
        // extra_widget_ids.
        if (ids.isNotEmpty()) {
            val intent = Intent(context, providerClass)
            intent.setAction(action)
            intent.putExtra("extra_widget_ids", ids)
            context.sendBroadcast(intent)
        }
    }

    /**
     * The block is stored only when pinning is supported; otherwise it is dropped and the request
     * does nothing.
     */
    fun requestPin(
        block: () -> Unit,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val myProv = ComponentName(context, providerClass)

        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            // There is one action per provider class: for example, package p with
            // DrinkWidgetProvider gives p.ACTION_APPWIDGET_PINNED_DrinkWidgetProvider, so a new
            // request for the same provider replaces its earlier block.
            val action = context.getPackageName() + ".ACTION_APPWIDGET_PINNED_" + providerClass.simpleName
            // Request code 0 is shared, but the distinct action keeps each provider's
            // PendingIntent separate, and FLAG_UPDATE_CURRENT refreshes an existing one.
            val successCallback = PendingIntent.getBroadcast(
                context, 0, Intent(action).setComponent(
                    ComponentName(context, providerClass)
                ), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            pendingCallbacks[action] = block
            appWidgetManager.requestPinAppWidget(myProv, null, successCallback)
        }
    }

    /**
     * Each id gets a fresh RemoteViews from layoutId, which ui fills before it is pushed; ids are
     * handled one after another, and an empty array does nothing.
     */
    suspend fun updateWidgets(
        widgetIds: IntArray, layoutId: Int,
        ui: suspend (views: RemoteViews) -> Unit,
    ) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        for (widgetId in widgetIds) {
            val views = RemoteViews(context.packageName, layoutId)
            ui(views)
            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }

    companion object {
        @Volatile
        var totalInstance: WeakReference<WidgetPinRegistry<TotalWidgetProvider>>? = null
        val totalController: WidgetPinRegistry<TotalWidgetProvider>
            get() {
                // Double-checked locking: the fast path reads the volatile weak reference, and the
                // lock rechecks it so that concurrent callers share one instance; because the
                // reference is weak, a collected registry is rebuilt on a later call.
                var instance = totalInstance?.get()
                if (instance != null) return instance
                synchronized(this) {
                    instance = totalInstance?.get()
                    if (instance == null) {
                        instance = WidgetPinRegistry<TotalWidgetProvider>(
                            TotalWidgetProvider::class.java,
                            Ktx.app
                        )
                        totalInstance = WeakReference(instance)
                    }
                    return instance!!
                }
            }

        @Volatile
        var drinkInstance: WeakReference<WidgetPinRegistry<DrinkWidgetProvider>>? = null

        /** The water widget's registry, built on first get() (the module registry's name). */
        @JvmField
        val instance: Supplier<WidgetPinRegistry<DrinkWidgetProvider>> = Supplier { drinkController }
        val drinkController: WidgetPinRegistry<DrinkWidgetProvider>
            get() {
                // Same double-checked, weakly held scheme as totalController.
                var instance = drinkInstance?.get()
                if (instance != null) return instance
                synchronized(this) {
                    instance = drinkInstance?.get()
                    if (instance == null) {
                        instance = WidgetPinRegistry<DrinkWidgetProvider>(
                            DrinkWidgetProvider::class.java,
                            Ktx.app
                        )
                        drinkInstance = WeakReference(instance)
                    }
                    return instance!!
                }
            }

        /**
         * One OneTimePrefs per process, created on the first .value.
         */
        val preferences: Lazy<OneTimePrefs> = lazy {
            OneTimePrefs()
        }

        /**
         * Shared by both registries and keyed by pin action, so entries from the total and drink
         * providers never collide.
         */
        val pendingCallbacks: MutableMap<String, () -> Unit> = mutableMapOf()

    }
}
