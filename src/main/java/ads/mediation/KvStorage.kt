package ads.mediation

import com.tencent.mmkv.MMKV
import util.MmkvStore

/**
 * The mediation layer's key-value store (the config, the device id it was fetched for and the
 * fetch time): the app's MMKV store.
 */
object KvStorage {
    @JvmStatic
    fun getMmkv(): MMKV? = MmkvStore.getInstance()

    @JvmStatic
    fun getString(key: String): String? = MmkvStore.getString(key, null)

    @JvmStatic
    fun putString(key: String, value: String) {
        MmkvStore.putString(key, value)
    }
}
