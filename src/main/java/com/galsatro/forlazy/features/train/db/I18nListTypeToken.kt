/*
 * Gives Gson the type List of IntroItem so a JSON text can be parsed back into that list.
 */
package com.galsatro.forlazy.features.train.db

import com.google.gson.reflect.TypeToken
import com.galsatro.forlazy.features.train.model.TrainActionI18NModel

class I18nListTypeToken :
    TypeToken<List<TrainActionI18NModel.IntroItem>>()
