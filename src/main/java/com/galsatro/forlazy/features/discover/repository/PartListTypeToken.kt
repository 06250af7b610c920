/*
 * Gson type token for a DiscoverLocalModelItem list, used by getPartList.
 */
package com.galsatro.forlazy.features.discover.repository

import com.google.gson.reflect.TypeToken
import model.DiscoverLocalModelItem

class PartListTypeToken : TypeToken<List<DiscoverLocalModelItem>>()
