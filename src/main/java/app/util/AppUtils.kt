/*
 * Gathers static helpers in the companion object, while the class itself implements Clock by
 * reading the system wall clock. Most helpers are precondition checks that throw
 * IllegalArgumentException, IllegalStateException, IndexOutOfBoundsException or
 * NullPointerException. They format their messages with Guava's Strings.lenientFormat only on
 * failure, and sizeMessage supplies the shared text for the position-index checks. The rest
 * convert between hours and milliseconds, bucket numbers into steps, resolve relative resource
 * URLs against a configured base, map the system locale to the app's language codes, search view
 * trees by tag and unwrap Hilt component holders.
 */
package app.util

import com.galsatro.forlazy.app.bornSonPage.AppUrlConfig
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import json.JsonConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import com.google.common.base.Predicate
import com.google.common.collect.Ordering
import com.google.common.base.Strings
import com.google.common.collect.SortedMultiset
import com.galsatro.forlazy.base.common.BaseApplication
import com.galsatro.forlazy.features.quiz.viewmodel.QuizPlanManager
import com.galsatro.forlazy.features.train.model.QuizAssertionModel
import family.UrlKeys
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import java.util.Comparator
import java.util.Locale
import java.util.NoSuchElementException
import java.util.SortedSet
import java.util.logging.Level
import java.util.logging.Logger

class AppUtils : Clock {

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    companion object {

        @JvmField
        var instance: AppUtils? = null
        @JvmField
        var listener: BaseApplication.DefaultCallbacks? = null
        @JvmField
        var commonHelper: BaseApplication? = null
        @JvmField
        var enabled = false

        /**
         * Debug log of the flow bus and other callers, through java.util.logging at the given level.
         */
        @JvmStatic
        fun logD(message: String, level: Level) {
            // The logger is looked up by name on every call, and the level decides whether the
            // logging framework's configuration lets the message through.
            Logger.getLogger("forlazy").log(level, message)
        }

        /**
         * Rounds a non-negative value down to a step that grows with its magnitude; values of
         * 50000 and above are capped at 50000, negative values give 0.
         */
        @JvmStatic
        fun roundToStep(value: Long): Long = when {
            // Integer division truncates before multiplying back, so each range snaps down to its
            // step: 73 gives 60, 1234 gives 1200 and 49999 gives 45000.
            value < 0 -> 0
            value < 100 -> value / 20 * 20
            value < 1000 -> value / 100 * 100
            value < 2000 -> value / 200 * 200
            value < 5000 -> value / 500 * 500
            value < 10000 -> value / 1000 * 1000
            value < 20000 -> value / 2000 * 2000
            value < 50000 -> value / 5000 * 5000
            else -> 50000
        }


        /**
         * Removes the elements after [toIndex] that match [predicate], then every element from
         * [fromIndex] up to but not including [toIndex].
         */
        @JvmStatic
        fun removeIfBetween(
            list: MutableList<Any?>,
            predicate: Predicate<Any?>,
            fromIndex: Int,
            toIndex: Int
        ) {
            // Both loops walk indices downward, so removing one element never shifts the elements
            // still to be visited. The element at toIndex itself is kept. When toIndex is the last
            // index the first loop does nothing, and when fromIndex is not below toIndex the
            // second loop does nothing.
            for (i in list.size - 1 downTo toIndex + 1) {
                if (predicate.apply(list[i])) {
                    list.removeAt(i)
                }
            }
            for (i2 in toIndex - 1 downTo fromIndex) {
                list.removeAt(i2)
            }
        }

        /**
         * Joins the elements in iteration order as "[a, b]", writing ", " before every element but
         * the first. An empty iterable gives "[]", and a null element is written as null.
         */
        @JvmStatic
        fun formatIterable(iterable: Iterable<*>): String {
            val iterator = iterable.iterator()
            val formatted = StringBuilder("[")
            var first = true

            while (iterator.hasNext()) {
                if (!first) {
                    formatted.append(", ")
                }
                first = false

                val element = iterator.next()
                formatted.append(element)
            }
            formatted.append(']')
            return formatted.toString()
        }

        @JvmStatic
        fun resolveUrl(short: String): String {
            // The base is fetched before the empty check, even for empty input. Input starting
            // with "http" is returned unchanged. Otherwise exactly one slash joins base and path,
            // so "/img/a.png" and "img/a.png" both become base plus "/img/a.png".
            val base = AppUrlConfig().getUrl(UrlKeys.RESOURCE_URL)
            return if (short.isEmpty()) {
                ""
            } else if (short.startsWith("http") || short.startsWith("https")) {
                short
            } else if (short.startsWith("/")) {
                base + short
            } else {
                base + '/' + short
            }
        }

        /**
         * Chooses the message for a bad position index. A negative n is reported first, and a
         * negative size throws IllegalArgumentException rather than returning text. Otherwise n is
         * assumed to exceed size, as in sizeMessage(5, 3, "index") giving "index (5) must not be
         * greater than size (3)".
         */
        @JvmStatic
        fun sizeMessage(n: Int, size: Int, description: String): String {
            return when {
                n < 0 -> Strings.lenientFormat("%s (%s) must not be negative", *arrayOf(description, n))
                size < 0 -> throw IllegalArgumentException(
                    "negative size: " + size
                )
                else -> Strings.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    *arrayOf(description, n, size)
                )
            }
        }

