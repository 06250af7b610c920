/*
 * Waits five seconds, creates the image directory if it is missing, then downloads each knowledge,
 * recipe and fit image name in turn.
 */
package com.galsatro.forlazy.features.notification.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Fetches the notifications' images once the app has started (launched at start-up). */
internal class ImageDownloadCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(5000L)

        // One try wraps the whole loop, so the first failing download stops all later ones, and
        // the error is only printed.
        try {
            val imageDir = NotificationImageManager.getImageDir()
            if (!imageDir.exists()) {
                imageDir.mkdirs()
            }

            val imagesToDownload = NotificationImageManager.knowledgeImageNames + (NotificationImageManager.recipeImageNames + NotificationImageManager.fitImageNames)
            for (imageName in imagesToDownload) {
                NotificationImageManager.downloadImage(imageName)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
