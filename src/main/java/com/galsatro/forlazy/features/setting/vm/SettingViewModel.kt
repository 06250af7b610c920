/*
 * Fetches sex options from the API by posting the JSON body {"sex":0}. A null data field gives an
 * empty list, and so does any failure, after its stack trace is printed.
 */
package com.galsatro.forlazy.features.setting.vm

import com.galsatro.forlazy.base.templatemodel.HydrationViewModel
import org.json.JSONObject
import java.util.Collections
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import com.galsatro.forlazy.framework.network.ApiServiceHolder

class SettingViewModel : HydrationViewModel() {

    suspend fun fetchSexOptions(): List<Any> = runCatching {
        ApiServiceHolder.api.fetchBySex(
            JSONObject(Collections.singletonMap("sex", 0)).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        ).data?.let { ArrayList(it) } ?: ArrayList()
    }.onFailure {
        it.printStackTrace()
    }.getOrDefault(mutableListOf())
}
