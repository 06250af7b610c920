/*
 * Stores a recent action through the DAO and returns the Long that the DAO's insert call yields.
 */
package com.galsatro.forlazy.features.train.controller

import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel

internal suspend fun insertOrUpdateRecentAction(data: TrainDayRecentActionModel): Long {
    return RecentActionController.getRecentActionDao().insertRecentAction(data)
}
