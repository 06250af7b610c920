package dimens

import android.content.res.Resources

/** Display size conversions for the report's calendar views. */
object DimensionUtils {
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
