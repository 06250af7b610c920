/*
 * Reads the water-intake database's plaintext SQLite `user_version` and stores it in preferences.
 * It invokes the encrypted opener when the version is 2 or higher, when the file is not plaintext,
 * or on any error.
 */
package com.galsatro.forlazy.base.common

import android.content.SharedPreferences
import java.io.File

internal class DatabaseVersionCheck(
    private val file: File?,
    private val preferences: SharedPreferences,
    private val opener: EncryptedDatabaseOpener
) : () -> Unit {
    override fun invoke() {
        try {
            // A null `file` throws here and is caught, so the opener still runs.
            DatabaseManager.readPlainSQLiteUserVersion(file!!)?.let { ver ->
                preferences.edit().putInt("water_intake_database_version", ver).apply()
                if (ver >= 2) {
                    opener()
                }
            } ?: opener()
        } catch (e: Exception) {
            opener()
        }
    }
}
