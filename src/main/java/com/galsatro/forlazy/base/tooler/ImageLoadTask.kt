package com.galsatro.forlazy.base.tooler

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Starts one load into imageView; if anything throws, a placeholder is set directly instead.
 */
class ImageLoadTask(
    val imageView: ImageView,
    val model: Any?,
    val centerCrop: Boolean,
    val usePlaceholder: Boolean,
    val placeholder: Drawable?,
    val transformations: Array<out Y0.m_2<Bitmap>>,
    val requestModifier: (com.bumptech.glide.l_2<Drawable>.() -> com.bumptech.glide.l_2<Drawable>?)?
) : Runnable {

    override fun run() {
        val placeholders = ImagePlaceholders.drawables
        val rawContext = imageView.context

        // A finishing or destroyed Activity gets neither a load nor a fallback image, so the view
        // stays unchanged.
        if (rawContext is Activity) {
            if (rawContext.isFinishing || rawContext.isDestroyed) {
                return
            }
        }

        try {
            val requestManager = com.bumptech.glide.b_2.c(imageView)
            var requestBuilder = com.bumptech.glide.l_2<Drawable>(
                requestManager.n, requestManager, Drawable::class.java, requestManager.u
            ).C(model)
            var requestOptions = q1.h_2()

            if (centerCrop) {
                requestOptions = requestOptions.q(h1.l_2.c, h1.i_2())
            }

            if (usePlaceholder) {
                if (placeholder != null) {
                    requestOptions = requestOptions.j(placeholder)
                } else {
                    // Without a given placeholder a random bundled image is loaded alongside
                    u1.k_2.c(
                        rawContext,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                    )
                    val placeholderManager = com.bumptech.glide.b_2.b(rawContext).y_2.f(rawContext)
                    val randomPlaceholder = placeholders.random()
                    // The placeholder request also receives requestOptions, so centerCrop applies
                    // to it too.
                    requestBuilder = requestBuilder.D(
                        com.bumptech.glide.l_2<Drawable>(
                            placeholderManager.n, placeholderManager, Drawable::class.java, placeholderManager.u
                        )
                            .C(randomPlaceholder)
                            .a(q1.h_2.t(a1.j_2.a))
                            .a(requestOptions)
                    )
                }
            }
            // Applied after every change to requestOptions above, so this must stay below them.
            requestBuilder = requestBuilder.a(requestOptions)
            // An empty transformations array skips this step entirely.
            if (transformations.toMutableList().isNotEmpty()) {
                requestBuilder =
                    requestBuilder.p(Y0.g_2(transformations.toList()), true)
            }
            // The modifier runs last, after options and transformations; a null result keeps the
            // current builder.
            requestModifier?.let { modifier ->
                requestBuilder.modifier()?.let { requestBuilder = it }
            }
            requestBuilder.x(imageView)
        } catch (t: Throwable) {
            // The fallback image is always center-cropped, whatever centerCrop was.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageDrawable(
                placeholder ?: placeholders.random()
            )
        }
    }
}
