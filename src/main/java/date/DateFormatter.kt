package date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The day key of meal records and plan progress: a time in milliseconds as yyyy-MM-dd in the
 * default time zone, with Latin digits whatever the app's language.
 */
object DateFormatter {
    @JvmStatic
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

    @JvmStatic
    fun format(time: Long): String = formatDate(time)
}
