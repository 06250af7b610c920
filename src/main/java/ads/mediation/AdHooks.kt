/*
 * Uses reflection to read declared fields of TradPlus interstitial and splash objects, then
 * replaces each manager's stored LoadAdListener with a ListenerProxy. The proxy holds the manager,
 * a string read from another field and the original listener. Both hooks take the same steps: get
 * the manager, read the listener and the string, then write the proxy back into the listener's
 * field. Any reflection or cast error is printed and swallowed, and because the write is the last
 * step, a failed hook leaves the manager unchanged.
 */
package ads.mediation

import com.tradplus.ads.core.track.LoadAdListener
import com.tradplus.ads.mgr.interstitial.InterstitialMgr
import com.tradplus.ads.mgr.splash.SplashMgr
import com.tradplus.ads.open.interstitial.TPInterstitial
import com.tradplus.ads.open.splash.TPSplash

/** Wrap interstitial's LoadAdListener with our ListenerProxy via reflection. */
fun hookInterstitial(interstitial: TPInterstitial) {
    runCatching {
        // If reading the field fails, client is null, so the cast below throws and the outer
        // runCatching handles it.
        val client = try {
            val mClient = interstitial.javaClass.getDeclaredField("c")
            mClient.isAccessible = true
            mClient.get(interstitial)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val interstitialMgr = client as InterstitialMgr
        val field = interstitialMgr.javaClass.getDeclaredField("p")
        field.isAccessible = true
        val realLoadAdListener = field.get(interstitialMgr) as LoadAdListener
        val mCode = interstitialMgr.javaClass.getDeclaredField("h").let { f ->
            f.isAccessible = true
            f.get(interstitialMgr) as String
        }
        // The proxy replaces the original in the same field, so later reads of that field return
        // the proxy.
        field.set(interstitialMgr, ListenerProxy(interstitialMgr, mCode, realLoadAdListener))
    }.onFailure { it.printStackTrace() }
}

/** Wrap splash's LoadAdListener with our ListenerProxy via reflection. */
fun hookSplash(splash: TPSplash) {
    runCatching {
        val client = try {
            val mClient = splash.javaClass.getDeclaredField("b")
            mClient.isAccessible = true
            mClient.get(splash)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val mSplashMgr = client as SplashMgr
        val field = mSplashMgr.javaClass.getDeclaredField("p")
        field.isAccessible = true
        val realLoadAdListener = field.get(mSplashMgr) as LoadAdListener
        val mCode = mSplashMgr.javaClass.getDeclaredField("g").let { f ->
            f.isAccessible = true
            f.get(mSplashMgr) as String
        }
        field.set(mSplashMgr, ListenerProxy(mSplashMgr, mCode, realLoadAdListener))
    }.onFailure { it.printStackTrace() }
}

/** Runs [block] only when [condition] is false. */
fun runUnless(condition: Boolean, block: () -> Unit) {
    if (!condition) {
        block()
    }
}

/** Runs [block] only when [condition] is true. */
fun runIf(condition: Boolean, block: () -> Unit) {
    if (condition) {
        block()
    }
}
