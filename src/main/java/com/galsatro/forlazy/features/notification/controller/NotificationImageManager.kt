/*
 * Keeps notification images in a notification_images folder under the app's files directory.
 * downloadImage fetches a named image from the resource server into that folder, and
 * pickExistingImage chooses one of the files already present at random. decodeBitmap then turns
 * the chosen file into a Bitmap, falling back to a bundled resource when no file is available.
 */
package com.galsatro.forlazy.features.notification.controller

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import family.UrlKeys
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

object NotificationImageManager {

    /**
     * Twenty names padded to two digits, newfit_01.jpg through newfit_20.jpg.
     */
    val fitImageNames = ArrayList((1..20).map {
        "newfit_%02d.jpg".format(it)
    })

    val recipeImageNames = ArrayList((1..20).map {
        "newrecipes_%02d.jpg".format(it)
    })

    val knowledgeImageNames = ArrayList((1..20).map {
        "newknowledge_%02d.jpg".format(it)
    })

    fun getImageDir(): File {
        return File(NotificationContextProvider.notificationContext.filesDir, "notification_images")
    }

    fun pickExistingImage(imageList: ArrayList<String>): File {
        try {
            val result = imageList.map { File(getImageDir(), it) }.filter { it.exists() }
            // A File with an empty path signals that no image is available; decodeBitmap checks
            // for it and decodes the resource instead.
            return if (result.isNotEmpty()) result[Random.nextInt(result.size)] else File("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return File("")
    }

    fun downloadImage(name: String) {
        val dir = getImageDir()
        val file = File(dir, name)
        // A file that already exists is never downloaded again.
        if (file.exists()) return
        try {
            val urlStr = AppUrlConfig().getUrl(UrlKeys.RESOURCE_URL) + "/fitness/constant/push1/" + name
            val url = URL(urlStr)
            val conn = url.openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                val code = conn.responseCode
                // Other status codes, and any exception, leave the folder unchanged.
                if (code == HttpURLConnection.HTTP_OK) {
                    dir.mkdirs()
                    // Writing under a .tmp name first means pickExistingImage, which matches only
                    // the final names, never picks up a partial download.
                    val tmp = File(dir, "$name.tmp")
                    conn.inputStream.use { input ->
                        FileOutputStream(tmp).use { out -> input.copyTo(out) }
                    }
                    tmp.renameTo(file)
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The !! turns a null decode into a NullPointerException, which the catch answers by decoding
     * the resource; a null from that second decode is not caught.
     */
    fun decodeBitmap(file: File, resId: Int): Bitmap {
        return try {
            (if (file.exists() && file.path.isNotEmpty()) {
                BitmapFactory.decodeFile(file.absolutePath)
            } else {
                BitmapFactory.decodeResource(
                    NotificationContextProvider.notificationContext.resources,
                    resId
                )
            })!!
        } catch (e: Exception) {
            e.printStackTrace()
            BitmapFactory.decodeResource(
                NotificationContextProvider
                    .notificationContext.resources, resId
            )!!
        }
    }
}
