// Stand-in for FacebookSdkUtils, a class of the Facebook SDK (no registry serves it) that the app's
// merged dispatchers name. The SDK's own code is not rebuilt: members do nothing and return their
// type's empty value, so the SDK's cases of a dispatcher are inert.
package sdk

object FacebookSdkUtils {
    @JvmStatic
    fun limitEventAndDataUsage(context: android.content.Context): Boolean = false

    @JvmStatic
    fun getContext(): android.content.Context? = null
}
