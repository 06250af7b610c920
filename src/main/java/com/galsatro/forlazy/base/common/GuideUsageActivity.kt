/*
 * Shows a full-screen guide whose title and subtitle depend on the "type" extra. The screen closes
 * itself on a tap anywhere and whenever it stops, and each finish plays a slide-out animation.
 * Launcher.launch starts it from the top activity, or from the application when none is on top,
 * and a flag bit can force type 1. On Android 8.0 with a translucent or floating theme, the
 * requested orientation is cleared through reflection before the base onCreate runs.
 */
package com.galsatro.forlazy.base.common

import com.blankj.utilcode.util.StringUtils as StringResources
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import base.BaseBindingActivity
import com.blankj.utilcode.util.ActivityUtils
import com.galsatro.forlazy.base.R
import com.galsatro.forlazy.base.databinding.PermsActGuideUsageBinding
import com.galsatro.forlazy.base.extention.isRtlLayout
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GuideUsageActivity : BaseBindingActivity<PermsActGuideUsageBinding>() {
    companion object {
        /** Read by the Java callers before they use the screen; the value is not used. */
        const val DEFAULT_VALUE = 0
    }

    object Launcher {
        @JvmStatic
        fun launch(
            type: Int,
            flags: Int,
        ) {
            // FLAG_ACTIVITY_NEW_TASK is added below because the fallback context is the
            // application, which cannot start an activity without it.
            val context = ActivityUtils.getTopActivity() ?: Ktx.app
            // With bit 2 of the flags set the type falls back to 1
            val finalType = if ((flags and 2) != 0) 1 else type
            // MainScope runs on the main dispatcher, so startActivity is called on the main
            // thread.
            MainScope().launch {
                val intent = Intent(context, GuideUsageActivity::class.java)
                intent.putExtra("type", finalType)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        try {
            viewBinding.titleView.paint.isFakeBoldText = true
            viewBinding.subtitleView.paint.isFakeBoldText = true

            viewBinding.titleView.text =
                when (intent.getIntExtra("type", 1)) {
                    1 -> StringResources.getString(R.string.perms_guide_one, null)
                    2 -> StringResources.getString(R.string.perms_guide_one_level_up, null)
                    else -> StringResources.getString(R.string.perms_guide_one, null)
                }

            viewBinding.subtitleView.text =
                when (intent.getIntExtra("type", 1)) {
                    1 -> StringResources.getString(R.string.perms_guide_two, null)
                    2 -> StringResources.getString(R.string.perms_guide_two_level_up, null)
                    else -> StringResources.getString(R.string.perms_guide_two, null)
                }

            // The animation is mirrored horizontally so it points the right way in right-to-left
            // layouts.
            if (isRtlLayout()) {
                viewBinding.animationView.scaleX = -1f
            }
        } catch (e: Exception) {
            // If any view setup throws, the screen closes instead of showing partly filled text.
            finish()
            return
        }

        try {
            viewBinding.root.setOnClickListener {
                finish()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the hidden Window styleable through reflection and calls
     * ActivityInfo.isTranslucentOrFloating with it. If the styleable cannot be loaded, an empty
     * attribute array is used instead, and any other reflection failure returns false.
     */
    @SuppressLint("PrivateApi")
    fun isTranslucentTheme(): Boolean =
        try {
            val windowIntArray =
                try {
                    Class
                        .forName("com.android.internal.R\$styleable")
                        .getField("Window")
                        .get(null) as IntArray
                } catch (e: Exception) {
                    intArrayOf()
                }
            val typedArray = obtainStyledAttributes(windowIntArray)
            val isTranslucentOrFloating =
                typedArray.use {
                    ActivityInfo::class.java
                        .getMethod(
                            "isTranslucentOrFloating",
                            TypedArray::class.java,
                        ).invoke(null, it) as Boolean
                }
            isTranslucentOrFloating
        } catch (e: Exception) {
            false
        }

    override fun finish() {
        try {
            super.finish()
            // Called right after super.finish so the exit animation applies to this close; 0 means
            // the screen underneath gets no enter animation.
            overridePendingTransition(
                0,
                R.anim.perms_exit_bottom,
            )
        } catch (e: Exception) {
        }
    }

    @SuppressLint("AndroidApiLevelMetadata")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Only API 26 is handled; the reflective change of mActivityInfo is skipped silently if it
        // fails.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            try {
                val isTranslucent = isTranslucentTheme()
                if (isTranslucent) {
                    val field = Activity::class.java.getDeclaredField("mActivityInfo")
                    field.isAccessible = true
                    val activityInfo = field.get(this) as ActivityInfo
                    activityInfo.screenOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            } catch (e: Exception) {
            }
        }
        // Called after the orientation change, so the base class sees the cleared value.
        super.onCreate(savedInstanceState)
    }

    /**
     * Finishing on stop means the guide does not stay in the back stack once it is covered or the
     * user leaves.
     */
    override fun onStop() {
        super.onStop()
        try {
            finish()
        } catch (e: Exception) {
        }
    }
}
