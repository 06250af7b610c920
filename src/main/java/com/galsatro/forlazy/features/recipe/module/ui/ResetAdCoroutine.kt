/*
 * Switches every plan adapter item with typeAd 1 to 2 in place, then redraws the whole list.
 */
package com.galsatro.forlazy.features.recipe.module.ui

class ResetAdCoroutine(private val act: RecipeHomeAct) {
    suspend fun run() {
        act.getPlanAdapter().data.forEach {
            if (it.typeAd == 1) {
                it.typeAd = 2
            }
        }
        act.getPlanAdapter().notifyDataSetChanged()
    }
}
