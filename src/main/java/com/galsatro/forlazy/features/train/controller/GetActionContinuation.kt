/*
 * Fetches the incomplete recent action for an id from the DAO; the result may be null.
 */
package com.galsatro.forlazy.features.train.controller

import com.galsatro.forlazy.features.train.model.TrainDayRecentActionModel

internal suspend fun getActionWithId(id: String): TrainDayRecentActionModel? {
    return RecentActionController.getRecentActionDao().getIncompleteRecentAction(id)
}
