/*
 * Receives a device id and stores it as both the device id and the guid for request headers. It
 * then makes sure a user token exists, registering a visitor if none is stored, and calls callback
 * only once a token is stored.
 */
package com.galsatro.forlazy.framework.network

import com.galsatro.forlazy.base.extention.CoroutineScopes
import app.cache.lazy.LazyStringCache
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class BizHeaderInitializer(val callback: () -> Unit) : LazyStringCache.Callback {
    override fun onResult(s: String?) {
        // An empty string is stored as null, the same as no id.
        val id = s!!.takeIf { it.isNotEmpty() }
        BizHeaderInterceptor.deviceIdPref.setStoredValue(id)
        BizHeaderInterceptor.guidPref.setStoredValue(id)
        // The ids are stored before this coroutine starts, so the register request already carries
        // them; any error is printed and callback is not called.
        CoroutineScopes.scope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            val token = BizHeaderInterceptor.userTokenPref.getStoredValue()
            // Register as a visitor when no user token is stored yet
            if (token.isNullOrEmpty()) {
                val resp = ApiServiceHolder.api.registerVisitor()
                resp.data?.token?.let {
                    BizHeaderInterceptor.userTokenPref.setStoredValue(it)
                }
            }

            val token2 = BizHeaderInterceptor.userTokenPref.getStoredValue()
            if (!token2.isNullOrEmpty()) {
                callback()
            }
        }
    }
}
