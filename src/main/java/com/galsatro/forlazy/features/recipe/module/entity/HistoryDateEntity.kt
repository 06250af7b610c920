/*
 * Holds one date cell's label strings, its timestamp and a today flag; the constructor does not
 * set isNotClick, so it starts false.
 */
package com.galsatro.forlazy.features.recipe.module.entity

class HistoryDateEntity {


    var timestamp: Long = 0.toLong()
    var cellWeek: String = ""
    var cellDate: String = ""
    var istoday: Boolean = false
    var isNotClick = false


    constructor(cellDate: String, cellWeek: String, timestamp:Long, istoday: Boolean) {
        this.cellDate = cellDate
        this.cellWeek = cellWeek
        this.timestamp = timestamp
        this.istoday = istoday

    }
}
