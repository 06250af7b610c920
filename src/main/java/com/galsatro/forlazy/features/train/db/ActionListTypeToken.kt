/*
 * Gives Gson the generic type List<TrainActionRecord>, which toActionList uses to parse JSON.
 */
package com.galsatro.forlazy.features.train.db

import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.features.train.model.TrainActionRecord

class ActionListTypeToken :
    TypeToken<List<TrainActionRecord>>()
