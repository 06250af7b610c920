package util

import android.content.res.Resources

/** Display size conversions, rounded to whole pixels. */
object DisplayUtil {
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
