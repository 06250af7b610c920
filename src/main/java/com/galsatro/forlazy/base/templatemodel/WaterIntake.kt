package com.galsatro.forlazy.base.templatemodel

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert, and date is stored exactly as given. The Java
 * readers take id, amount, date, timestamp in that order and read the fields directly.
 */
@Entity(tableName = "water_intake")
data class WaterIntake(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @JvmField val intakeAmount: Int,
    @JvmField val date: String,
    @JvmField val timestamp: Long
)
