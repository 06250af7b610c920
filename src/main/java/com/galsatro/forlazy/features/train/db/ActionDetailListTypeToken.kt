/*
 * Gives Gson the generic type List<Video>, which Gson cannot infer from a plain class.
 */
package com.galsatro.forlazy.features.train.db

import com.google.gson.reflect.TypeToken
import workout.plan.PlanList.Video

class ActionDetailListTypeToken :
    TypeToken<List<Video>>()
