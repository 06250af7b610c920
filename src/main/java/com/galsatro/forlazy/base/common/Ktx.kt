package com.galsatro.forlazy.base.common

import D4.ConfigChangedEvent
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.blankj.utilcode.util.NetworkUtils
import com.common.android.flowbus.bus.BusType
import eventbus.EventBus
import eventbus.FlowBus

/**
 * Android creates content providers before Application.onCreate, which makes this an early init
 * point; it serves no data.
 */
class Ktx : ContentProvider() {
    /** The application, as the widget updater and the prefs providers ask for it. */
    object AppProvider {
        @JvmStatic
        fun getApp(): Application = app
    }

    companion object {
        /** The companion under the names some Java callers read it by. */
        @JvmField
        val AppProvider: Companion = this

        @JvmField
        val AppHolder: Companion = this

        lateinit var app: Application

        /**
         * Read when the class is first loaded, then refreshed on each network callback.
         */
        var initialized: Boolean = NetworkUtils.isConnected()

        // Publishes the current network state on the common bus
        fun onCreate(provider: Ktx) {
            initialized = NetworkUtils.isConnected()

            val event = ConfigChangedEvent(initialized)
            val busType = BusType.Common
            val bus = FlowBus.getBus() as EventBus?
            if (bus != null) {
                if (busType.isLatest) {
                    bus.postLatest(busType.isSticky, ConfigChangedEvent::class.java.name, event)
                } else {
                    bus.post(busType.isSticky, ConfigChangedEvent::class.java.name, event)
                }
            }
        }
    }

    override fun onCreate(): Boolean {
        context?.let {
            // app is only set when a context exists; reading it before then throws.
            app = it.applicationContext as Application
        }

        // Connect and disconnect both republish the current state.
        val callback =
            object : NetworkUtils.OnNetworkStatusChangedListener {
                override fun onDisconnected() {
                    onCreate(this@Ktx)
                }

                override fun onConnected(networkType: NetworkUtils.NetworkType) {
                    onCreate(this@Ktx)
                }
            }
        NetworkUtils.registerNetworkStatusChangedListener(callback)

        return true
    }

    /**
     * All data calls return null or 0.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(
        uri: Uri,
        values: ContentValues?,
    ): Uri? = null

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0
}
