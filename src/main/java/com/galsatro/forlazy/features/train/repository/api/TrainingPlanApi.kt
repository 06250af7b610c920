/*
 * Declares Retrofit POST endpoints for training plans, plus a companion that wraps some of them
 * with caching. cacheDiscoverPlans fetches recommended plan groups and puts their JSON into
 * preferences under a key built from the style and the app version code. loadPlanDetailCached
 * memoizes detail responses in a mutex-guarded in-memory map. loadPlanPage fetches one page of
 * plans and keeps only style type 1 entries that are not deleted. It stores page 1 as JSON and, on
 * request, falls back to that copy when the fetch yields nothing.
 */
package com.galsatro.forlazy.features.train.repository.api

import com.galsatro.forlazy.base.tooler.PrefsHolder
import com.galsatro.forlazy.base.tooler.StringPref
import com.galsatro.forlazy.framework.network.BaseResponse
import json.JsonConverter
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import workout.plan.PlanGroup
import workout.plan.PlanList
import workout.plan.PlanList.Plan
import workout.plan.PlanList.Plan.DailyRoutine
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface TrainingPlanApi {
    @POST("/trainingPlan/detail")
    suspend fun fetchPlanDetail(@Body params: Map<String, String>): BaseResponse<List<DailyRoutine>>

    @POST("/trainingPlan/list")
    suspend fun fetchPlanList(@Body params: Map<String, String>): BaseResponse<List<Plan>>

    @POST("/trainingPlan/incremental")
    suspend fun fetchIncrementalPlans(@Body params: Map<String, String>): BaseResponse<PlanList>

    @POST("/trainingPlan/recommendType")
    suspend fun fetchRecommendTypes(@Body params: HashMap<String, Any>): BaseResponse<List<PlanGroup>>

    @POST("/video/author/plans")
    suspend fun fetchAuthorPlans(
        @Body body: @JvmSuppressWildcards RequestBody
    ): BaseResponse<List<Plan>>

    companion object PlanRepository {
        // Holds the JSON of the last non-empty filtered first page written by loadPlanPage.
        private val planListJsonPref = StringPref("train_plan_list_cache", "")
        // Nothing in this companion removes entries, so each distinct parameter set stays cached
        // for the life of the process.
        private val detailMemoryCache = mutableMapOf<String, List<DailyRoutine>>()
        // Serializes lookup and fetch so concurrent identical detail requests trigger a single
        // network call.
        private val detailMutex = Mutex()

        suspend fun cacheDiscoverPlans(styleType: Int): List<PlanGroup> {
            // Any thrown exception, network or parsing, becomes an empty list here.
            return runCatching {
                TrainApiProvider.api.fetchRecommendTypes(hashMapOf<String, Any>().apply {
                    put(Params.TYPE, styleType.toString())
                })
                    .data
                    .orEmpty()
                    .map { it.copy() }
            }
                .getOrDefault(emptyList())
                .let { groups ->
                    val prefKey = "app_discover_plan_list_" + when (styleType) {
                        Params.DISCOVER -> "discover"
                        Params.HOME -> "home"
                        else -> ""
                    } + "_" + com.blankj.utilcode.util.AppUtils.getAppVersionCode()
                    // This runs even when a failure produced an empty list.
                    PrefsHolder.getEditor().putString(prefKey, JsonConverter.toJson(groups))
                    groups
                }
        }

        suspend fun loadPlanDetailCached(params: Map<String, String>): List<DailyRoutine> {
            // Cache key built from the sorted parameter names so equal requests share an entry
            val cacheKey = params.keys.sorted().joinToString("_") { key -> "$key=${params[key]}" }
            // For example, {b=2, a=1} yields the key "a=1_b=2". The lock stays held during the
            // network call, so other detail loads wait.
            detailMutex.withLock {
                detailMemoryCache[cacheKey]?.let { return it }
                // Exceptions propagate and leave nothing cached, but an empty response is cached
                // and never refetched.
                val response = TrainApiProvider.api.fetchPlanDetail(params).data.orEmpty()
                detailMemoryCache[cacheKey] = response
                return response
            }
        }

        suspend fun loadPlanPage(page: Int, pageSize: Int, fallbackToCache: Boolean): List<Plan> {
            // The page size travels as "pageno". The other values are fixed filters.
            val params = mapOf(
                "is_recommend" to "0",
                "page" to page.toString(),
                "pageno" to pageSize.toString(),
                "type" to "1",
                "sex" to "0",
            )
            val response = runCatching {
                // A null deleted value passes, because only exactly 1 is rejected.
                TrainApiProvider.api.fetchPlanList(params).data.orEmpty().filter {
                    when (it.styleType) {
                        1 -> it.deleted != 1
                        else -> false
                    }
                }
            }.getOrDefault(emptyList())
            // An empty result after filtering is handled the same as a failed request.
            if (response.isNotEmpty()) {
                if (page == 1) {
                    planListJsonPref.setStoredValue(JsonConverter.toJson(response))
                }
                return response
            }
            // First page falls back to the last stored list when the request yields nothing
            if (fallbackToCache && page == 1) {
                val cached = planListJsonPref.getStoredValue()
                // A blank or never-written preference returns an empty list.
                if (cached.isNullOrBlank()) return emptyList()
                return runCatching {
                    // Corrupt JSON becomes null and then an empty list, and the same filter is
                    // reapplied to the stored plans.
                    JsonConverter.fromJson<List<Plan>>(cached, PlanSummaryListToken().type)
                }.getOrNull()
                    .orEmpty()
                    .filter { it.styleType == 1 && it.deleted != 1 }
            }
            return emptyList()
        }

        // DISCOVER and HOME select the preference key segment. TYPE is the request parameter name.
        private object Params {
            const val DISCOVER = 0
            const val HOME = 1
            const val TYPE = "type"
        }
    }
}
