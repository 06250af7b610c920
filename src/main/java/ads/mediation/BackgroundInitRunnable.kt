package ads.mediation

import android.app.ActivityManager
import android.content.Context
import anr.AnrWatcher
import com.appsflyer.internal.AFi1cSDK
import com.facebook.internal.FeatureManager
import safety.ExceptionLogger
import modelstore.FacebookModelManager
import org.json.JSONObject
import sdkcore.FacebookSdkUtils

class BackgroundInitRunnable(val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                CloseButtonOverlay.enableCloseButton()
            }
            1 -> {
                // The whole model step is skipped when the model manager is flagged as crashing.
                if (ExceptionLogger.crashingObjects.contains(FacebookModelManager::class.java)) return
                try {
                    val prefs = FacebookSdkUtils.getContext()
                        .getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE)
                    val saved = prefs.getString("models", null)
                    // A null or empty stored string becomes an empty JSONObject. Its length is 0,
                    // so the gate fails and models are fetched.
                    val base = if (saved.isNullOrEmpty()) JSONObject() else JSONObject(saved)
                    // A timestamp of 0 means the models were never fetched, which also forces a
                    // fetch.
                    val last = prefs.getLong("model_request_timestamp", 0L)
                    // Stored models are reused while younger than three days.
                    val gate = FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest) &&
                        base.length() != 0 &&
                        !ExceptionLogger.crashingObjects.contains(FacebookModelManager) &&
                        last != 0L &&
                        try {
                            // 259200000 ms = 3 × 24 × 3600 × 1000.
                            System.currentTimeMillis() - last < 259200000L
                        } catch (t: Throwable) {
                            ExceptionLogger.handleThrowable(FacebookModelManager, t)
                            false
                        }

                    val resolved = if (gate) base else {
                        // If the fetch returns null, the method exits without applying or storing
                        // anything.
                        val remote = FacebookModelManager.fetchModels() ?: return
                        // The timestamp is saved together with the models so later runs can reuse
                        // them. apply() writes asynchronously.
                        prefs.edit()
                            .putString("models", remote.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis())
                            .apply()
                        remote
                    }
                    FacebookModelManager.applyModels(resolved)
                    FacebookModelManager.enableModels()
                } catch (_: Exception) {
                } catch (t: Throwable) {
                    ExceptionLogger.handleThrowable(FacebookModelManager::class.java, t)
                }
            }
            2 -> {
                AFi1cSDK.b()
            }
            else -> {
                // The process check is skipped once AnrWatcher has been flagged as crashing.
                if (!ExceptionLogger.crashingObjects.contains(AnrWatcher::class.java)) {
                    try {
                        val am = FacebookSdkUtils.getContext().getSystemService(
                            Context.ACTIVITY_SERVICE
                        ) as ActivityManager
                        AnrWatcher.checkProcesses(am)
                    } catch (_: Exception) {
                    } catch (t: Throwable) {
                        ExceptionLogger.handleThrowable(AnrWatcher::class.java, t)
                    }
                }
            }
        }
    }
}
