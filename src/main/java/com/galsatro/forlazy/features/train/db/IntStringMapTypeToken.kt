/*
 * Gives Gson the type Map<Int, String>, which Gson cannot infer from a plain class.
 */
package com.galsatro.forlazy.features.train.db

import com.google.gson.reflect.TypeToken

class IntStringMapTypeToken :
    TypeToken<Map<Int, String>>()
