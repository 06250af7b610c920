package com.galsatro.forlazy.features.recipe.module.entity

/**
 * Pairs a survey title with either an icon resource or a preference string; each constructor sets
 * one of them and leaves the other at its default.
 */
class ModelRecipeSurvey {

    var iconRes: Int = 0
    var title: String = ""
    var prefData = ""


    /**
     * prefData stays empty.
     */
    constructor(title: String, iconRes: Int) : this(title, "") {
        this.iconRes = iconRes
    }

    constructor(title: String, prefData: String) {
        this.title = title
        this.prefData = prefData
    }

}
