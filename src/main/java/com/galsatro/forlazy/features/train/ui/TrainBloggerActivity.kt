/*
 * Shows one blogger's profile and training plans: the header, a blurred copy of the avatar, social
 * links and a list of plan cards. The blogger arrives as a JSON string in the "blogger" intent
 * extra, and every read of the blogger property parses it again. xLoadViewFromXml wires the views,
 * starts the avatar blur, calls loadData once and subscribes to app events. loadData fetches the
 * plans by author id and moves the screen between the loading, error and success states through
 * showState. Plan clicks re-serialize the item and open TrainIntroActivity.
 */
package com.galsatro.forlazy.features.train.ui

import train.adapter.PlanCardProvider
import launcher.AdLauncherHolder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.SystemClock
import android.renderscript.RSRuntimeException
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import blur.BlurFactor
import blur.RenderScriptBlur
import com.blankj.utilcode.util.ActivityUtils
import com.common.android.flowbus.bus.BusType as EventType
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.galsatro.forlazy.base.tooler.BitmapLoader
import com.galsatro.forlazy.base.tooler.ImageLoader2
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.controller.CollapseStateListener
import com.galsatro.forlazy.features.train.databinding.TrainActivityBloggerBinding
import com.galsatro.forlazy.features.train.viewmodel.AuthorPlansModel
import com.galsatro.forlazy.framework.ext.flatten
import com.galsatro.forlazy.framework.widgetui.CommonWebActivity
import event.AppEvent
import eventbus.FlowBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import workout.plan.PlanList as TrainPlanModels
import json.JsonConverter as JsonUtils
import app.ui.util.UrlUtils
import com.blankj.utilcode.util.StringUtils.getString as getStringResource

/**
 * Screen activity; all setup happens in xLoadViewFromXml, which calls showState(LOADING) before
 * anything else so only the loading frame shows until loadData finishes.
 */
class TrainBloggerActivity : HiltViewBindingActivity<TrainActivityBloggerBinding>() {

    /**
     * The three layouts showState can switch between; the error state covers both a thrown fetch
     * and an empty plan list.
     */
    enum class ScreenState { LOADING, NETWORK_ERROR, SUCCESS }


    /**
     * Starts with an empty mutable list; loadData fills it through setList only when the fetch
     * returns at least one plan.
     */
    val bloggerAdapter = PlanCardProvider(R.layout.train_item_blogger_card, mutableListOf<Any>())

    private val viewModel by viewModels<AuthorPlansModel>()

