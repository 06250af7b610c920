package app.helpers

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Screen size checks the quiz pages pick their question's line count by.
 */
object ScreenUtils {
    /** A tablet: the smallest width is 600 dp or more. */
    @JvmStatic
    fun isTablet(resources: Resources): Boolean = resources.configuration.smallestScreenWidthDp >= 600

    /** A large or extra-large screen layout. */
    @JvmStatic
    fun isLargeScreen(resources: Resources): Boolean =
        (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** A screen less than 640 dp high. */
    @JvmStatic
    fun isSmallScreen(resources: Resources): Boolean = resources.configuration.screenHeightDp < 640
}
