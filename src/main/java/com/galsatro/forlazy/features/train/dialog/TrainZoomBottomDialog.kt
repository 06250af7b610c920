package com.galsatro.forlazy.features.train.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import app.sheet.BindingBottomSheetFragment
import com.galsatro.forlazy.base.extention.dpToPxInt
import com.galsatro.forlazy.base.extention.logEvent
import com.galsatro.forlazy.base.tooler.ImageLoader2
import locale.LocaleManager
import com.blankj.utilcode.util.StringUtils as StringResources
import com.galsatro.forlazy.features.train.R
import com.galsatro.forlazy.features.train.controller.ExtraLineHeightSpan
import com.galsatro.forlazy.features.train.controller.LifecycleBinder
import com.galsatro.forlazy.features.train.controller.MediaCache
import com.galsatro.forlazy.features.train.controller.TrainState
import com.galsatro.forlazy.features.train.databinding.TrainFragmentBottomDialogZoomBinding
import com.galsatro.forlazy.features.train.model.TrainActionRecord
import com.galsatro.forlazy.features.train.widget.MyPlayerView
import app.ui.util.UrlUtils
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrainZoomBottomDialog : BindingBottomSheetFragment<TrainFragmentBottomDialogZoomBinding>() {
    companion object {
        @JvmField
        var dismissCallback: () -> Unit = {}
    }

    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // getCurrentAction() indexes this list, so an empty day has to close the dialog before any
        // view reads an action.
        if (TrainState.day.actions.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        val binding = binding ?: return
        with(binding) {
                val closeButton = introTbLayout.closeButton
                closeButton.setOnClickListener {
                    // 500ms 内的重复点击忽略
                    val lastClickTime = closeButton.getTag(101010111) as? Long ?: 0L
                    // Tag 101010111 holds the elapsed-realtime timestamp of the last accepted
                    // click. Taps within 500 ms of it are dropped, and with no tag the value is 0,
                    // so the first tap always passes.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                    dismiss()
                    closeButton.setTag(101010111, SystemClock.elapsedRealtime())
                }

            containerLayout.setOnClickListener {
                val lastClickTime = containerLayout.getTag(101010111) as? Long ?: 0L
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                dismiss()
                containerLayout.setTag(101010111, SystemClock.elapsedRealtime())
            }

            introBtnLayout.root.apply {
                binding.introBtnLayout.textView.paint.apply {
                    isFakeBoldText = true
                }
                setOnClickListener {
                    val lastClickTime = getTag(101010111) as? Long ?: 0L
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return@setOnClickListener
                    // Playback is paused and marked as a manual pause, and dismissal comes 100 ms
                    // later. The tag is stamped at once, so taps during that delay are still
                    // dropped.
                    lifecycleScope.launch {
                        playerView.manualPause = true
                        playerView.player?.playWhenReady = false
                        delay(100)
                        this@TrainZoomBottomDialog.dismiss()
                    }
                    setTag(101010111, SystemClock.elapsedRealtime())
                }
            }

            hintText.apply {
                paint.run {
                    isFakeBoldText = true
                }
                text = getCurrentAction().localizedName
                // Japanese uses 28 instead of 30.
                textSize = if(LocaleManager.getLanguage() =="jp") 28f else 30f
            }
            descriptionText.text = "${  getCurrentAction().calories } ${StringResources.getString(R.string.train_cal, null)}"

            getCurrentAction().tags.forEach { text ->
                View.inflate(context, com.galsatro.forlazy.features.train.R.layout.train_item_intro_tag, null)
                    .apply {
                        findViewById<TextView>(com.galsatro.forlazy.features.train.R.id.action_tag).text =
                            text
                    }
                    .also { tag ->
                        tagLayout.addView(tag, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            marginEnd = 8.dpToPxInt()
                        })
                    }
            }

                val action = getCurrentAction()
                // A title for the current UrlUtils.baseUrl key takes priority. Otherwise the plain
                // title is used.
                val label = action
                .localizedTitles?.get(UrlUtils.getBaseUrl())
                ?: action.title

                // 设置标题文本：高亮行首带 emoji 的行，并增大该行的行距
                val sp = requireContext()
                val emojiColor = Color.parseColor("#18181C")
                // This is the same colour as emojiColor with alpha 0xB2, about 70% opacity.
                val normalColor = Color.parseColor("#B218181C")
                val lines = label.split("\n")
                // 正则匹配行首的 emoji
                val emojiPattern = Pattern.compile("^[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]+")
                val newSb = StringBuilder()
                val emojiLineStartIdxs = mutableSetOf<Int>()
                lines.forEach { line ->
                    val trimmed = line.trim()
                    // 只要行首有 emoji 就视为 emoji 行，记录其起始位置
                    val matcher = emojiPattern.matcher(trimmed)
                    // The offset is taken before appending, so it is where this line starts in
                    // finalText. It must match the segment offsets computed below, because spans
                    // are applied only where the two agree.
                    val idx = newSb.length
                    // Every line gets a trailing newline, the last one included, so finalText
                    // always ends with "\n" and splitting it again yields one extra empty segment.
                    // For "💪Go\nRest" the text becomes "💪Go\nRest\n" and the segments are "💪Go",
                    // "Rest" and "".
                    newSb.append(line).append("\n") // 添加原本的换行符
                    // The match runs on the trimmed line, but the recorded offset is the start of
                    // the untrimmed line, so indented lines still count as emoji lines.
                    if (matcher.find()) {
                        emojiLineStartIdxs.add(idx)
                    }
                }
                val finalText = newSb.toString()
                val spannableString = SpannableString(finalText)
                // emoji 行额外增加的行高（12dp 换算为 px）
                val extraPadPx = (12 * sp.resources.displayMetrics.density).toInt()
                val segments = finalText.split("\n")
                var offset = 0
                segments.forEachIndexed { idx, seg ->
                    val start = offset
                    val end = start + seg.length
                    if (emojiLineStartIdxs.contains(start)) {
                        // 深色、加粗、放大
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(RelativeSizeSpan(1.125f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(android.text.style.ForegroundColorSpan(emojiColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // emoji 行使用增高 span，最后一段不加
                        if (idx + 1 < segments.size) {
                            spannableString.setSpan(ExtraLineHeightSpan(extraPadPx), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    } else {
                        // 默认浅色、正常大小
                        spannableString.setSpan(RelativeSizeSpan(1.0f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(android.text.style.ForegroundColorSpan(normalColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // 移动到下一段（+1 表示\n）
                    offset = end + 1
                }
                binding.titleText.text = spannableString
                cardView.visibility = View.VISIBLE
                listLayout.visibility = View.VISIBLE
                playerView.setPlayerListener(object: Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        when(playbackState){
                            Player.STATE_IDLE -> {
                                println()
                            }
                            Player.STATE_BUFFERING -> {
                                topFrame.visibility = View.VISIBLE
                            }
                            Player.STATE_READY -> {
                                // The cover frame is hidden 100 ms after the player becomes ready.
                                topFrame.postDelayed({
                                    topFrame.visibility = View.GONE
                                }, 100)
                            }
                            Player.STATE_ENDED -> {
                                println()
                            }
                        }
                    }
                    override fun onPlayerError(error: androidx.media3.common.PlaybackException) {
                        super.onPlayerError(error)
                        val code = error.errorCode
                        logEvent(
                            "exercisevideo_playfail",
                            mapOf("sub_behavior_id" to code)
                        )
                    }
                })
            val video = getCurrentAction().steps.firstOrNull()
            
                ImageLoader2.instance.loadUrl(binding.imageView, video?.coverUrl ?: "")
                val authorId = video?.author

            // Video is fetched only when the caller sets "isRequestVideo". Otherwise the progress
            // bar is hidden straight away.
            if(arguments?.getBoolean("isRequestVideo") == true){
                    val usingUrl = video?.videoLowUrl ?: ""
                    // Failures here are printed instead of propagating.
                    lifecycleScope.launch(CoroutineExceptionHandler{ _,t ->
                        t.printStackTrace()
                    }) {
                        val fv = MediaCache.prefetch(this@TrainZoomBottomDialog.requireContext() ,usingUrl,)
                        // If prefetch reports true, the video plays at once. Otherwise it plays
                        // only when the cache listener reports progress 100.
                        if(fv) {
                            MyPlayerView.playVideo(playerView, usingUrl)
                        } else {
                            MediaCache.cacheWithListener(requireContext(), usingUrl) {
                                lifecycleScope.launch {
                                    if (it == 100L) {
                                        MyPlayerView.playVideo(playerView, usingUrl)
                                    }
                                }
                            }
                        }
                    }

                }else {
                    progressBar.visibility = View.GONE
                }

                // The author section is shown only when the first step has an author.
                listLayout.visibility = if(authorId == null) View.GONE else View.VISIBLE

            LifecycleBinder(lifecycle)
            LifecycleBinder.bindEnterItem(upEnterLayout, authorId)
        }
    }

    fun getCurrentAction(): TrainActionRecord {
        // With no arguments or no "actionIndex" key, the index is 0. An index outside the list
        // throws.
        val index = arguments?.getInt("actionIndex") ?: 0
        return TrainState.day.actions[index]
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // There is one shared callback for all instances. It runs on every dismissal, whatever
        // path caused it.
        dismissCallback()
    }
    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), when the dialog exists. It stretches the sheet
        // container to full height on every start.
        dialog?.findViewById<View?>(com.google.android.material.R.id.container)
            ?.layoutParams?.height =
            ViewGroup.LayoutParams.MATCH_PARENT
    }
}
