/*
 * Shows a discover plan as a scrolling list of its entries with ad rows woven in. Launcher.start
 * stores the plan in DiscoverPlanCache both as an object and as JSON, and initView reads it back,
 * rebuilding from JSON when the cached object is empty. initView builds the item list and a list
 * of ad positions, each held in a Ref that the scroll listener, click listener and DiscoverAction
 * share. Scrolling near a placeholder turns it into a shown ad slot, tapping a plan row opens it,
 * and leaving goes through an interstitial first.
 */
package com.galsatro.forlazy.features.discover.ui

import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.BindingAction
import app.nav.ResourceUrls
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.extention.isRtlLayout
import com.galsatro.forlazy.base.extention.requestFitInsets
import com.galsatro.forlazy.R
import com.galsatro.forlazy.features.discover.databinding.DiscoverListDetailBinding
import com.galsatro.forlazy.framework.ext.LifecycleBinder
import com.galsatro.forlazy.myads.event.AdEventTracker
import com.galsatro.forlazy.myads.event.AdLifecycleListener
import com.galsatro.forlazy.myads.mgr.AdShowManager
import eventbus.FlowBus
import events.DiscoverEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.DiscoverLocalModelItem
import model.DiscoverPlanData
import plancache.DiscoverPlanCache
import unnamed.RecipeRecordAdapter
import json.JsonConverter
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galsatro.forlazy.framework.ext.flatten
import discover.AppServices
import mapper.CourseMapper

