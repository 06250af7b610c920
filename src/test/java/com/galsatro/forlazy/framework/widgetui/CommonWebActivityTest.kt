package com.galsatro.forlazy.framework.widgetui

import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import com.galsatro.forlazy.framework.databinding.ActivityCommonWebBinding
import family.UrlKeys
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page screen, opened as the settings open the privacy policy: its title and its page. */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    @Test
    fun showsTheTitleAndLoadsThePage() {
        val app = RuntimeEnvironment.getApplication()
        val url = AppUrlConfig().getUrl(UrlKeys.POLICY_URL)
        CommonWebActivity.Launcher.launch(app, url, "Privacy policy")

        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        val binding = activity.binding as ActivityCommonWebBinding

        assertEquals("Privacy policy", binding.toolbar.title)
        assertEquals(url, shadowOf(binding.webView).lastLoadedUrl)
    }
}
