/*
 * Runs one of two deferred actions chosen by kind. Kind 0 asks a DiscoverListDetailActivity to
 * refresh its ads on the main thread; any other kind applies UMP consent once the activity reaches
 * the created state.
 */
package com.galsatro.forlazy.features.discover.ui

import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.galsatro.forlazy.myads.ump.UmpMonitor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscoverLocalModelItem

class DiscoverAction(
    val target: FragmentActivity,
    val host: Any?,
    val first: Any?,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        val first = this.first
        val host = this.host
        return when (kind) {
            0 -> {
                // Both lists are read from their Ref holders when invoked, not when constructed;
                // wrong argument types throw ClassCastException.
                val `packageIndex$delegate` = (host as Ref.ObjectRef<*>).element as MutableList<Int>
                val `songCount$delegate` = (first as Ref.ObjectRef<*>).element as MutableList<DiscoverLocalModelItem>
                val activity = target as DiscoverListDetailActivity
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.tryRefreshAd(`packageIndex$delegate`, `songCount$delegate`)
                }
                Unit
            }

            else -> {
                val activity = target
                // Here host must be a no-argument callback and first a SharedPreferences, and the
                // Job returned by the launch becomes the result instead of Unit.
                activity.lifecycleScope.launchWhenCreated {
                    UmpMonitor.applyConsent(
                        activity,
                        host as () -> Unit,
                        first as SharedPreferences
                    )
                }
            }
        }

    }
}
