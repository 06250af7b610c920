/*
 * Builds the SQLCipher helper factory for "water_intake_database" through `DatabaseManager`. It
 * attaches the factory to the supplied Room builder and then records in preferences that the
 * database is encrypted.
 */
package com.galsatro.forlazy.base.common

import android.app.Application
import android.content.SharedPreferences
import androidx.room.RoomDatabase

internal class EncryptedDatabaseOpener(
    private val application: Application,
    private val builder: RoomDatabase.Builder<*>,
    private val preferences: SharedPreferences
) : () -> Unit {
    override fun invoke() {
        try {
            val factory = DatabaseManager.initEncryptedDatabase(
                application,
                "water_intake_database"
            )
            builder.openHelperFactory(factory)
            // The flag is written only after the factory is attached. If that step throws, the
            // trace is printed and the flag stays unset.
            preferences.edit().putBoolean("water_intake_database_encrypted", true).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