    override fun xLoadViewFromXml(savedInstanceState: Bundle?) {
       showState(ScreenState.LOADING)
        // The nine labels are drawn with the Paint fake-bold flag instead of a bold typeface.
        binding.shareText.paint.isFakeBoldText = true
        binding.tagText.paint.isFakeBoldText = true
        binding.nameText.paint.isFakeBoldText = true
        binding.subtitleText.paint.isFakeBoldText = true
        binding.commentText.paint.isFakeBoldText = true
        binding.sourceText.paint.isFakeBoldText = true
        binding.dateText.paint.isFakeBoldText = true
        binding.titleText.paint.isFakeBoldText = true
        binding.labelText.paint.isFakeBoldText = true
        // Pads the header by the status bar height so its content starts below the status bar.
        binding.headerLayout.updatePadding(top = BarUtils.getStatusBarHeight())

        // The listener takes three callbacks and is registered for the app bar's offset changes.
        // The first restores the transparent look through applyTheme, the second switches to a
        // light status bar, a white toolbar and black share text, and the third does nothing.
        CollapseStateListener(
            {
                applyTheme()
            },
            {
                BarUtils.setStatusBarLightMode(this, true)
                BarUtils.setStatusBarColor(this, getColor(R.color.white))

                binding.toolbar.setBackgroundColor(getColor(R.color.flash_sport_white))
                binding.shareText.setTextColor(getColor(R.color.black))
            },
            {

            }
        ).also {
            binding.appBarLayout.addOnOffsetChangedListener(it)
        }


        // Clicking bannerImage closes the screen.
        binding.bannerImage.setOnSafeClickListener {
        finish()
        }

        // The same resolved avatar URL feeds the direct load into avatarImage and the bitmap load
        // that is blurred into iconImage.
        val url = blogger?.avatar?.let { UrlUtils.resolveUrl(it) }
        ImageLoader2.loadUrl(binding.avatarImage, url)
        // lifecycleScope dispatches on the main thread, so the code after loadBitmap resumes, and
        // the pixel loops below run there as well. If the bitmap is null, iconImage is left
        // unchanged.
        lifecycleScope.launch {
            val bitmap = BitmapLoader.loadBitmap(this@TrainBloggerActivity, url)
            if (bitmap != null) {
                View(this@TrainBloggerActivity).tag = "c"
                // Blur radius 100 at the bitmap's full size.
                val factor = BlurFactor()
                factor.radius = 100
                factor.width = bitmap.width
                factor.height = bitmap.height
                val resources = this@TrainBloggerActivity.resources
                val imageView: AppCompatImageView = binding.iconImage
                val context = imageView.context
                var blurred: Bitmap? = null
                // A zero width or height skips drawing, so blurred stays null and iconImage gets a
                // drawable with no bitmap.
                if (factor.width != 0 && factor.height != 0) {
                    // Redraws the loaded bitmap into a new ARGB_8888 bitmap of the same size so
                    // that the blur works on this copy.
                    val output = Bitmap.createBitmap(factor.width, factor.height, Bitmap.Config.ARGB_8888)
                    blurred = output
                    val canvas = Canvas(output)
                    // 采样倍数为 1
                    val scale = 1.0f / 1
                    canvas.scale(scale, scale)
                    val paint = Paint()
                    paint.flags = Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG
                    paint.colorFilter = PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP)
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
                    // output is passed to RenderScriptBlur.blur and output itself is displayed;
                    // the call's return value is not used.
                    try {
                        RenderScriptBlur.blur(context, output, factor.radius)
                    } catch (e: RSRuntimeException) {
                        // RenderScript 不可用时，直接在像素数组上做模糊
                        val radius = factor.radius
                        // A radius below 1 displays nothing; with the fixed radius of 100 the
                        // pixel blur below always runs when this catch is entered.
                        if (radius < 1) {
                            blurred = null
                        } else {
                            // Pixel fallback: a horizontal pass writes the per-channel sums of
                            // each row into reds, greens and blues, then a vertical pass blurs
                            // those columns and writes the result back into pixels.
                            val width = output.width
                            val height = output.height
                            val pixelCount = width * height
                            val pixels = IntArray(pixelCount)
                            output.getPixels(pixels, 0, width, 0, 0, width, height)
                            val widthMax = width - 1
                            val heightMax = height - 1
                            // div is the window length. For radius 100 the window spans 201
                            // pixels.
                            val div = radius + radius + 1
                            val reds = IntArray(pixelCount)
                            val greens = IntArray(pixelCount)
                            val blues = IntArray(pixelCount)
                            val limits = IntArray(Math.max(width, height))
                            // half is radius + 1, and divSum = (radius + 1)² is the sum of the
                            // triangular weights. For radius 100, divSum is 10201.
                            val half = (div + 1) shr 1
                            val divSum = half * half
                            // Lookup table that replaces each weighted sum's division by divSum.
                            // The largest sum, 255 × divSum, stays below 256 × divSum, so every
                            // index is in range. For radius 100 the table holds 2,611,456 ints.
                            val divTable = IntArray(256 * divSum)
                            for (i in 0 until 256 * divSum) {
                                divTable[i] = i / divSum
                            }
                            // Ring buffer of the div RGB triples currently inside the window. The
                            // horizontal and vertical passes both reuse it.
                            val stack = Array(div) { IntArray(3) }
                            val r1 = radius + 1
                            var yi = 0
                            var yw = 0
                            // yi walks every pixel in row order, and yw is the offset of the
                            // current row's first pixel.
                            for (y in 0 until height) {
                                var rSum = 0
                                var gSum = 0
                                var bSum = 0
                                var rOutSum = 0
                                var gOutSum = 0
                                var bOutSum = 0
                                var rInSum = 0
                                var gInSum = 0
                                var bInSum = 0
                                // Fills the window for x = 0. Indexes left of the row are clamped
                                // to column 0 and indexes past the end to widthMax, so edge pixels
                                // repeat.
                                for (i in -radius..radius) {
                                    val pixel = pixels[yi + Math.min(widthMax, Math.max(i, 0))]
                                    val entry = stack[i + radius]
                                    entry[0] = (pixel and 0xff0000) shr 16
                                    entry[1] = (pixel and 0xff00) shr 8
                                    entry[2] = pixel and 0xff
                                    // The weight is radius + 1 − |i|, highest at the centre. With
                                    // radius 2 the weights are 1, 2, 3, 2, 1, which sum to 9 =
                                    // divSum.
                                    val weight = r1 - Math.abs(i)
                                    rSum += entry[0] * weight
                                    gSum += entry[1] * weight
                                    bSum += entry[2] * weight
                                    // outSum holds the left half plus the centre and inSum holds
                                    // the right half. Subtracting outSum slides every weight down
                                    // by one, and adding inSum slides them up.
                                    if (i > 0) {
                                        rInSum += entry[0]
                                        gInSum += entry[1]
                                        bInSum += entry[2]
                                    } else {
                                        rOutSum += entry[0]
                                        gOutSum += entry[1]
                                        bOutSum += entry[2]
                                    }
                                }
                                // stackPointer marks the centre slot, so the first slot read
                                // below, (radius − radius + div) % div = 0, is the window's
                                // leftmost entry.
                                var stackPointer = radius
                                for (x in 0 until width) {
                                    // Stores the row result for pixel x before the window moves
                                    // one step right.
                                    reds[yi] = divTable[rSum]
                                    greens[yi] = divTable[gSum]
                                    blues[yi] = divTable[bSum]
                                    rSum -= rOutSum
                                    gSum -= gOutSum
                                    bSum -= bOutSum
                                    // The slot leaving the window on the left is refilled with the
                                    // pixel entering on the right.
                                    var entry = stack[(stackPointer - radius + div) % div]
                                    rOutSum -= entry[0]
                                    gOutSum -= entry[1]
                                    bOutSum -= entry[2]
                                    // The clamped right-edge columns are computed on row 0 only,
                                    // and every later row reuses them.
                                    if (y == 0) {
                                        limits[x] = Math.min(x + radius + 1, widthMax)
                                    }
                                    // The pixel is read from the original row through yw. pixels
                                    // is not written during the horizontal pass.
                                    val pixel = pixels[yw + limits[x]]
                                    entry[0] = (pixel and 0xff0000) shr 16
                                    entry[1] = (pixel and 0xff00) shr 8
                                    entry[2] = pixel and 0xff
                                    rInSum += entry[0]
                                    gInSum += entry[1]
                                    bInSum += entry[2]
                                    rSum += rInSum
                                    gSum += gInSum
                                    bSum += bInSum
                                    // After the pointer advances, the new centre entry moves from
                                    // the incoming half to the outgoing half.
                                    stackPointer = (stackPointer + 1) % div
                                    entry = stack[stackPointer % div]
                                    rOutSum += entry[0]
                                    gOutSum += entry[1]
                                    bOutSum += entry[2]
                                    rInSum -= entry[0]
                                    gInSum -= entry[1]
                                    bInSum -= entry[2]
                                    yi++
                                }
                                yw += width
                            }
                            // The vertical pass reads the row results from reds, greens and blues
                            // in the same way as the horizontal pass, one column at a time.
                            for (x in 0 until width) {
                                var rSum = 0
                                var gSum = 0
                                var bSum = 0
                                var rOutSum = 0
                                var gOutSum = 0
                                var bOutSum = 0
                                var rInSum = 0
                                var gInSum = 0
                                var bInSum = 0
                                // yp starts radius rows above the image; max(0, yp) clamps those
                                // rows to row 0.
                                var yp = -radius * width
                                for (i in -radius..radius) {
                                    val index = Math.max(0, yp) + x
                                    val entry = stack[i + radius]
                                    entry[0] = reds[index]
                                    entry[1] = greens[index]
                                    entry[2] = blues[index]
                                    val weight = r1 - Math.abs(i)
                                    rSum += reds[index] * weight
                                    gSum += greens[index] * weight
                                    bSum += blues[index] * weight
                                    if (i > 0) {
                                        rInSum += entry[0]
                                        gInSum += entry[1]
                                        bInSum += entry[2]
                                    } else {
                                        rOutSum += entry[0]
                                        gOutSum += entry[1]
                                        bOutSum += entry[2]
                                    }
                                    // The offset grows only while i < heightMax. For images
                                    // shorter than the radius, this limits how far yp advances
                                    // during the fill.
                                    if (i < heightMax) {
                                        yp += width
                                    }
                                }
                                var stackPointer = radius
                                var index = x
                                for (y in 0 until height) {
                                    // The alpha byte of the original pixel is kept and only the
                                    // RGB bytes are replaced by the averaged values.
                                    pixels[index] = (pixels[index] and 0xffffff.inv()) or
                                            (divTable[rSum] shl 16) or (divTable[gSum] shl 8) or divTable[bSum]
                                    rSum -= rOutSum
                                    gSum -= gOutSum
                                    bSum -= bOutSum
                                    var entry = stack[(stackPointer - radius + div) % div]
                                    rOutSum -= entry[0]
                                    gOutSum -= entry[1]
                                    bOutSum -= entry[2]
                                    // Computed while x = 0 and reused for every later column. The
                                    // values are row offsets, each already multiplied by width.
                                    if (x == 0) {
                                        limits[y] = Math.min(y + r1, heightMax) * width
                                    }
                                    val source = limits[y] + x
                                    entry[0] = reds[source]
                                    entry[1] = greens[source]
                                    entry[2] = blues[source]
                                    rInSum += entry[0]
                                    gInSum += entry[1]
                                    bInSum += entry[2]
                                    rSum += rInSum
                                    gSum += gInSum
                                    bSum += bInSum
                                    stackPointer = (stackPointer + 1) % div
                                    entry = stack[stackPointer]
                                    rOutSum += entry[0]
                                    gOutSum += entry[1]
                                    bOutSum += entry[2]
                                    rInSum -= entry[0]
                                    gInSum -= entry[1]
                                    bInSum -= entry[2]
                                    index += width
                                }
                            }
                            // Writes the blurred pixels back into output, which is the bitmap
                            // shown below.
                            output.setPixels(pixels, 0, width, 0, 0, width, height)
                        }
                    }
                }
                // Shows either the blurred copy or, in the cases above, a drawable without a
                // bitmap.
                imageView.setImageDrawable(BitmapDrawable(resources, blurred))
            }
        }

