/*
 * Gives Gson the type List<TrainDayModel>. The class is private, so only this file can use it.
 */
package com.galsatro.forlazy.features.train.db

import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.features.train.model.TrainDayModel

private class TrainDayListTypeToken :
    TypeToken<List<TrainDayModel>>()
