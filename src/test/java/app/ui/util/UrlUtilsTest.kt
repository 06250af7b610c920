package app.ui.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** A resource path from the server becomes the URL the images and videos are fetched from. */
class UrlUtilsTest {

    @After
    fun clear() {
        System.clearProperty("forlazy.server")
    }

    @Test
    fun relativePathsJoinTheResourceHostAndFullUrlsStay() {
        System.setProperty("forlazy.server", "http://localhost:8080")

        assertEquals("http://localhost:8080/fitness/a.png", UrlUtils.resolveUrl("fitness/a.png"))
        assertEquals("http://localhost:8080/fitness/a.png", UrlUtils.resolveUrl("/fitness/a.png"))
        assertEquals("https://cdn.example/b.mp4", UrlUtils.resolveUrl("https://cdn.example/b.mp4"))
        assertEquals("", UrlUtils.resolveUrl(""))
    }
}
