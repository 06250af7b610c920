package com.galsatro.forlazy.features.recipe.module.entity

class ModelRecipeSurvey {

    var iconRes: Int = 0
    var title: String = ""
    var prefData = ""


    /**
     * The iconRes argument is not stored. iconRes stays 0 and prefData stays empty.
     */
    constructor(title: String, iconRes: Int) : this(title, "") {

    }

    constructor(title: String, prefData: String) {
        this.title = title
        this.prefData = prefData
    }

}
