/*
 * Writes the given training days back to the local database through the day DAO.
 */
package com.galsatro.forlazy.features.train.repository

import com.galsatro.forlazy.features.train.model.TrainDayModel

suspend fun updateDaysCoroutine(day: List<TrainDayModel>) {
    TrainLocalDBApi.dayDao().updateDays(day)
}
