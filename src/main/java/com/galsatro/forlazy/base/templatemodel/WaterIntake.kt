package com.galsatro.forlazy.base.templatemodel

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert, and date is stored exactly as given.
 */
@Entity(tableName = "water_intake")
data class WaterIntake(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val date: String,
    val intakeAmount: Int,
    val timestamp: Long
)
