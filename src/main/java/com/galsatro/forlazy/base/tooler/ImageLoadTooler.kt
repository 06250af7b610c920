package com.galsatro.forlazy.base.tooler

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The recipe cards' image loads: one ImageLoadTask on the view's queue, with the card's colour as
 * placeholder, no corner transformation, and a hook on Glide's request.
 */
object ImageLoadTooler {

    /** url is an image address or a drawable resource; successHandler runs once it is shown. */
    fun load(any: ImageView, url: Any, placeholderColor: Drawable, successHandler: () -> Unit) {
        loadImageWithAppTag(any, url, placeholderColor) { builder ->
            builder.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    successHandler()
                    return false
                }
            })
        }
    }

    fun loadImageWithAppTag(view: ImageView, url: Any?, customPlaceholder: Drawable?, listener: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>?) {
        view.post(ImageLoadTask(view, url, true, true, customPlaceholder, arrayOf(), listener))
    }
}
