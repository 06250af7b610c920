package com.galsatro.forlazy.features.recipe.module.ui

import android.app.Activity

/**
 * Opens the diet screen from the given activity.
 */
private suspend fun setFindClickCoroutine(activity: Activity) {
    DietNavigator.enterDiet(activity, "", true)
}
