package com.galsatro.forlazy.framework.ext

import com.haibin.calendarview.Calendar
import java.util.Locale

/** The day as ISO yyyy-MM-dd, the form the water records are stored under. */
fun Calendar.toDateString(): String = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month, day)
