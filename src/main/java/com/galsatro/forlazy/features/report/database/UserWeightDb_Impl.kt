/*
 * Concrete Room database class for UserWeightDb, supplying what Room asks for when building it:
 * the open delegate, the invalidation tracker and the DAO. Everything refers to the single table
 * rp_dayweight_info. The type-converter and auto-migration answers report that nothing extra is
 * needed.
 */
package com.galsatro.forlazy.features.report.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class UserWeightDb_Impl : UserWeightDb() {

    /**
     * Created on the first getWeightDao call and reused afterwards, so all callers share one
     * WeightDaoImpl.
     */
    private val weightDao: Lazy<WeightDao> = lazy { WeightDaoImpl(this) }

    override fun clearAllTables() {
        super.performClear(false, "rp_dayweight_info")
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        val _openDelegate = UserWeightDbOpenDelegate(this)
        return _openDelegate
    }

    /** The open delegate starts the invalidation tracker through this (Room's call is protected). */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        // Only rp_dayweight_info is tracked, with no shadow tables or views, so observers are
        // notified of changes to that table alone.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "rp_dayweight_info")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // WeightDao is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(WeightDao::class, emptyList())
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        return _autoMigrations
    }

    override fun getWeightDao(): WeightDao = weightDao.value

    companion object {
        const val ZERO = 0
    }
}
