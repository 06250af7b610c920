package base

import android.os.Bundle
import androidx.appcompat.R as AppCompatR
import com.galsatro.forlazy.base.databinding.PermsActGuideUsageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A screen on the base binding activity: its binding is the content and its hooks run in order. */
@RunWith(RobolectricTestRunner::class)
class BaseBindingActivityTest {

    class HookActivity : BaseBindingActivity<PermsActGuideUsageBinding>() {
        val calls = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
            // The binding is already inflated and set as content before the first hook.
            calls += "xLoadViewFromXml:" + (binding.root.parent != null)
        }

        override fun initView(savedInstanceState: Bundle?) { calls += "initView" }
        override fun initViews(savedInstanceState: Bundle?) { calls += "initViews" }
        override fun setupViews(savedInstanceState: Bundle?) { calls += "setupViews" }
        override fun onContentReady() { calls += "onContentReady" }
    }

    @Test
    fun inflatesTheBindingAsContentAndCallsTheHooksInOrder() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()

        assertEquals(
            listOf("xLoadViewFromXml:true", "initView", "initViews", "setupViews", "onContentReady"),
            activity.calls
        )
        assertSame(activity.binding.root, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertSame(activity.binding, activity.viewBinding)
    }

    class PlainActivity : BaseLocaleActivity() {
        var contentCreated = false

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(AppCompatR.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun onCreateContent(savedInstanceState: Bundle?) { contentCreated = true }
    }

    @Test
    fun aScreenWithoutItsOwnContentViewStarts() {
        val controller = Robolectric.buildActivity(PlainActivity::class.java).setup()

        assertTrue(controller.get().contentCreated)
        controller.destroy()
    }
}
