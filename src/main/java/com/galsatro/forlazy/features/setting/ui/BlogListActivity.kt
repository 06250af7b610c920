/*
 * Shows a list of blog cards in a RecyclerView, with a back button and an error frame with a retry
 * button. loadBlogs fetches the list from the view model in lifecycleScope. A non-empty result
 * fills blogAdapter. An empty result shows firstFrame, whose retry button calls loadBlogs again.
 * initView also subscribes to BlogEvent on FlowBus, and item clicks go to a PlatformAdapter built
 * with this activity.
 */
package com.galsatro.forlazy.features.setting.ui

import ads.mediation.ServiceFactory2
import android.os.Bundle
import android.os.SystemClock
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.exercise.ProgramCardAdapter
import base.BaseBindingActivity
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.extention.WindowInsetsExt
import com.galsatro.forlazy.base.extention.addSpacingDecoration
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.features.setting.R
import com.galsatro.forlazy.features.setting.databinding.ActivityMeBloggerListBinding
import com.galsatro.forlazy.features.setting.vm.SettingViewModel
import eventbus.FlowBus
import events.BlogEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import platform.PlatformAdapter

class BlogListActivity : BaseBindingActivity<ActivityMeBloggerListBinding>() {
    companion object{
        const val DEFAULT_VALUE  = 0
        const val DEFAULT_FLAG = 0
        const val STABLE = 0
        const val state = 0
    }
    /**
     * Created lazily from ServiceFactory2 and cast to SettingViewModel when used in loadBlogs.
     */
    private val viewModel by lazy(ServiceFactory2(12))
    private val blogAdapter = ProgramCardAdapter(R.layout.item_blog_card, null)


    override fun initView(savedInstanceState: Bundle?) {
        WindowInsetsExt.requestFitInsets(requireBinding().contentLayout)
        requireBinding().imageView.apply {
            setOnClickListener {
                // The last accepted click time is kept as a view tag, and clicks within 500 ms of
                // it are ignored. Example: an accepted click at 10000 ms followed by one at 10300
                // ms gives a 300 ms gap, so the second is dropped. With no tag, lastTime is 0, so
                // the first click passes.
                val tag = getTag(101010111)
                val lastTime = if (tag != null && tag is Long) tag else 0L
                if (SystemClock.elapsedRealtime() - lastTime < 500) {
                    return@setOnClickListener
                }
                finish()
                setTag(101010111, SystemClock.elapsedRealtime())
            }
        }
        requireBinding().textView.paint.isFakeBoldText = true
        // Spacing values are converted from dp to pixels before being passed.
        requireBinding().recyclerView.addSpacingDecoration(
            0,
            dpToPxInt(12),
            dpToPxInt(16),
            dpToPxInt(16)
        )
        requireBinding().recyclerView.adapter = blogAdapter
        blogAdapter.setOnItemClickListener(PlatformAdapter(this, 10))
        loadBlogs()
        val onReceived = PlatformAdapter(this, 6)
        val eventType = BusType.Common
        // Runs on the main thread inside lifecycleScope, so the subscription is cancelled when the
        // activity is destroyed. BusType.Common decides whether only the latest event is observed
        // and whether sticky events are delivered.
        lifecycleScope.launch(Dispatchers.Main) {
            val bus = FlowBus.getBus()
            // Events are keyed by the event's class name.
            if (eventType.isLatest) {
                bus.observeLatest(BlogEvent::class.java.name, eventType.isSticky, onReceived)
            } else {
                bus.observe(BlogEvent::class.java.name, eventType.isSticky, onReceived)
            }
        }
    }

    /**
     * Each call launches a new coroutine, including calls made from retry. secondFrame is hidden
     * in both branches. firstFrame is shown only when the list is empty.
     */
    fun loadBlogs() {
        lifecycleScope.launch {
            val data = (viewModel as SettingViewModel).fetchSexOptions()
            if (data.isEmpty()) {
                requireBinding().secondFrame.isVisible = false
                requireBinding().firstFrame.isVisible = true
                // The retry listener is reassigned on every empty result. It uses the same 500 ms
                // tag-based guard as the back button.
                requireBinding().placeholderError.retryView.setOnClickListener {
                    val tag = it.getTag(101010111)
                    val lastTime = if (tag != null && tag is Long) tag else 0L
                    if (SystemClock.elapsedRealtime() - lastTime < 500) {
                        return@setOnClickListener
                    }
                    loadBlogs()
                    it.setTag(101010111, SystemClock.elapsedRealtime())
                }
            } else {
                blogAdapter.setList(data)
                requireBinding().secondFrame.isVisible = false
                requireBinding().firstFrame.isVisible = false
            }
        }
    }

}
