/*
 * Callback for a tapped history date that receives the tapped position and its entity.
 */
package com.galsatro.forlazy.features.recipe.module.entity;

public interface HistoryClickDate {
    void clickData(int pos, HistoryDateEntity model);
}
