/*
 * Supplies the Room plumbing for IUserDataBase over the single table table_usr_info. It builds an
 * invalidation tracker watching only that table, opens through UserDataBaseOpenDelegate, and
 * declares no auto migrations. A UserInfoDaoSupportImpl bound to this database is created lazily
 * on first access to userDaoLazy.
 */
package com.galsatro.forlazy.base.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

class IUserDataBase_Impl : IUserDataBase() {

    /**
     * Built at most once, on first read, and shared afterwards.
     */
    private val userDaoLazy = lazy { UserInfoDaoSupportImpl(this) }

    companion object {
        const val initialValue = 0
    }

    /** The open delegate starts the invalidation tracker through this (Room's call is protected). */
    fun initInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun clearAllTables() {
        // Clears only table_usr_info; the first argument is Room's foreign-key flag, passed as
        // false.
        super.performClear(false, "table_usr_info")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return mutableListOf()
    }

    override fun createInvalidationTracker(): InvalidationTracker {

        val fields = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()

        // No shadow tables or views are mapped, so only changes to table_usr_info reach observers.
        return InvalidationTracker(this, fields, viewTables, "table_usr_info")
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return UserDataBaseOpenDelegate(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    /**
     * Registers UserInfoDao with an empty list of required type converter classes.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {

        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        val types = map
        types.put(UserInfoDao::class, emptyList())
        return types
    }
}
