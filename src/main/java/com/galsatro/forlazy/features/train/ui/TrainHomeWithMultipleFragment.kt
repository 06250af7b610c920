/*
 * Renders one training plan as a page in a pager. The page shows a header, a window of up to seven
 * days, two two-column grids and a native ad container. initView wires the views, adapters and
 * listeners. Each scroll then re-runs one-shot exposure logging and onLayoutChanged, which sets or
 * clears the activity-scoped viewModel.pendingNotification depending on whether the plan image is
 * on screen. Most handlers act only while planIndex() equals viewModel.currentPage. Callbacks that
 * initView adds to viewModel.pageListeners and AdListenerHub.listeners are removed again in
 * onDestroyView. The companion functions are list helpers that build the day list.
 */
package com.galsatro.forlazy.features.train.ui

import app.ads.AdStyle as NativeStyle
import analytics.EventLogger
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.common.android.flowbus.bus.BusType
import com.galsatro.forlazy.base.common.OneTimePrefs
import com.galsatro.forlazy.base.extention.appScope
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.base.tooler.PrefsHolder
import com.galsatro.forlazy.features.recipe.module.ui.adapter.MultiTypeRecipeAdapter
import com.galsatro.forlazy.features.train.controller.TrainGuideDialogState
import com.galsatro.forlazy.features.train.databinding.TrainPagerMultipleBinding
import com.galsatro.forlazy.features.train.model.TrainDayModel
import com.galsatro.forlazy.features.train.model.TrainPlanModel
import com.galsatro.forlazy.features.train.repository.api.RecommendTypeListToken
import com.galsatro.forlazy.features.train.repository.api.TrainingPlanApi
import com.galsatro.forlazy.features.train.viewmodel.PendingNotification
import com.galsatro.forlazy.features.train.viewmodel.TrainPlanSync
import com.galsatro.forlazy.features.train.viewmodel.TrainViewModel
import com.galsatro.forlazy.framework.ext.AdCallbackObserver as LifecycleCallbackObserver
import com.galsatro.forlazy.myads.mgr.AdConfig
import com.galsatro.forlazy.myads.mgr.SplashAdController as AdListenerHub
import com.galsatro.forlazy.myads.mgr.AdShowManager
import com.galsatro.forlazy.myads.mgr.LifecycleResolver
import app.helpers.GridSpacingItemDecoration
import events.PageSelectedEvent
import visibility.ViewVisibilityWatcher
import com.common.android.flowbus.observeEvent
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.features.train.repository.TrainPlanMapper
import json.JsonConverter as Json
import ads.mediation.ActionDispatcher2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import workout.plan.PlanGroup as RecommendPlan
import train.adapter.ForYouProvider
import train.adapter.TrainDayListProvider
import java.util.ArrayList
import kotlin.math.max

class TrainHomeWithMultipleFragment : HiltViewBindingFragment<TrainPagerMultipleBinding>() {
   /**
    * Held so the listener is created only once per view and can be detached and cleared in
    * onDestroyView.
    */
   private var scrollListener: NestedScrollView.OnScrollChangeListener? = null
    /**
     * Null means no visibility state has been recorded yet, so the next onLayoutChanged call
     * always acts; onDestroyView resets it to null for a new view.
     */
    private var lastVisible: Boolean? = null

    // 标记是否正在滑动，避免滑动中重复处理
    private var isSliding = false

    /**
     * One-shot flags: once set, onFocusScrolled and onForYouScrolled return at once, so each event
     * is logged at most once per fragment instance; onDestroyView does not reset them.
     */
    private var focusShown = false
    private var forYouShown = false

    /**
     * Scoped to the activity, so every plan page shares currentPage, pageListeners, daysAdapters
     * and pendingNotification.
     */
    val viewModel: TrainViewModel by activityViewModels()

    /**
     * The same instance is added to both mPickRecyclerView and mFocusRecyclerView.
     */
    private val decoration by lazy { ActionDispatcher2(this, 13)() as GridSpacingItemDecoration }

