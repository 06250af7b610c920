/*
 * Captures the generic List<PlanGroup> type for Gson deserialization.
 */
package com.galsatro.forlazy.features.train.repository.api

import com.google.gson.reflect.TypeToken
import workout.plan.PlanGroup

class RecommendTypeListToken : TypeToken<List<PlanGroup>>()
