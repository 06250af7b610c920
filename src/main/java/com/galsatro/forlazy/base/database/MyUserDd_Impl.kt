/*
 * Supplies the Room plumbing for MyUserDd over the single table table_usr_info. It opens through
 * UserInfoOpenDelegate, declares no auto migrations, and tracks only that table. userDao returns
 * one UserInfoDaoImpl per database, created on first call and reused afterwards.
 */
package com.galsatro.forlazy.base.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import kotlin.reflect.KClass

class MyUserDd_Impl : MyUserDd() {

    /**
     * Created on first userDao call, bound to this database and reused for all later calls.
     */
    private val userDaoLazy: Lazy<UserInfoDao> = lazy { UserInfoDaoImpl(this) }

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

        // With empty shadow-table and view maps, the tracker reports changes to table_usr_info
        // alone.
        return InvalidationTracker(this, fields, viewTables, "table_usr_info")
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return UserInfoOpenDelegate(this)
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf()
    }

    /**
     * Registers UserInfoDao with no required type converter classes.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {

        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        val types = map
        types.put(UserInfoDao::class, emptyList())
        return types
    }

    /**
     * Every call returns the same lazily built UserInfoDaoImpl.
     */
    override fun userDao(): UserInfoDao = userDaoLazy.value

}
