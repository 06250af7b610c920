/*
 * Gives Gson the generic type List<String> for parsing JSON string arrays.
 */
package com.galsatro.forlazy.features.train.db

import com.google.gson.reflect.TypeToken

class StringListTypeToken :
    TypeToken<List<String>>()
