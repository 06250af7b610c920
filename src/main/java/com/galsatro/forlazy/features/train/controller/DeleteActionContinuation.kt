/*
 * Deletes the recent-action row with the given id through the DAO.
 */
package com.galsatro.forlazy.features.train.controller

internal suspend fun deleteActionById(id: String) {
    RecentActionController.getRecentActionDao().deleteRecentAction(id)
}