    private val lifecycleResolver by lazy { LifecycleResolver }

    /**
     * Reused by onLayoutChanged so that scrolling does not allocate a new Rect on each call.
     */
    private val visibleRect = android.graphics.Rect()

    /**
     * Lazy because requireContext() needs the fragment to be attached; the first access happens in
     * initView.
     */
    private val oneTimePrefs by lazy { OneTimePrefs(requireContext()) }

    /**
     * Created in initView; checkWatcher runs each watcher's action at most once through its shown
     * flag.
     */
    private var focusWatcher: ViewVisibilityWatcher? = null
    private var forYouWatcher: ViewVisibilityWatcher? = null

    /**
     * Both references are kept so that onDestroyView can remove the exact lambda instances it
     * registered.
     */
    private var pageListener: ((Int) -> Unit)? = null
    private var adCallbackRef: ((Boolean) -> Unit)? = null

    override fun initView() {
        binding?.apply {
            with(mTvTitle) {
                paint.isFakeBoldText = true
                // plan() looks the model up through TrainPlanSync by planIndex() on every call.
                text = plan().localizedName
            }
            mTvLevelTitle.text = plan().levelName
            val rateCount = plan().level
            ratingLayout.run {
                (0 until childCount).forEach { getChildAt(it).isSelected = false }
                // Clamps the number of selected stars to the child count: level 7 with 5 children
                // selects 5, and a level of 0 or below selects none.
                val rateSelect = if (rateCount > childCount) childCount else rateCount
                for (i in 0 until rateSelect) getChildAt(i).isSelected = true
            }
            mTvWeek.apply {
                text = "${plan().days.size}"
                paint.isFakeBoldText = true
            }
            mTvSeeAll.apply { paint.isFakeBoldText = true }

            mImgPlan.apply {
                layoutParams.height = dpToPxInt(166)
                // A missing map entry and a stored 0 are both treated as "no local drawable", so
                // the cover URL is loaded instead.
                val drawableId = (TrainPlanMapper.resIdByPlan[plan().planId] ?: 0).takeIf { it != 0 }
                drawableId?.let { setImageResource(it) }
                    ?: run {
                        ImageLoader2.loadUrl(this, plan().cover)
                    }
            }

            mDaysAdapter.run {
                mDayRecyclerView.adapter = this
                activity = requireActivity()
            }

            // Only the first page replaces the shared TrainGuideDialogState.planDays with all of
            // its plan's days.
            if (planIndex() == 0) {
                TrainGuideDialogState.planDays.apply {
                    clear()
                    addAll(plan().days)
                }
            }
            // When the ad gates in insertDividers pass, the selected page gets prompt items
            // inserted if the prefs flag is true and removed if it is false. It also registers its
            // adapter under its index. Other pages show the plain window until refreshData runs
            // when they are selected.
            if(isCurrentPage()) {
                val itemsShow = visibleWindow(plan().days)
                val showFirst = oneTimePrefs.preferences.getBoolean("first_open_closeall_homein", false)
                val showItems =
                    insertDividers( itemsShow, showFirst)
                mDaysAdapter.setItems(showItems)
                viewModel.daysAdapters[planIndex()] = mDaysAdapter
            }else{
                mDaysAdapter.setItems(visibleWindow(plan().days))
            }

            mPickRecyclerView.run {
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = mPickAdapter
                addItemDecoration(decoration)
            }

            mFocusRecyclerView.run {
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = mFocusAdapter
                addItemDecoration(decoration)
            }
            // 0.01 fires once about 1% of mTvSeeAll's height is on screen; 0.5 needs half of
            // mTvMore.
            focusWatcher = ViewVisibilityWatcher(mTvSeeAll, 0.01f) {
                EventLogger.logBehavior("plan_slideup_focusarea_show", null)
            }
            forYouWatcher = ViewVisibilityWatcher(mTvMore, 0.5f) {
                EventLogger.logBehavior("plan_slideup_foryou_show", null)
            }
            // The ad is first requested with visible=false; once mFlAd has been laid out it is
            // requested again with true.
            setFocusVisible(false)
            lifecycleResolver.observeLayout(mFlAd) { setFocusVisible(true) }
            mDaysAdapter.onItemClick = { position: Any? -> toDetailPage(position as Int) }

            // 页面切换时刷新一次天数列表
            var pageRefreshed = false
            // pageRefreshed is captured by this closure, so refreshData runs only the first time
            // this page's index is reported for this view.
            pageListener = { index: Int ->
                if (index == planIndex() && !pageRefreshed) {
                    pageRefreshed = true
                    refreshData(index)
                }
            }
            viewModel.pageListeners.add(pageListener!!)

            binding?.let { views ->
                views.mTvSeeAll.setOnClickListener {
                    // Scrolls the content so that the top of the focus grid comes into view.
                    binding?.let { it.mContentSv.smoothScrollTo(0, it.mFocusRecyclerView.top) }
                }
                views.mTvMore.setOnClickListener { }
            }
        }

        val busType = BusType.Common
        lifecycleScope.launch(Dispatchers.Main) {
            observeAltEventCoroutine(busType) {
                // On each event on this channel, only the selected page rebuilds its day list.
                if (isCurrentPage()) refreshData(planIndex())
            }
        }

        // 按总线类型选择对应通道，监听页面切换事件
        var firstPageEvent = true
        // The first PageSelectedEvent is skipped; each later one re-checks plan image visibility.
        val onPageSelected: (PageSelectedEvent) -> Unit = {
            if (!firstPageEvent) onLayoutChanged()
            firstPageEvent = false
        }
        observeEvent(busType, onPageSelected)

        // 广告状态变化时重新加载原生广告
        val adObserver = LifecycleCallbackObserver()
        adObserver.callback = { }
        // Ignores its Boolean and re-requests the native ad as visible.
        val adCallback: (Boolean) -> Unit = { setFocusVisible(true) }
        lifecycle.addObserver(adObserver)
        adObserver.callback = adCallback
        // The callback is appended to a shared list and removed again in onDestroyView.
        AdListenerHub.listeners = AdListenerHub.listeners + adCallback
        // Stored so that onDestroyView can subtract this exact lambda from the shared list.
        adCallbackRef = adCallback

        lifecycleScope.launch(Dispatchers.Main) {
            observeAltEventCoroutine(busType) { onLayoutChanged() }
        }

        binding?.let { binding ->
            if (scrollListener == null) {
                // On every scroll the exposure checks run first, then the notification check.
                scrollListener = NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                    onForYouScrolled()
                    onFocusScrolled()
                    focusWatcher?.let { checkWatcher(it) }
                    forYouWatcher?.let { checkWatcher(it) }
                    onLayoutChanged()
                }
                binding.mContentSv.setOnScrollChangeListener(scrollListener)
            }
            // Runs after the first layout pass, when view heights are non-zero; before that,
            // onLayoutChanged's height guard and visibleRatio would return early.
            binding.mContentSv.post {
                onForYouScrolled()
                onFocusScrolled()
                focusWatcher?.let { checkWatcher(it) }
                forYouWatcher?.let { checkWatcher(it) }
                onLayoutChanged()
            }
        }
        // This can run before layout, in which case findViewByPosition returns null and both
        // checks return without logging.
        lifecycleScope.launch {
            onForYouScrolled()
            onFocusScrolled()
        }
        // 异步读取推荐计划
        appScope.launch {
            val firstPlan = getFirstPlanId()
            withContext(Dispatchers.Main) {
                if (isAdded) mPickAdapter.setList(firstPlan as List<Any>)
            }
        }
    }

    lateinit var mFocusAdapter: MultiTypeRecipeAdapter

    lateinit var mPickAdapter: ForYouProvider

    lateinit var mDaysAdapter: TrainDayListProvider

    /**
     * Does nothing unless ad slot 1225 is enabled and the native cooldown is over; otherwise
     * visible is passed straight to showNative.
     */
    fun setFocusVisible(visible: Boolean) {
        binding?.let {
            val adContainer = it.mFlAd
            if (AdConfig.isEnabled(1225)) {
                if (AdShowManager.instance.isNativeCooldownOver()) {
                    AdShowManager.instance.showNative(1225, adContainer, requireActivity(), NativeStyle.STYLE_15, visible)
                }
            }
        }
    }

    fun onFocusScrolled() {
        if(focusShown)return
        if( !isCurrentPage() || !isVisible)return
        binding?.let { binding ->
            val recyclerView = binding!!.mFocusRecyclerView
            val layoutManager = recyclerView.layoutManager
            if (layoutManager == null) return
            val focusView = layoutManager.findViewByPosition(0)
            if (focusView == null) return
            // Example: a 200 px item with 100 px on screen gives 0.5, which logs the event and
            // sets the flag.
            val ratio = visibleRatio(focusView)
            if ( ratio >= 0.5f) {
                focusShown = true
                EventLogger.logBehavior("plan_slideup_focusarea_show", null)
            }
        }

    }

    fun onForYouScrolled() {
        if (forYouShown) return
        if( !isCurrentPage() || !isVisible)return
        binding?.let { binding ->
            val recyclerView = binding!!.mPickRecyclerView
            val layoutManager = recyclerView.layoutManager
            if (layoutManager == null) return
            val forYouView = layoutManager.findViewByPosition(0)
            if (forYouView == null) return
            val ratio = visibleRatio(forYouView)
            if ( ratio >= 0.5f) {
                forYouShown = true
                EventLogger.logBehavior("plan_slideup_foryou_show", null)
            }
        }
    }

    /**
     * compareAndSet lets only one caller run the action, even when the scroll listener and the
     * posted check both reach it. Example: with threshold 0.5, 80 of 200 px visible gives 0.4,
     * which returns.
     */
    fun checkWatcher(watcher: ViewVisibilityWatcher) {
        if (watcher.shown.get()) return
        if (!isCurrentPage() || !isVisible)return
        val ratio = visibleRatio(watcher.view)
        if (ratio < watcher.threshold) return
        if (watcher.shown.compareAndSet(false, true)) {
            watcher.action ()
        }
    }

    /**
     * 根据计划图片是否可见，取消或发出本页的待发送通知
     */
    fun onLayoutChanged() {
        // Acts only on changes of state. Going from visible to hidden posts a PendingNotification
        // for this page. Going back clears it, but only if the pending entry still belongs to this
        // page, so another page's entry is kept.
        val binding = this.binding ?: return
        // 1. 基础拦截 (减少不必要的计算)
        if(!isCurrentPage() || !isVisible || isSliding)return

        val view = binding.mImgPlan

        // 2. 布局初始化保护 (防止 layout 尚未完成时的误报)
        if (view.height == 0) return

        // 3. getGlobalVisibleRect 会返回是否至少有 1 像素可见
        val isPhysicallyVisible = view.getGlobalVisibleRect(visibleRect) && view.isShown

        // An unchanged state does nothing, so repeated scroll events post or clear the
        // notification at most once per change.
        if (lastVisible == isPhysicallyVisible) return

        lastVisible = isPhysicallyVisible

        if (isPhysicallyVisible) {
            val pending = viewModel.pendingNotification.value
            if (pending != null && pending.planIndex == planIndex()) {
                viewModel.pendingNotification.value = null
            }
        } else {
            // 4. 标题为空时使用 plan 名称
            val title = binding.mTvTitle.text?.toString()
                ?.takeIf { it.isNotBlank() }
                ?: plan().localizedName

            viewModel.pendingNotification.value = PendingNotification(this.planIndex(), title)
        }
    }

    /**
     * Re-checks visibility on return; because lastVisible is kept, it acts only if visibility
     * changed while paused.
     */
    override fun onResume() {
        super.onResume()
        if(isCurrentPage())
            if(pendingRefresh) {
            pendingRefresh = false
        }
        onLayoutChanged()
    }

    /**
     * Detaches everything initView registered on shared objects, so a recreated view does not add
     * duplicates and stale lambdas are no longer called.
     */
    override fun onDestroyView() {
        binding?.mContentSv?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        scrollListener = null
        pageListener?.let { viewModel.pageListeners.remove(it) }
        pageListener = null
        adCallbackRef?.let { AdListenerHub.listeners = AdListenerHub.listeners - it }
        adCallbackRef = null
        lastVisible = null
        isSliding = false
        super.onDestroyView()
    }
    // ==================== Train 核心逻辑 ====================

    /** 从 [TrainPlanSync] 获得本页面对应的 plan */
    private fun plan(): TrainPlanModel =
        TrainPlanSync.awaitPendingPlans()[planIndex()]

    private var pendingRefresh = false

    /** 页面索引 (从 arguments 获取) */
    fun planIndex(): Int = arguments?.getInt("planIndex") ?: 0

    /** 判断本页面是否是当前选中的 Page */
    fun isCurrentPage(): Boolean {
        return (planIndex() == viewModel.currentPage)
    }

    /**
     * 获取第一个推荐计划的数据，接口数据为空时从缓存读取
     */
    private suspend fun getFirstPlanId(): Any? {
        // 优先从接口获取
        val networkPlans = TrainingPlanApi.cacheDiscoverPlans(1)
            .takeIf { it.isNotEmpty() }

        if (networkPlans != null) {
            return networkPlans[0].plans
        }

        // 接口数据为空，从缓存读取
        val cacheKey =
            "app_discover_plan_list_home_${com.blankj.utilcode.util.AppUtils.getAppVersionCode()}"
        val cacheJson = PrefsHolder.getPrefs().getString(cacheKey, "")

        // Both a null and an empty parse result lead to the empty-list branch.
        val cachePlans: List<RecommendPlan>? =
            Json.fromJson(cacheJson, RecommendTypeListToken().type)

        return if (cachePlans?.isNotEmpty() == true) {
            cachePlans[0].plans
        } else {
            emptyList<Any>()
        }
    }

    /**
     * 刷新天数列表
     */
    fun refreshData(planIndex:Int) {
        lifecycleScope.launch {
             // Rebuilds from the TrainDayModel items already in the adapter, dropping any others.
             // Because insertDividers skips a type-1 item already followed by a type-4 item,
             // repeated refreshes do not add duplicates.
             val itemsShow = insertDividers(mDaysAdapter.data.filterIsInstance<TrainDayModel>(),true)
            delay(100)
            mDaysAdapter.setItems(itemsShow)
            viewModel.daysAdapters[planIndex] = mDaysAdapter
        }
    }

    /** 跳转到详情页 */
    private fun toDetailPage(position: Int) {
        lifecycleScope.launch(CoroutineExceptionHandler { _, ex ->
            ex.printStackTrace()
        }) {
            // The exception handler above prints any failure here, such as a failed cast, and the
            // coroutine ends without opening the page.
            val model = mDaysAdapter.data[position] as TrainDayModel
            // Only type-1 items are logged; a position of 0 or more logs the continue event,
            // anything lower logs the plain click.
            if(model.itemType == 1){
                if(model.position >= 0){
                    EventLogger.logBehavior("dailyworkout_continue_click", null)
                }else{
                    EventLogger.logBehavior("dailyworkout_click", null)
                }
            }
            TrainIntroActivity.start(requireActivity(), planIndex(), model.dayType,false)
        }
    }

    companion object {
        /**
         * 广告可用时：
         * isInTrainHome 为 true，在每个 itemType == 1 且后面不是提示项的元素后插入一个提示项 (itemType = 4)，
         * 若既未插入也不存在提示项，则在末尾添加一个；
         * isInTrainHome 为 false，移除所有提示项。
         * 广告不可用时返回原列表。
         *
         * @param list 要处理的 TrainDayModel 列表
         * @param isInTrainHome 是否插入提示项
         * @return 处理后的列表
         */
        fun insertDividers(list: List<TrainDayModel>, isInTrainHome:Boolean): List<TrainDayModel> {
            // Examples with the gates passing: types [2,1,3] become [2,1,4,3]; [2,1,4,3] stays the
            // same; [2,3] becomes [2,3,4]; with isInTrainHome false, [1,4,3] becomes [1,3].
            val result = mutableListOf<TrainDayModel>()
            if(AdConfig.isEnabled(1201) && AdShowManager.instance.isNativeCooldownOver()) {
                if (isInTrainHome) {
                    var added = false
                    var added2 = false
                    (0..<list.size).forEach { i ->
                        val daysItem = list[i]
                        result.add(daysItem)
                        try {
                            if (daysItem.itemType == 4) {
                                added2 = true
                            }
                            // The i == list.size - 1 check short-circuits, so list[i + 1] is never
                            // read past the end.
                            if (daysItem.itemType == 1 && (i == list.size - 1 || list[i + 1].itemType != 4)) {
                                val daysItem = TrainDayModel()
                                daysItem.itemType = 4
                                result.add(daysItem)
                                added = true
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // An empty input list yields a single type-4 item.
                    if (!(added || added2)) {
                        val daysItem = TrainDayModel()
                        daysItem.itemType = 4
                        result.add(daysItem)
                    }
                    return result
                } else {
                    (0..<list.size).forEach { i ->
                        val daysItem = list[i]
                        if (daysItem.itemType != 4) {
                            result.add(daysItem)
                        }
                    }
                    return result
                }
            }
            // When the gates fail, the input list itself is returned rather than a copy.
            return list
        }


        /**
         * 从当前项开始向后最多取 7 项，不足 7 项时从当前项往前补齐。
         * 返回结果保持原列表顺序。
         */
        internal fun visibleWindow(list: List<TrainDayModel>): ArrayList<TrainDayModel> {
            // Examples with 10 items: current index 2 gives indices 2..8; current index 8 gives
            // 8..9 and then prepends 7 down to 3, giving 3..9. A 4-item list always returns all 4
            // items.
            if (list.isEmpty()) return ArrayList()
            val currentIndex = findCurrentIndex(list)

            // findCurrentIndex returns -1 only for an empty list.
            if (currentIndex == -1) return ArrayList()
            return ArrayList<TrainDayModel>().apply {
                // 1. 从当前开始，最多到其后 6 项
                (currentIndex..minOf(list.lastIndex, currentIndex + 6)).forEach {
                    add(list[it])
                }

                // 2. 不足 7 项，从当前往前补
                var leftIndex = currentIndex - 1
                while (size < 7 && leftIndex >= 0) {
                    // Inserting at index 0 while walking backwards keeps the original order.
                    add(0, list[leftIndex])
                    leftIndex--
                }
            }
        }

        /**
         * 找到“当前进度位置”
         * 优先级：
         * 1. 第一个 itemType == 1
         * 2. 最后一个 itemType == 2
         * 否则：返回最后一项
         */
        private fun findCurrentIndex(list: List<TrainDayModel>): Int {
            // Examples: types [2,2,1,1] give 2; [2,3,2,3] give 2, the last type 2; [3,3] give 1,
            // the last index.
            if (list.isEmpty()) return -1
            val type1 = list.indexOfFirst { it.itemType == 1 }
            if (type1 != -1) {
                return type1
            }

            if (list.any { it.itemType == 2 }) {
                return list.indexOfLast { it.itemType == 2 }
            }
            return list.size - 1
        }

        /** 计算 View 在屏幕上的可见高度比例 */
        fun visibleRatio(view: View): Float {
            // Returns 0 for a hidden view, a view not yet laid out, or a view wholly off screen.
            // Example: a 300 px view with 120 px visible gives 0.4.
            if (!view.isShown) return 0f

            if (view.height <= 0) return 0f

            val r = Rect()
            if (!view.getGlobalVisibleRect(r)) {
                return 0f
            }
            // getGlobalVisibleRect clips to the ancestors, so r.height() is the visible part only.
            val visibleHeight = max(0, r.height())
            return visibleHeight.toFloat() / view.height
        }
    }

}
