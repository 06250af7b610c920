package time

import java.text.SimpleDateFormat

/**
 * Date formatters kept per thread by pattern (SimpleDateFormat is not thread-safe).
 */
object DateFormats {
    @JvmField
    val formatCache: ThreadLocal<MutableMap<String, SimpleDateFormat>> =
        ThreadLocal.withInitial { HashMap() }
}
