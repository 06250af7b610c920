/*
 * Fetches the init config through owner.api, applies the parsed result to owner, and stores the
 * device id, the raw response JSON and the fetch time. owner.loading is cleared on every exit
 * path: success, null response, error or cancellation. Queued callbacks run only after a
 * successful fetch when flushPending is set.
 */
package ads.mediation

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

// 拉取初始化配置并保存到本地，完成后可依次执行排队的任务
class ConfigSaveTask(
    private val owner: ConfigManager,
    private val context: Context,
    private val flushPending: Boolean
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        try {
            val response = owner.api?.fetchInitConfig()
            if (response != null) {
                owner.applyConfig(ConfigManager.parseConfig(response))

                if (DeviceInfo.deviceId.isEmpty()) {
                    DeviceInfo.load(context)
                }
                KvStorage.putString("data1", DeviceInfo.deviceId)
                KvStorage.putString("data0", GsonHolder.GSON.toJson(response))
                val now = System.currentTimeMillis()
                try {
                    val mmkv = KvStorage.getMmkv()
                    mmkv!!.encode("data2", now)
                } catch (e: Exception) {
                }

                // Cleared before draining, so each queued callback already sees loading finished.
                owner.loading.set(false)
                if (flushPending) {
                    var cmd = owner.pendingCallbacks.poll()
                    while (cmd != null) {
                        cmd.run()
                        cmd = owner.pendingCallbacks.poll()
                    }
                }
                return
            }
        } catch (e: Throwable) {
            // Rethrown after clearing loading so the coroutine's cancellation still propagates.
            if (e is CancellationException) {
                owner.loading.set(false)
                throw e
            }
            Log.e("ConfigSaveTask", "init config fetch failed", e)
        }
        owner.loading.set(false)
    }
}
