package fallback

import family.ChildHolder
import family.UrlConfig

/**
 * Holds the URL table registered last (FallbackModuleImpl).
 */
class FallbackModule : ChildHolder<UrlConfig>() {
    companion object {
        @JvmField
        val instance = FallbackModule()
    }
}
