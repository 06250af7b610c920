/*
 * Captures the application context when the provider is created, so code without a Context can
 * reach it through the companion. Every query and write method is an empty stub that returns null
 * or 0.
 */
package com.galsatro.forlazy.features.notification.controller

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

class NotificationContextProvider : ContentProvider() {
    companion object {
        /**
         * Reading notificationContext before onCreate has set it throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var notificationContext: Context

        /** The application context captured in onCreate. */
        @JvmStatic
        fun getAppContext(): Context = notificationContext

        /**
         * The JvmName makes this getter visible to Java as appContext().
         */
        val appContext: Context
            @JvmName("appContext") get() = notificationContext
    }

    override fun onCreate(): Boolean {
        // If context is null, the property stays uninitialized, yet onCreate still reports
        // success.
        context?.let { notificationContext = it.applicationContext }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
