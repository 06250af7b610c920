/*
 * Lazily creates one shared Room database for hydration data, using double-checked locking on
 * HydrationDatabase.lock so only one instance is built. Before building, it reads flags from
 * shared preferences to decide whether to run the encrypted opener directly or to run the version
 * check first.
 */
package com.galsatro.forlazy.base.templatemodel

import android.content.Context
import androidx.room.Room
import com.galsatro.forlazy.base.common.DatabaseVersionCheck
import com.galsatro.forlazy.base.common.EncryptedDatabaseOpener
import com.galsatro.forlazy.base.common.Ktx

fun createHydrationDatabase(): HydrationDatabase {
    HydrationDatabase.instance?.let { return it }

    synchronized(HydrationDatabase.lock) {
        // Checked again under the lock, so two threads that both passed the first check do not
        // each build an instance.
        HydrationDatabase.instance?.let { return it }

        val application = Ktx.app
        val migrations = arrayOf(HydrationController.migration1To2)
        val builder = Room.databaseBuilder(application, HydrationDatabase::class.java, "water_intake_database")
        builder.addMigrations(*migrations)
        val databasePath = application.getDatabasePath("water_intake_database")
        val sharedPreferences = application.getSharedPreferences("database_info_prefs", Context.MODE_PRIVATE)
        val encryptedOpener = EncryptedDatabaseOpener(application, builder, sharedPreferences)
        val versionCheck = DatabaseVersionCheck(databasePath, sharedPreferences, encryptedOpener)
        if (databasePath.exists()) {
            val encrypted = sharedPreferences.getBoolean("water_intake_database_encrypted", false)
            // The default of -1 means no version was ever stored; that case goes to the version
            // check. For example, a stored 1 runs the version check, while a stored 3 runs the
            // opener directly.
            val version = sharedPreferences.getInt("water_intake_database_version", -1)
            // Encrypted or already at version 2: open directly; otherwise run the version check first
            if (encrypted) {
                encryptedOpener.invoke()
            } else if (version > 0) {
                if (version >= 2) {
                    encryptedOpener.invoke()
                } else {
                    versionCheck.invoke()
                }
            } else {
                versionCheck.invoke()
            }
        } else {
            // Fresh install: open the database and record the current version
            encryptedOpener.invoke()
            // Only fresh installs write version 2 here, so later launches take the direct path.
            sharedPreferences.edit().putInt("water_intake_database_version", 2).apply()
        }

        // The instance is built only after the opener or check has run, and it is published while
        // the lock is still held.
        return builder.build().also { instance ->
            HydrationDatabase.instance = instance
        }
    }
}
