/*
 * Sets up the application: onCreate registers the application and a DefaultCallbacks object with
 * AppUtils, sets AppUtils.enabled, and creates the single ViewModelStore that viewModelStore
 * returns.
 */
package com.galsatro.forlazy.base.common

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.util.AppUtils

open class BaseApplication :
    Application(),
    ViewModelStoreOwner {
    lateinit var mAppViewModelStore: ViewModelStore

    class DefaultCallbacks

    override fun onCreate() {
        super.onCreate()
        val callbacks = DefaultCallbacks()
        AppUtils.commonHelper = this
        AppUtils.listener = callbacks
        AppUtils.enabled = true
        mAppViewModelStore = ViewModelStore()
    }

    /**
     * Reading this before onCreate has run throws, because mAppViewModelStore is lateinit.
     */
    final override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore
}
