/*
 * Loads the recipe history record for today's formatted date and the current language tag from the
 * recipe database.
 */
package com.galsatro.forlazy.app.deskwidget

import com.galsatro.forlazy.features.recipe.module.database.RecipeDb
import com.galsatro.forlazy.features.recipe.module.vm.TrackUserRecordVm
import date.DateFormatter

suspend fun fetchRecipeKcal() = RecipeDb.recordHistoryDao().getRecordByDate(DateFormatter.format(System.currentTimeMillis()), TrackUserRecordVm.getLangTag())
