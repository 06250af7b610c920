/*
 * Gives the recent-action helpers one access point to the DAO held by the TrainDatabase singleton.
 */
package com.galsatro.forlazy.features.train.controller

import com.galsatro.forlazy.features.train.db.TrainDatabase
import com.galsatro.forlazy.features.train.db.TrainDayRecentActionDao

object RecentActionController {
    suspend fun getRecentActionDao(): TrainDayRecentActionDao {
        return TrainDatabase.getInstance().trainDayRecentActionDao
    }
}