        binding.layoutSeven.post {
            binding.countText.textSize
        }

       // The nickname goes into tagText, and nameText is shown or hidden by the description check
       // below.
       binding.tagText.text = blogger?.nickname

        // The description JSON is flattened and read at the key returned by UrlUtils.getBaseUrl().
        // A missing blogger, description or key gives "".
        val content = blogger?.description?.let { jsonObject ->
            jsonObject.flatten()[UrlUtils.getBaseUrl()] as String?
        }?: ""

        binding.descriptionText.text = content
        // nameText stays visible only when the description is not empty.
        binding.nameText.visibility = if (binding.descriptionText.text.toString().isNotEmpty()) {
            View.VISIBLE
        }else {
            View.GONE
        }
        // Each social row is hidden when its handle is null or empty. Its click handler resolves
        // whatever text the view shows and opens it in CommonWebActivity with the matching title.
        binding.layoutTwo.visibility = if (blogger?.instagram.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.countText.text = blogger?.instagram
        binding.countText.setOnSafeClickListener {
            CommonWebActivity.Launcher.launch(this, binding.countText.text.toString().let { UrlUtils.resolveUrl(it) }, getStringResource(R.string.instagram, null))
        }

        binding.layoutFour.visibility = if (blogger?.youtube.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.timeText.text = blogger?.youtube
        binding.timeText.setOnSafeClickListener {
            CommonWebActivity.Launcher.launch(this, binding.timeText.text.toString().let { UrlUtils.resolveUrl(it) }, getStringResource(R.string.youtube, null))
        }

        binding.layoutThree.visibility = if (blogger?.tiktok.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.viewText.text = blogger?.tiktok
        binding.viewText.setOnSafeClickListener {
            CommonWebActivity.Launcher.launch(this, binding.viewText.text.toString().let { UrlUtils.resolveUrl(it) }, getStringResource(R.string.tiktok, null))
        }
        // layoutOne is shown if any of the three social rows is visible. showState(SUCCESS) later
        // reads it to decide on the divider, so it must be set before loadData finishes.
        binding.layoutOne.visibility = if (binding.layoutThree.visibility == View.VISIBLE || binding.layoutFour.visibility == View.VISIBLE
            || binding.layoutTwo.visibility == View.VISIBLE
        ) View.VISIBLE else View.GONE


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each tapped item is converted back to JSON for TrainIntroActivity; the !! makes a null
        // result throw.
        bloggerAdapter.onItemClick = { item ->
            lifecycleScope.launch {
                val plan = JsonUtils.toJson(item)
                TrainIntroActivity.start(this@TrainBloggerActivity, plan!!)
            }
        }
        binding.recyclerView.adapter = bloggerAdapter

        // The frameThree button appears only in the success state and passes this activity to
        // AdLauncherHolder.
        binding.frameThree.setOnSafeClickListener {
            AdLauncherHolder.getInstance().notifyTrainCenter(this)
        }

        // Tapping the error placeholder runs the fetch again. Each tap starts a new coroutine
        // through loadData, and the safe-click helper spaces taps at least 500 ms apart.
        binding.placeholderError.root.setOnSafeClickListener {
            loadData()
        }
       loadData()
        // Config and avatar change events reload only avatarImage from the blogger extra. The
        // blurred iconImage is not recomputed.
        val onReceived: (AppEvent) -> Unit = {
            when(it){
                AppEvent.ConfigChangeEvent,
                is AppEvent.AvatarChangeEvent -> {
                    ImageLoader2.loadUrl(binding.avatarImage, blogger?.avatar?.let { avatar -> UrlUtils.resolveUrl(avatar) })
                }
                else -> {}
            }
        }
        val eventType = EventType.Common
        // 在主线程监听通用事件
        lifecycleScope.launch(Dispatchers.Main) {
            // If FlowBus.getBus() returns null, no events are observed.
            val eventBusCore = FlowBus.getBus()
            if (eventBusCore != null) {
                // The Common bus type decides both whether observeLatest or observe is used and
                // which sticky flag is passed, with AppEvent's class name as the key.
                if (eventType.isLatest) {
                    eventBusCore.observeLatest(AppEvent::class.java.name, eventType.isSticky, onReceived)
                } else {
                    eventBusCore.observe(AppEvent::class.java.name, eventType.isSticky, onReceived)
                }
            }
        }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        // Any exception thrown during the fetch is printed and turns the screen to the error
        // state.
        CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            showState(ScreenState.NETWORK_ERROR)
        }.also {
            lifecycleScope.launch(it) {
                // A missing blogger or author id falls back to id 0.
                val result = viewModel.fetchPlansByAuthor(blogger?.authorId ?: 0L)
                // An empty list shows the same error layout as a failed request.
                when (result.isEmpty()) {
                    true -> {
                        showState(ScreenState.NETWORK_ERROR)
                        // With no plans, NonDraggableAppBarBehavior becomes the app bar
                        // behaviour's drag callback. The cast chain skips this when the layout
                        // params or behaviour are of another type.
                        val layoutParams = binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams
                        val behavior = layoutParams?.behavior as? AppBarLayout.Behavior
                        behavior?.setDragCallback(NonDraggableAppBarBehavior())
                    }
                    else -> {
                        // The list is filled before the success state makes frameThree, layoutFive
                        // and possibly the divider visible.
                        bloggerAdapter.setList(result)
                        showState(ScreenState.SUCCESS)
                    }
                }
            }
        }
    }

    /**
     * Used by the first collapse callback: a dark-icon transparent status bar, a toolbar colour
     * from color_00ffffff, the banner image and the share text colour. The second callback sets
     * the opposite bar and text colours.
     */
    fun applyTheme() {
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.toolbar.setBackgroundColor(getColor(R.color.color_00ffffff))

        binding.bannerImage.setImageResource(R.mipmap.ic_train_confirm_plan)
        binding.shareText.setTextColor(getColor(R.color.color_9d553e))
    }

    /**
     * 显示不同状态的UI
     */
    fun showState(state: ScreenState) {
        // Exactly one of frameOne (loading), frameTwo (error) and frameThree (success) is visible
        // after each call. layoutFive and the divider appear only on success.
        when (state) {
            ScreenState.LOADING -> {
                binding.frameThree.visibility = View.GONE
                binding.frameTwo.visibility = View.GONE
                binding.frameOne.visibility = View.VISIBLE
                binding.layoutFive.visibility = View.GONE
                binding.dividerView.visibility = View.GONE
            }

            ScreenState.NETWORK_ERROR -> {
                binding.frameThree.visibility = View.GONE
                binding.frameTwo.visibility = View.VISIBLE
                binding.frameOne.visibility = View.GONE
                binding.layoutFive.visibility = View.GONE
                binding.dividerView.visibility = View.GONE
            }

            ScreenState.SUCCESS -> {
                binding.frameThree.visibility = View.VISIBLE
                binding.frameTwo.visibility = View.GONE
                binding.frameOne.visibility = View.GONE
                binding.layoutFive.visibility = View.VISIBLE
                // The divider appears only when the social links block above it is visible.
                binding.dividerView.visibility = if (binding.layoutOne.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 获取传过来的博主数据
     */
    val blogger: TrainPlanModels.Author?
        get() = JsonUtils.fromJson(intent.getStringExtra("blogger"), TrainPlanModels.Author::class.java)


    /**
     * Entry point that takes the blogger already serialized to JSON.
     */
    object Launcher {
        fun start(context: Context, blogger: String) {
            // Any TrainBloggerActivity found in the stack is finished first, so an existing
            // instance is closed before the new screen for this blogger starts.
            if (ActivityUtils.isActivityExistsInStack(TrainBloggerActivity::class.java)) {
                ActivityUtils.finishActivity(TrainBloggerActivity::class.java)
            }
            Intent(context, TrainBloggerActivity::class.java).apply {
                putExtra("blogger", blogger)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * 防止 500ms 内重复点击
     */
    private inline fun <T : View> T.setOnSafeClickListener(crossinline action: () -> Unit) {
        // The last run time is kept on the view itself as a tag, so each view throttles on its
        // own.
        setOnClickListener {
            // A view with no stored time uses 0, so its first click always runs.
            val lastClickTime = (getTag(101010111) as? Long) ?: 0L
            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                return@setOnClickListener
            }
            action()
            // The time is recorded after action runs and only for clicks that ran. For clicks at
            // 1000, 1300 and 1600 ms, the one at 1300 is ignored and the one at 1600 runs, 600 ms
            // after the last accepted click.
            setTag(101010111, SystemClock.elapsedRealtime())
        }
    }
}