class DiscoverListDetailActivity : DiscoverListDetailActivityBase<DiscoverListDetailBinding>() {
    var startTime: Long = 0L
    val adapter: RecipeRecordAdapter = RecipeRecordAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Restore the plan from the saved JSON when the process was recreated
        if (DiscoverPlanCache.plan.id == 0) {
            val json = DiscoverPlanCache.planJson
            if (!json.isNullOrEmpty()) {
                runCatching {
                    DiscoverPlanCache.plan =
                        JsonConverter.fromJson(DiscoverPlanCache.planJson, DiscoverPlanData::class.java)!!
                }
            }
        }
        val plan = DiscoverPlanCache.plan
        AdEventTracker.logDailyOneTimeEvent("ondaycourse_ready_24h")

        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.common_toolbar_back)
        toolbar.setTitleTextColor(toolbar.context.getColor(R.color.c_3C3C43))
        toolbar.setNavigationOnClickListener {
            // The activity closes only from the ad listener, after the interstitial closes or
            // resets, not directly here.
            AdShowManager.getInstance().showInterstitial(1113, this, CloseListener(this))
        }
        if (isRtlLayout()) {
            toolbar.navigationIcon?.isAutoMirrored = true
        }

        val container = binding.contentContainer
        requestFitInsets(container)

        val pagerList = Ref.ObjectRef<MutableList<DiscoverLocalModelItem>>()
        pagerList.element = ArrayList(plan.list)
        val adCell = Ref.ObjectRef<MutableList<Int>>()
        adCell.element = ArrayList()
        // Insert an ad placeholder after every third entry
        var cell = 3
        // With 7 entries, placeholders go in at index 3 (size 8) and index 7 (size 9), then 11
        // exceeds the size and the loop stops, giving adCell [3, 7]; each step adds 4 because
        // every insertion shifts later entries by one.
        while (cell <= pagerList.element.size) {
            pagerList.element.add(cell, DiscoverLocalModelItem().apply {
                this.kind = 4
            })
            adCell.element.add(cell)
            cell += 4
        }
        // Fewer than 3 entries get no placeholder from the loop, so a shown ad slot of kind 3 is
        // appended at the end instead; an empty plan puts it at index 0.
        if (pagerList.element.size < 3) {
            pagerList.element.add(
                DiscoverLocalModelItem().apply {
                    this.kind = 3
                })
            adCell.element.add(pagerList.element.size - 1)
        }

        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(ScrollListener(layoutManager, adCell, pagerList, this))

        // The title is looked up in the flattened name by the value of ResourceUrls.getBaseUrl();
        // a null nameJson leaves it null.
        binding.toolbar.title = plan.nameJson?.let { it.flatten()[ResourceUrls.getBaseUrl()] }

        adapter.setList(pagerList.element)
        adapter.setOnItemClickListener(CourseClickListener(pagerList, this))
        binding.recyclerView.adapter = adapter

        val onEvent = BindingAction(this, 3)
        // Collection runs on the main dispatcher inside lifecycleScope, so it stops when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            ObserveEventCoroutine(BusType.Common) { onEvent(it) }.invoke()
        }
        LifecycleBinder().bind(lifecycle, DiscoverAction(this, adCell, pagerList, 0))
    }

    companion object Launcher {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INDEX = 0

        fun start(context: Context, data: DiscoverPlanData) {
            // The JSON copy lets initView restore the plan when the in-memory object has been
            // reset; if serialization throws, the failure is swallowed and planJson keeps its
            // previous value.
            DiscoverPlanCache.plan = data
            runCatching {
                val json = JsonConverter.toJson(DiscoverPlanCache.plan)
                DiscoverPlanCache.planJson = json
            }
            context.startActivity(Intent(context, DiscoverListDetailActivity::class.java))
        }
    }

    class CloseListener(private val activity: DiscoverListDetailActivity) :
        AdLifecycleListener {
        override fun onAdShown() {
        }

        override fun onAdClosed() {
            activity.finish()
        }

        override fun onAdReset() {
            activity.finish()
        }
    }

    /**
     * A plan row opens the plan in the train flow; ad rows and clicks within a second of the last
     * one do nothing.
     */
    class CourseClickListener(
        val pagerList: Ref.ObjectRef<MutableList<DiscoverLocalModelItem>>,
        val activity: DiscoverListDetailActivity
    ) : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = pagerList.element[position]
            // startTime starts at 0, so the first tap passes; each accepted tap stamps the time,
            // so a tap 800 ms later is dropped while one 1000 ms later goes through.
            if (item.kind != 1 || System.currentTimeMillis() - activity.startTime < 1000L) return
            activity.startTime = System.currentTimeMillis()
            EventLogger.logBehavior("discover_slideup_editorchoice_clickcourse", null)
            AppServices.getInstance().showDialog(view.context, CourseMapper.toCourse(item), null)
        }
    }

    // Turns an ad placeholder into a shown ad slot once the list scrolls close to it
    class ScrollListener(
        val manager: LinearLayoutManager,
        val adCell: Ref.ObjectRef<MutableList<Int>>,
        val pagerList: Ref.ObjectRef<MutableList<DiscoverLocalModelItem>>,
        val activity: DiscoverListDetailActivity
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // With adCell [3, 7] and the last visible row at 2, slot 3 qualifies because 3 - 1 <=
            // 2, while slot 7 waits until row 6 shows; a slot already of kind 3 is skipped, so
            // each converts once.
            val lastPosition = manager.findLastVisibleItemPosition()
            val size = adCell.element.size
            for (index in 0 until size) {
                if (adCell.element[index] - 1 <= lastPosition) {
                    if (pagerList.element[adCell.element[index]].kind != 3) {
                        pagerList.element[adCell.element[index]] = DiscoverLocalModelItem().apply {
                            this.kind = 3
                        }
                        // Posting moves the change notice out of the scroll callback, since
                        // RecyclerView warns against adapter notifications made inside one.
                        activity.binding.recyclerView.post { activity.adapter.notifyItemChanged(adCell.element[index]) }
                    }
                }
            }
        }
    }

    class ObserveEventCoroutine(
        private val eventType: BusType,
        private val onReceived: (DiscoverEvent) -> Unit
    ) {

        suspend operator fun invoke() {
            // With no bus available nothing is observed; events are keyed by the DiscoverEvent
            // class name, and the BusType decides stickiness and whether only the latest event is
            // delivered.
            FlowBus.getBus()?.apply {
                val event: String = DiscoverEvent::class.java.name
                val sticky = eventType.isSticky()
                if (eventType.isLatest()) observeLatest(event, sticky, onReceived)
                else observe(event, sticky, onReceived)
            }
        }
    }


    /**
     * Any call to finish, including the one from the ad listener, logs the quit event after the
     * base class finishes.
     */
    override fun finish() {
        super.finish()
        EventLogger.logBehavior("discover_slideup_editorchoicelist_quit", null)
    }
}
