/*
 * Fetches one author's plans by posting a JSON body with the author id and fixed paging values to
 * the train API, and returns a mutable copy of the response data.
 */
package com.galsatro.forlazy.features.train.viewmodel

import com.galsatro.forlazy.base.templatemodel.HydrationViewModel
import com.galsatro.forlazy.features.train.repository.api.TrainApiProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import workout.plan.PlanList

class AuthorPlansModel : HydrationViewModel() {
	suspend fun fetchPlansByAuthor(authorId: Long): MutableList<PlanList.Plan> {
		try {
			val api = TrainApiProvider.api
			val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
			val params = mapOf("author_id" to authorId, "page" to 1L, "pageno" to 100L)
			val requestBody: RequestBody = JSONObject(params).toString().toRequestBody(mediaType)
			val result = api.fetchAuthorPlans(requestBody).data
			// A null data field gives an empty list, and any thrown error is printed and also ends
			// in an empty list below.
			return result?.let { ArrayList(it) } ?: ArrayList()
		} catch (e: Throwable) {
			e.printStackTrace()
		}
		return mutableListOf()
	}
}