        /**
         * Unlike the other checks, this one takes the message argument first and the condition
         * last.
         */
        @JvmStatic
        fun checkArgumentFormat(
            errorMessageArg: Int,
            errorMessageTemplate: String,
            expression: Boolean
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    Strings.lenientFormat(
                        errorMessageTemplate,
                        errorMessageArg
                    )
                )
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgumentMessage(expression: Boolean, errorMessage: String) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        /**
         * The long is boxed into a single-element array so that it fills the template's first %s.
         */
        @JvmStatic
        fun checkArgumentLong(
            expression: Boolean,
            errorMessageTemplate: String,
            errorMessageArg: Long
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    Strings.lenientFormat(
                        errorMessageTemplate,
                        *arrayOf(errorMessageArg)
                    )
                )
            }
        }

        @JvmStatic
        fun checkArgumentObject(
            expression: Boolean,
            errorMessageTemplate: String,
            errorMessageArg: Any?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    Strings.lenientFormat(
                        errorMessageTemplate,
                        errorMessageArg
                    )
                )
            }
        }

        @JvmStatic
        fun checkArgumentTwoObjects(
            expression: Boolean,
            errorMessageTemplate: String,
            errorMessageArg1: Any?,
            errorMessageArg2: Any?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    Strings.lenientFormat(
                        errorMessageTemplate,
                        errorMessageArg1,
                        errorMessageArg2
                    )
                )
            }
        }

        /**
         * Valid indices run from 0 up to size minus 1. For index 3 and size 3 the message is
         * "index (3) must be less than size (3)". With a non-negative index and a negative size,
         * the IllegalArgumentException is thrown while the message is being built, so no
         * IndexOutOfBoundsException is raised.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(
                    when {
                        index < 0 -> Strings.lenientFormat(
                            "%s (%s) must not be negative",
                            *arrayOf<Any?>(
                                "index",
                                index
                            )
                        )
                        size < 0 -> throw IllegalArgumentException(
                            "negative size: " + size
                        )
                        else -> Strings.lenientFormat(
                            "%s (%s) must be less than size (%s)",
                            *arrayOf<Any?>("index", index, size)
                        )
                    }
                )
            }
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, errorMessage: String) {
            if (obj == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * Unlike checkElementIndex, index equal to size passes, because a position may sit just
         * past the last element; index 3 with size 3 is accepted.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(
                    sizeMessage(
                        index,
                        size,
                        "index"
                    )
                )
            }
        }

        /**
         * The message names the first problem found: start out of range, then end out of range,
         * then end before start. Start 4, end 2 and size 5 give "end index (2) must not be less
         * than start index (4)".
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    when {
                        start < 0 || start > size -> sizeMessage(start, size, "start index")
                        end < 0 || end > size -> sizeMessage(end, size, "end index")
                        else -> Strings.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            *arrayOf<Any?>(end, start)
                        )
                    }
                )
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessage: String) {
            if (!expression) {
                throw IllegalStateException(errorMessage)
            }
        }

        @JvmStatic
        fun checkStateObject(
            expression: Boolean,
            errorMessageTemplate: String,
            errorMessageArg: Any?
        ) {
            if (!expression) {
                throw IllegalStateException(
                    Strings.lenientFormat(
                        errorMessageTemplate,
                        errorMessageArg
                    )
                )
            }
        }

        /**
         * Visits the view before its children, depth first, so matches are added in that order.
         * The tag is compared with equals, and a null view throws NullPointerException.
         */
        @JvmStatic
        fun collectViewsByTag(view: View?, tag: String, list: ArrayList<View>) {
            if (tag == view!!.tag) {
                list.add(view)
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    collectViewsByTag(view.getChildAt(i), tag, list)
                }
            }
        }

        /**
         * Unwraps holders recursively: each GeneratedComponentManager is replaced by its
         * generatedComponent() until a GeneratedComponent is reached, which is then cast to type.
         * A holder of any other kind fails the check with IllegalStateException.
         */
        @JvmStatic
        fun castComponent(type: Class<*>?, componentHolder: Any?): Any? {
            if (componentHolder is GeneratedComponent) {
                return type!!.cast(componentHolder)
            }
            check(componentHolder is GeneratedComponentManager<*>) { "Given component holder " + componentHolder!!.javaClass + " does not implement " + GeneratedComponent::class.java + " or " + GeneratedComponentManager::class.java }
            return castComponent(type, componentHolder.generatedComponent())
        }

        /**
         * Returns the cached model when one is set. Otherwise the stored JSON is parsed again on
         * every call, and the result is not kept.
         */
        @JvmStatic
        fun getQuizAssertion(): QuizAssertionModel? {
            val value = QuizPlanManager.currentModel
            if (value == null) {
                return JsonConverter.fromJson(QuizPlanManager.quizJson, QuizAssertionModel::class.java)
            }
            return value
        }

        @JvmStatic
        fun hoursToMillis(hour: Int): Long {
            // Two hours gives 2 * 3600 * 1000 = 7,200,000 milliseconds.
            return hour * 3600 * 1000L
        }

        /**
         * A List is answered by indexing its last slot and throws NoSuchElementException when
         * empty. Any other iterable is walked to its end, and an empty one throws the same
         * exception from next().
         */
        @JvmStatic
        fun lastElement(iterable: Iterable<*>): Any? = when (iterable) {
            is List<*> -> {
                if(iterable.isEmpty()) {
                    throw NoSuchElementException()
                }
                iterable[iterable.size - 1]
            }
            else -> {
                val iterator = iterable.iterator()
                var current: Any?
                do {
                    current = iterator.next()
                } while (iterator.hasNext())
                current
            }

        }

        /**
         * An empty list throws NoSuchElementException from the first next(). With more than one
         * element, the IllegalArgumentException lists at most five of them, so 1 to 7 gives
         * "expected one element but was: <1, 2, 3, 4, 5, ...>".
         */
        @JvmStatic
        fun getOnlyElement(iterable: List<*>): Any? {
            val iterator = iterable.iterator()
            val first = iterator.next()
            if (!iterator.hasNext()) {
                return first
            }
            val sb = StringBuilder()
            sb.append("expected one element but was: <")
            sb.append(first)
            var i = 0
            while (i < 4 && iterator.hasNext()) {
                sb.append(", ")
                sb.append(iterator.next())
                i++
            }
            if (iterator.hasNext()) {
                sb.append(", ...")
            }
            sb.append('>')
            throw IllegalArgumentException(sb.toString())

        }

        @JvmStatic
        fun getLocaleLanguage(): String {
            // Uses the first locale of the system configuration, not the app's own resources, and
            // returns "" when there is none.
            val configuration = Resources.getSystem().configuration
            var locale: Locale? = configuration.locales.get(0)
            val localeList = configuration.locales
            if (localeList.size() > 0) {
                locale = localeList.get(0)
            }
            if (locale != null) {
                val language: String? = locale.language
                val country: String? = locale.country
                // For Chinese, the script decides first and is compared without regard to case:
                // Hans gives "zh_CN" and Hant gives "zh_TW". When no script matches, the country
                // checks below apply.
                if ("zh".equals(language, ignoreCase = true)) {
                    val script = locale.script
                    if (script.equals("hans", ignoreCase = true)) {
                        return language + "_CN"
                    }
                    if (script.equals("hant", ignoreCase = true)) {
                        return language + "_TW"
                    }
                }
                // Maps the system language to the language code the app uses
                return when {
                    "pt".equals(language) -> "pt_br"
                    "in".equals(language) -> "id"
                    "ar".equals(language) -> "arb"
                    "ko".equals(language) -> "kr"
                    "ja".equals(language) -> "jp"
                    "vi".equals(language) -> "vn"
                    "ua".equals(language) -> "uk"
                    "zh".equals(language) && "CN".equals(country) -> "zh_CN"
                    "zh".equals(language) && "TW".equals(country) -> "zh_TW"
                    "es".equals(language) -> "es_la"
                    // Any language not listed above is returned as is, except that it becomes "ru"
                    // when the country is one of these nine codes or the language is already ru;
                    // de_DE gives "de" and kk_KZ gives "ru".
                    !"AM".equals(country) && !"AZ".equals(country) && !"BY".equals(country) &&
                        !"GE".equals(country) && !"KG".equals(country) && !"KZ".equals(country) &&
                        !"TJ".equals(country) && !"TM".equals(country) && !"UA".equals(country) &&
                        !"ru".equals(language, ignoreCase = true)
                    -> language
                    else -> "ru"
                } ?: ""
            }
            return ""
        }

        @JvmStatic
        fun millisToHours(millis: Long): Int {
            // Truncates toward zero, so 5,399,999 milliseconds gives 1 hour.
            return (millis / 1000 / 60 / 60).toInt()
        }

        @JvmStatic
        fun hasComparator(iterable: Iterable<Any>, comparator: Comparator<Any>): Boolean {
            // Stdlib checkNotNull with one argument, not the two-argument overload of this object.
            checkNotNull(comparator)
            // A SortedSet with no comparator is treated as having natural ordering, so a plain
            // TreeSet matches Ordering.natural(). The comparators are compared with equals.
            val iterator: Comparator<*>? = if (iterable is SortedSet<*>) {
                val comparator2 = iterable.comparator()
                comparator2
                    ?: Ordering.natural<Comparable<Any>>()
            } else {
                // An iterable that is neither a SortedSet nor a SortedMultiset always gives false.
                if (iterable !is SortedMultiset<*>) {
                    return false
                }
                iterable.comparator()
            }
            return comparator == iterator
        }

        @JvmStatic
        fun isMediaUri(opaque: Uri?): Boolean {
            return opaque != null && "content" == opaque.scheme && "media" == opaque.authority
        }

        @JvmStatic
        suspend fun CoroutineScope.runScoped(block: suspend CoroutineScope.() -> Any?): Any? {
            // The receiver is not used; coroutineScope waits for every child started in block
            // before returning block's value.
            return coroutineScope(block)
        }

        /**
         * Runs block on the holder's service on the IO dispatcher and gives back its answer.
         */
        suspend fun <T, R> executeInContext(holder: com.common.android.coroutinehttp.lib.ApiBase<T>, block: suspend (T) -> R): R =
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { block(holder.api.reqApi!!) }

    }
}
