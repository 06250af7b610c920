/*
 * Wraps a muted, looping ExoPlayer in a PlayerView. Its media loads through a disk cache backed by
 * OkHttp, with a retry policy for load errors. The player is built in init. When the context is a
 * LifecycleOwner, the view follows its lifecycle: a pause stops playback, and a resume restarts it
 * unless manualPause is set. Detaching from the window releases the player and sets it to null, so
 * later playVideo or setPlayerListener calls on this view do nothing.
 */
package com.galsatro.forlazy.features.train.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.galsatro.forlazy.features.train.controller.MediaCache
import com.galsatro.forlazy.features.train.controller.RetryLoadErrorPolicy

@OptIn(UnstableApi::class)
class MyPlayerView(context: Context, attrs: AttributeSet?) : PlayerView(context, attrs), DefaultLifecycleObserver {

	companion object {
		const val DEFAULT_FLAG = 0
		@JvmStatic
		fun playVideo(playerView: MyPlayerView, url: String) {
			val mediaItem = MediaCache.createMediaItem(playerView.context, url)

			playerView.player?.setMediaItem(mediaItem)
			playerView.player?.prepare()
			playerView.player?.playWhenReady = true
		}
	}

	/**
	 * Callers set this to keep onResume from restarting playback after a lifecycle pause.
	 */
	var manualPause: Boolean = false

	init {
		val cache: SimpleCache = MediaCache.getCache(context)
		// 初始化 DefaultLoadControl 最小化缓冲
		val loadControl = DefaultLoadControl.Builder()
			.setBufferDurationsMs(
				/* minBufferMs = */ 5000,
				/* maxBufferMs = */ 15000,
				/* bufferForPlaybackMs = */ 5000,
				/* bufferForPlaybackAfterRebufferMs = */ 1000
			)
			.build()

		// FLAG_IGNORE_CACHE_ON_ERROR makes a failed cache read fall back to the upstream OkHttp
		// source instead of failing the load.
		val cacheSourceFactory = CacheDataSource.Factory()
			.setCache(cache)
			.setUpstreamDataSourceFactory(
				OkHttpDataSource.Factory(MediaCache.okHttpClient.value)
			)
			.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

		// DefaultDataSource sends http(s) URIs through the cache factory and still handles local
		// schemes such as file or asset.
		val upstreamFactory = DefaultDataSource.Factory(context, cacheSourceFactory)
		val mediaSourceFactory = DefaultMediaSourceFactory(context)
			.setDataSourceFactory(upstreamFactory)
			.setLoadErrorHandlingPolicy(
				RetryLoadErrorPolicy()
			)

		// 创建 RenderersFactory
		val renderersFactory = DefaultRenderersFactory(context)
			.setEnableDecoderFallback(true) // 启用解码器回退机制

		// 初始化 ExoPlayer
		player = ExoPlayer.Builder(context)
			.setLoadControl(loadControl)
			.setMediaSourceFactory(mediaSourceFactory)
			.setRenderersFactory(renderersFactory) // 设置渲染器工厂
			.build()

		// 设置为循环播放
		player?.repeatMode = Player.REPEAT_MODE_ONE
		// 静音
		player?.volume = 0f
		(context as? LifecycleOwner)?.lifecycle?.addObserver(this)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		(context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
		player?.release()
		player = null
	}

	fun setPlayerListener(listener: Player.Listener) {
		player?.addListener(listener)  // 添加监听器
	}

	override fun onPause(owner: LifecycleOwner) {
		player?.playWhenReady = false
	}

	override fun onResume(owner: LifecycleOwner) {
		if (manualPause.not()) {
			player?.playWhenReady = true
		}
	}

}
