/*
 * Captures the generic List<Plan> type so Gson can deserialize it.
 */
package com.galsatro.forlazy.features.train.repository.api

import com.google.gson.reflect.TypeToken
import workout.plan.PlanList.Plan

class PlanSummaryListToken : TypeToken<List<Plan>>()
