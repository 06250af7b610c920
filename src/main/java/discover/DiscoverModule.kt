package discover

import android.content.Context
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import family.FamilyBase

/**
 * What the other modules ask of the discover module (DiscoverModuleImpl, held by AppServices).
 */
interface DiscoverModule : FamilyBase {
    /** The discover tab's fragment. */
    fun createDiscoverFragment(): Fragment

    fun getHomeFragment(): Fragment

    fun getNotificationFragment(): Fragment

    /** Logs the diet card's show once it is half on screen in [scrollView]. */
    fun createScrollCallback(scrollView: NestedScrollView): () -> Any?

    fun getRequestCode(): Int

    fun startDiscoverPlan(context: Context, requestCode: Int)

    fun refresh()

    fun getChannel(): String

    fun showDialog(context: Context, message: String, onDismiss: (() -> Unit)?)
}
