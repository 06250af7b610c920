/*
 * The concrete Room database for water_intake supplies the open delegate and an invalidation
 * tracker watching that table. It also supplies the DAO, which is built on the first
 * waterIntakeDao() call through a CallbackDispatcher initializer. The database declares no type
 * converters, auto-migration specs or auto-migrations.
 */
package com.galsatro.forlazy.base.templatemodel

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.dispatch.CallbackDispatcher
import kotlin.reflect.KClass

class HydrationDatabase_Impl : HydrationDatabase() {

    /**
     * With the default synchronized lazy, concurrent first calls still build the DAO only once.
     */
    private val daoLazy = lazy(CallbackDispatcher(this, 5)) as Lazy<WaterIntakeDao>

    companion object {
        const val dbVersion: Int = 0
    }

    /** The open delegate starts the invalidation tracker through this (Room's call is protected). */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * False tells Room that no foreign keys need handling while clearing.
     */
    override fun clearAllTables() = performClear(false, "water_intake")

    override fun createOpenDelegate(): RoomOpenDelegateMarker = HydrationDatabaseOpenDelegate(this)

    /**
     * The two empty maps mean there are no shadow tables and no views, so only water_intake is
     * tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf(),
        mutableMapOf(),
        "water_intake"
    )

    override fun waterIntakeDao(): WaterIntakeDao = daoLazy.value

    /**
     * The DAO maps to an empty list because it needs no type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mutableMapOf(
            WaterIntakeDao::class to listOf()
        )

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        mutableSetOf()

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        arrayListOf()
}
