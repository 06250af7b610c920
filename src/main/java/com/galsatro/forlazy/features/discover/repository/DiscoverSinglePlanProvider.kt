/*
 * Loads discover plans and per-part item lists from DiscoverService, keeps only entries whose
 * getIsShow() is 1, and stores them as JSON in preferences under version-specific keys.
 * fetchPlanList writes the plan cache that getPlanList reads back. getPartList and cachePartList
 * share the part key, while fetchPartList only returns network results. Part indices 0 to 3 select
 * a part name and any other index selects an empty one, so the three mappings must stay identical.
 */
package com.galsatro.forlazy.features.discover.repository

import api.DiscoverService
import com.blankj.utilcode.util.AppUtils
import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.base.tooler.PrefsHolder
import app.ui.util.UrlUtils
import json.JsonConverter
import model.DiscoverLocalModelItem
import model.DiscoverPlanData
import network.executeInIoContext

object DiscoverSinglePlanProvider {
    /**
     * Exposed to Java as a plain static field; it holds whatever list was last assigned, including
     * null.
     */
    @JvmField
    var plans: List<DiscoverPlanData>? = null

    /**
     * Sends no as page and a fixed 10 as pageno; any error from the call yields an empty list.
     */
    suspend fun fetchPartList(part: Int, no: Int): List< DiscoverLocalModelItem> {
        val partString = when (part) {
            0 -> "ass"
            1 -> "abdomen"
            2 -> "arm"
            3 -> "all"
            else -> ""
        }
        val parts = hashMapOf<String, String>().apply {
            put("page", no.toString())
            put("pageno", 10.toString())
            put("part", partString)
            put("app_lang", UrlUtils.getBaseUrl())
        }
        val data = executeInIoContext(DiscoverService) { getPartData(parts) }
        if (data.error != null) {
            return listOf()
        }
        // Only items marked as shown are kept
        return (data.response as List<DiscoverLocalModelItem>).filter { it.getIsShow() == 1 }
    }
    suspend fun fetchPlanList(): List<DiscoverPlanData> {

        val data = executeInIoContext(DiscoverService) { getTrainPlanList() }
        if (data.error != null) {
            return emptyList()
        }
        // map changes each plan's list in place and returns the same objects, so the filtered
        // lists are both cached and returned.
        val data1 = (data.response as List<DiscoverPlanData>).map { dataTp ->
            dataTp.list = dataTp.list.filter {
                it.getIsShow() == 1
            }
            dataTp
        }
        // Cache key includes AppUtils.getAppVersionCode(), so each of its values keeps a separate plan cache.
        val locality = "app_discover_plan_list_" + AppUtils.getAppVersionCode()
        val toJson = JsonConverter.toJson(data1)
        PrefsHolder.getEditor().putString(locality, toJson)
        return data1
    }

    fun getPlanList(): List<DiscoverPlanData>? {
        val locality = "app_discover_plan_list_" + AppUtils.getAppVersionCode()
        // A missing entry reads as an empty string, which is passed to fromJson unchanged.
        val string = PrefsHolder.getPrefs().getString(locality, "")
        return JsonConverter.fromJson(string, object : TypeToken<List<DiscoverPlanData>>() {}.type)
    }

    fun getPartList(part: Int): List< DiscoverLocalModelItem>? {
        val partString = when (part) {
            0 -> "ass"
            1 -> "abdomen"
            2 -> "arm"
            3 -> "all"
            else -> ""
        }
        // Reads with a null default, unlike getPlanList, and uses the same key format as
        // cachePartList.
        val string = PrefsHolder.getPrefs().getString(
            "app_discover_part_list_" + partString + "_" + AppUtils.getAppVersionCode(),
            null
        )
        return JsonConverter.fromJson(string, PartListTypeToken().type)
    }

    // An empty list replaces the cache; otherwise the items are appended to the cached ones.
    fun cachePartList(part: Int, data: List< DiscoverLocalModelItem>) {
        val partString = when (part) {
            0 -> "ass"
            1 -> "abdomen"
            2 -> "arm"
            3 -> "all"
            else -> ""
        }
        // For part 2 and version code 5, the key is app_discover_part_list_arm_5.
        val key = "app_discover_part_list_" + partString + "_" + AppUtils.getAppVersionCode()
        if (data.isEmpty()) {
            val record = JsonConverter.toJson(data)
            PrefsHolder.getEditor().putString(key, record)
        } else {
            val string = PrefsHolder.getPrefs().getString(key, null)
            val list: List< DiscoverLocalModelItem>? = JsonConverter.fromJson(
                string,
                PlanItemListTypeToken().type
            )
            // When the stored entry parses to null, non-empty data is not written at all.
            list?.let {
                val merged = ArrayList(it)
                merged.addAll(data)
                val record = JsonConverter.toJson(merged)
                PrefsHolder.getEditor().putString(key, record)
            }
        }
    }
}
