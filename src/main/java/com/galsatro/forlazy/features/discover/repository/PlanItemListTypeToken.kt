/*
 * Same list type token, used when cachePartList reads the stored list.
 */
package com.galsatro.forlazy.features.discover.repository

import com.google.gson.reflect.TypeToken
import model.DiscoverLocalModelItem

class PlanItemListTypeToken : TypeToken<List<DiscoverLocalModelItem>>()
