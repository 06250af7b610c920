/*
 * Applies one Glide image load to an ImageView when run as a Runnable. It first skips the work if
 * the view's Activity is finishing or destroyed. It then builds request options for center crop
 * and a placeholder, adds any extra bitmap transformations, and lets the optional requestModifier
 * replace the builder before loading into the view. Any exception while building the request falls
 * back to showing the given placeholder, or a random drawable from ImageLoader2.placeholders, with
 * CENTER_CROP.
 */
package com.galsatro.forlazy.base.tooler

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

class ImageLoadTask(
    val imageView: ImageView,
    val model: Any?,
    val centerCrop: Boolean,
    val usePlaceholder: Boolean,
    val placeholder: Drawable?,
    val transformations: Array<out Transformation<Bitmap>>,
    val requestModifier: (RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>?)?
) : Runnable {

    override fun run() {
        val placeholders = ImageLoader2.placeholders as ArrayList<Drawable>
        val rawContext = imageView.context

        if (rawContext is Activity) {
            if (rawContext.isFinishing || rawContext.isDestroyed) {
                return
            }
        }

        try {
            var requestBuilder = Glide.with(imageView).load(model)
            var requestOptions = RequestOptions()

            if (centerCrop) {
                requestOptions = requestOptions.centerCrop()
            }

            if (usePlaceholder) {
                if (placeholder != null) {
                    requestOptions = requestOptions.placeholder(placeholder)
                } else {
                    // Without a given placeholder a random bundled image is loaded alongside
                    val placeholderManager = Glide.with(rawContext)
                    // random() needs placeholders to hold at least one drawable, and the drawable
                    // it picks is loaded as a thumbnail with the same options.
                    val randomPlaceholder = placeholders.random()
                    requestBuilder = requestBuilder.thumbnail(
                        placeholderManager.load(randomPlaceholder)
                            .apply(requestOptions)
                    )
                }
            }
            requestBuilder = requestBuilder.apply(requestOptions)
            // transform replaces the crop set by the centerCrop option, so CenterCrop is put first
            // again; for example, centerCrop with one rounding transform yields CenterCrop and
            // then the rounding.
            if (transformations.toMutableList().isNotEmpty()) {
                requestBuilder =
                    requestBuilder.transform(
                        MultiTransformation(
                            listOfNotNull<Transformation<Bitmap>>(if (centerCrop) CenterCrop() else null) +
                                transformations.toList()
                        )
                    )
            }
            // A modifier that returns null leaves the current builder in use.
            requestModifier?.let { modifier ->
                requestBuilder.modifier()?.let { requestBuilder = it }
            }
            requestBuilder.into(imageView)
        } catch (t: Throwable) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageDrawable(
                placeholder ?: placeholders.random()
            )
        }
    }
}
