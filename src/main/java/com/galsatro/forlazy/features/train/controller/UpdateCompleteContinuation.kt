/*
 * Marks the recent action with the given id complete through the DAO.
 */
package com.galsatro.forlazy.features.train.controller

internal suspend fun updateCompleteStatus(id: String) {
    RecentActionController.getRecentActionDao().updateRecentActionComplete(id)
}
