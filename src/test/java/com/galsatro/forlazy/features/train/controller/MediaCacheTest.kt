package com.galsatro.forlazy.features.train.controller

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Where the follow-along video plays from: the file copied into the first cache when one of that
 * name is there, else the URL.
 */
@RunWith(RobolectricTestRunner::class)
class MediaCacheTest {
    private val context = RuntimeEnvironment.getApplication()
    private val url = "https://static.example/fitness/video/squat_12.mp4?sig=1"

    @Test
    fun playsTheCachedFileOfTheSameNameElseTheUrl() {
        assertNull(MediaCache.getFirstCachedFilePath(context, "squat_12.mp4"))
        assertEquals(Uri.parse(url), MediaCache.createMediaItem(context, url).localConfiguration!!.uri)

        val copied = File(File(context.cacheDir, MediaCache.firstCacheDirName).apply { mkdirs() }, "squat_12.mp4")
        copied.writeBytes(byteArrayOf(0, 0, 0, 24))

        assertEquals(copied.absolutePath, MediaCache.getFirstCachedFilePath(context, "squat_12.mp4"))
        assertEquals(Uri.fromFile(copied), MediaCache.createMediaItem(context, url).localConfiguration!!.uri)
    }
}
