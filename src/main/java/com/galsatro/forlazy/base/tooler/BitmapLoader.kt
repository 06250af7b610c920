package com.galsatro.forlazy.base.tooler

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File

object BitmapLoader {
    /**
     * Blocks the calling thread until the load ends; any exception from any step yields null.
     */
    fun loadBitmap(context: Context, model: Any?): Bitmap? {
        return try {
            u1.k_2.c(
                context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
            )
            val glide = com.bumptech.glide.b_2.b(context).y_2.f(context)
            val requestBuilder = com.bumptech.glide.l_2<Bitmap>(
                glide.n, glide, Bitmap::class.java, glide.u
            ).a(com.bumptech.glide.m_2.D)

            val loadedTarget = when (model) {
                // The cast to String? picks the String overload for a null model.
                null -> requestBuilder.C(model as String?)
                is String -> requestBuilder.C(model)
                is Drawable -> requestBuilder.C(model)
                    .a(q1.h_2.t(a1.j_2.a))

                is Int -> requestBuilder.A(model)
                is Bitmap -> requestBuilder.C(model)
                    .a(q1.h_2.t(a1.j_2.a))

                is Uri -> requestBuilder.C(model)
                is File -> requestBuilder.C(model)
                is ByteArray -> requestBuilder.B(model)
                else -> requestBuilder.C(model)
            }

            // Blocks until the bitmap is ready
            val future = q1.f_2<Bitmap>()
            loadedTarget.y(future, future, loadedTarget, u1.e_2.b)
            // An exception from get() reaches the catch below, and the method returns null.
            future.get()
        } catch (t: Throwable) {
            null
        }
    }
}
