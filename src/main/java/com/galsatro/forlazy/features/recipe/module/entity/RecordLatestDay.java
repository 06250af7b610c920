/*
 * Serializable pair of a day index and a date string that DateFormatter builds from the clock when
 * the object is created.
 */
package com.galsatro.forlazy.features.recipe.module.entity;

import date.DateFormatter;

import java.io.Serializable;

public class RecordLatestDay implements Serializable {
    public int indexDay;
    public String date;

    public RecordLatestDay(int index) {
        this.indexDay = index;
        this.date = DateFormatter.formatDate(System.currentTimeMillis());
    }
}
