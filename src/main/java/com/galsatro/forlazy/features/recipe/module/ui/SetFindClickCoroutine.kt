/*
 * Opens the diet screen through RecipeNavigator from the given activity.
 */
package com.galsatro.forlazy.features.recipe.module.ui

import android.app.Activity

suspend fun setFindClickCoroutine(activity: Activity) {
    RecipeNavigator.enterDiet(activity, "", true)
}
