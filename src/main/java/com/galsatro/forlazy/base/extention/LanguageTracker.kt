package com.galsatro.forlazy.base.extention

import app.locale.LanguageManager

/**
 * The language codes the app offers (the keys of LanguageManager.locales); RecipeDataProvider
 * reads its recipe data in the stored language when it is one of them, else in "en".
 */
var tracker: (() -> Collection<String>)? = { LanguageManager.locales.keys }
