/*
 * Declares an empty class with no members.
 */
package com.galsatro.forlazy.features.recipe.module.entity

class FreshRecipeCardPage
