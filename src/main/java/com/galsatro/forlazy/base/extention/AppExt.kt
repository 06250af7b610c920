package com.galsatro.forlazy.base.extention

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.PowerManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.ceil
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The process-wide scope: work launched here outlives the screen that starts it and is never
 * cancelled.
 */
val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/** dp to whole pixels, on the system display metrics. */
fun dpToPxInt(dp: Int): Int = dpToPxFloat(dp.toFloat())

fun Number.dpToPxInt(): Int = dpToPxFloat(toFloat())

/** The same conversion as a property (AppExtKt.getDpToPxInt from Java). */
val Int.dpToPxInt: Int
    get() = dpToPxInt(this)

/** A fractional dp (0.5f) to whole pixels, never 0 for a positive dp. */
fun dpToPxFloat(dp: Float): Int {
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    return if (px > 0f && px < 1f) 1 else px.toInt()
}

fun Number.dpToPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

/** True when the current locale writes right to left (Arabic, Hebrew, Persian...). */
fun isRtlLayout(): Boolean =
    TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

/**
 * Notifications reach the user only when they are enabled for the app and, from Android 13, the
 * POST_NOTIFICATIONS permission is granted.
 */
fun Context.canPostNotifications(): Boolean {
    if (Build.VERSION.SDK_INT >= 33 &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) {
        return false
    }
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * Whether alarms may be set to the minute: from Android 12 the user grants it per app
 * (SCHEDULE_EXACT_ALARM); before that it always holds.
 */
fun canScheduleExactAlarms2(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
        (context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager).canScheduleExactAlarms()

@JvmName("canScheduleExactAlarms2Ext")
fun Context.canScheduleExactAlarms2(): Boolean = canScheduleExactAlarms2(this)

/** Rounds half up to one decimal place: 12.25 -> 12.3. */
@JvmName("roundToOneDecimal")
fun roundToOneDecimal(value: Double): Double = BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).toDouble()

@JvmName("roundToOneDecimalExt")
fun Double.roundToOneDecimal(): Double = roundToOneDecimal(this)

/** The number typed into the field, 0.0 when it is empty or not a number. */
fun getDoubleText(editText: EditText): Double = editText.text.toString().trim().toDoubleOrNull() ?: 0.0

fun setBoldText(textView: TextView) {
    textView.setTypeface(textView.typeface, Typeface.BOLD)
}

/** Bold text: drawn fake-bold when fakeBold, else in the bold face of its typeface. */
fun TextView.setBoldText(fakeBold: Boolean) = TextViewStyleExt.setBoldText(this, fakeBold)

@JvmName("setBoldTextOf")
fun setBoldText(textView: TextView, fakeBold: Boolean) = TextViewStyleExt.setBoldText(textView, fakeBold)

fun Context.isScreenInteractive(): Boolean = (getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

fun isScreenOn(context: Context): Boolean = context.isScreenInteractive()

/**
 * Turns the screen on for an alarm: a full wake lock that releases itself after ten seconds.
 */
@Suppress("DEPRECATION")
fun Context.acquireWakeLock() {
    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
    val wakeLock = powerManager.newWakeLock(
        PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE,
        "forlazy:alarm"
    )
    wakeLock.acquire(10_000L)
}

/** Runs [action] with the system bar insets once the window has them (see ViewAttachExt). */
fun runWhenInsetsReady(action: (androidx.core.graphics.Insets) -> Unit, view: View) =
    ViewAttachExt.runWhenInsetsReady(action, view)

/** [runWhenInsetsReady] for an action written over any argument (the merged lambdas). */
fun runWithUtils(action: (Any?) -> Any?, view: View) = runWhenInsetsReady({ action(it) }, view)

/** The activity a fragment is shown in, or null once it is detached or its activity is finishing. */
fun Fragment.getHostActivity(): FragmentActivity? = activity?.takeIf { !it.isFinishing }

/**
 * A line under each row of the list, [height] px in [color], inset by [marginLeft]/[marginRight]
 * (color 0: only the gap).
 */
fun RecyclerView.addSpacingDecoration(color: Int, height: Number, marginLeft: Int, marginRight: Int) =
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        val paint = Paint().apply { this.color = color }
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = ceil(height.toFloat()).toInt()
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            if (color == 0) return
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                c.drawRect((parent.paddingLeft + marginLeft).toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight - marginRight).toFloat(), child.bottom + height.toFloat(), paint)
            }
        }
    })

fun View.requestInsets() = WindowInsetsExt.requestInsets(this)

@JvmName("requestFitInsetsOf")
fun requestFitInsets(view: View) = WindowInsetsExt.requestFitInsets(view)

fun View.requestFitInsets() = WindowInsetsExt.requestFitInsets(this)

fun requestApplyInsets(view: View) = WindowInsetsExt.requestApplyInsets(view)

/** Asks for the insets once the view is in a window: now if it is, else when it gets attached. */
fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        WindowInsetsExt.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                WindowInsetsExt.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
