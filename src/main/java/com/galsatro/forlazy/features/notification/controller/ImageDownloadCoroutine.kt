package com.galsatro.forlazy.features.notification.controller

import kotlinx.coroutines.delay

internal class ImageDownloadCoroutine {
    suspend fun run() {
        // Waits 5 seconds before touching the image directory.
        delay(5000L)

        try {
            if (!imageDir.exists()) {
                imageDir.mkdirs()
            }

            val imagesToDownload = knowledgeImageNames + (recipeImageNames + fitImageNames)
            for (imageName in imagesToDownload) {
                downloadImage(imageName)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
