/*
 * Loads any supported Glide model into a Bitmap synchronously, blocking the calling thread until
 * Glide finishes, and turns every failure into null instead of an exception.
 */
package com.galsatro.forlazy.base.tooler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import java.io.File

object BitmapLoader {
    fun loadBitmap(context: Context, model: Any?): Bitmap? {
        return try {
            val requestBuilder = Glide.with(context).asBitmap()

            val loadedTarget = when (model) {
                // The cast gives null a String? type, so the String overload of load is chosen.
                null -> requestBuilder.load(model as String?)
                is String -> requestBuilder.load(model)
                is Drawable -> requestBuilder.load(model)

                is Int -> requestBuilder.load(model)
                is Bitmap -> requestBuilder.load(model)

                is Uri -> requestBuilder.load(model)
                is File -> requestBuilder.load(model)
                is ByteArray -> requestBuilder.load(model)
                else -> requestBuilder.load(model)
            }

            // Blocks until the bitmap is ready
            val future = loadedTarget.submit()
            future.get()
        } catch (t: Throwable) {
            // Load errors, interruption and exceptions thrown by get all end here as a null
            // result.
            null
        }
    }
}
