/*
 * Copies a plain SQLite database table by table into a new file opened through the SQLCipher
 * library, then swaps that file in under the original name, with recovery bookkeeping around the
 * copy. Two SharedPreferences files hold one flag per database name, "migrated_<name>" and
 * "recovery_<name>". checkAndMigrateIfNeeded and migrateToEncrypted both check the migrated flag
 * first, so a database is not copied again while that flag is set. A failed copy restores the
 * pre-migration backup, sets the recovery flag and clears the migrated flag.
 * handleDatabaseOpenFailure saves a timestamped copy of the file, deletes it with its side files
 * and clears both flags.
 */
package com.galsatro.forlazy.base.common

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.io.File
import java.nio.charset.Charset

/**
 * Helper class for database migration and recovery scenarios
 */
class DatabaseMigrationHelper(
    private val context: Context,
) {
    /**
     * Opened on first use, so constructing the helper does not touch storage.
     */
    private val migrationPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(MIGRATION_PREFS, Context.MODE_PRIVATE)
    }

    private val recoveryPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(RECOVERY_PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Check and perform database migration if needed
     */
    fun checkAndMigrateIfNeeded(
        databaseName: String,
        newPasskey: String,
    ): Boolean {
        // Returns true both when the flag was already set and when the copy succeeds; false means
        // the copy failed and was rolled back.
        if (hasMigrated(databaseName)) {
            return true // Already migrated
        }

        return migrateToEncrypted(databaseName, newPasskey)
    }

    /**
     * Clear migration status for a specific database
     */
    fun clearMigrationMark(databaseName: String) {
        // apply() writes to disk in the background, but it updates the in-memory preferences at
        // once, so a hasMigrated call right after already reads false.
        migrationPrefs.edit().remove("migrated_$databaseName").apply()
    }

    /**
     * Clear recovery status for a specific database
     */
    fun clearRecoveryMark(databaseName: String) {
        recoveryPrefs.edit().remove("recovery_$databaseName").apply()
    }

    /**
     * Handle database open failure by backing up the corrupted database and cleaning up
     */
    fun handleDatabaseOpenFailure(databaseName: String) {
        // Any failure in this sequence is logged and swallowed, so the caller cannot tell whether
        // the files were removed.
        try {
            // Get database file path
            val dbFile = context.getDatabasePath(databaseName)
            // SQLite keeps its side files next to the database under these suffixes; deleting them
            // with the main file keeps a stale journal or WAL from being applied to a newly
            // created database.
            val journalFile = File(dbFile.path + "-journal")
            val walFile = File(dbFile.path + "-wal")
            val shmFile = File(dbFile.path + "-shm")

            // Backup corrupted database
            val backupDir = File(context.filesDir, "db_backups")
            if (!backupDir.exists()) {
                backupDir.mkdirs()
            }

            val timestamp = System.currentTimeMillis()
            // The millisecond timestamp in the name means each failure leaves its own copy instead
            // of overwriting the previous one.
            val corruptedBackupFile = File(backupDir, "${databaseName}_corrupted_$timestamp")
            if (dbFile.exists()) {
                dbFile.copyTo(corruptedBackupFile, overwrite = true)
            }

            // Delete corrupted files
            if (dbFile.exists()) dbFile.delete()
            if (journalFile.exists()) journalFile.delete()
            if (walFile.exists()) walFile.delete()
            if (shmFile.exists()) shmFile.delete()

            // Clear migration marks to allow retry
            clearMigrationMark(databaseName)
            clearRecoveryMark(databaseName)
        } catch (e: Exception) {
            Log.e(TAG, "Error handling database open failure: ${e.message}", e)
        }
    }

    /**
     * Check if database has been migrated to SQLCipher
     */
    fun hasMigrated(databaseName: String): Boolean = migrationPrefs.getBoolean("migrated_$databaseName", false)

    /**
     * Mark database as needing recovery
     */
    fun markForRecovery(databaseName: String) {
        recoveryPrefs.edit().putBoolean("recovery_$databaseName", true).apply()
    }

    /**
     * Mark database as successfully migrated
     */
    fun markMigrated(databaseName: String) {
        migrationPrefs.edit().putBoolean("migrated_$databaseName", true).apply()
    }

    /**
     * Migrate unencrypted Room database to SQLCipher encrypted database
     * Uses Android's SQLiteDatabase to read and SQLCipher to write
     */
    fun migrateToEncrypted(
        databaseName: String,
        passkey: String,
    ): Boolean {
        // Check if already migrated
        if (hasMigrated(databaseName)) {
            // Returning early keeps an already encrypted file from being read again as plain
            // SQLite.
            return true
        }

        // This outer catch handles failures before the databases are opened, such as the backup
        // copy; it only sets the flags and restores nothing.
        try {
            val originalDbFile = context.getDatabasePath(databaseName)
            if (!originalDbFile.exists()) {
                markMigrated(databaseName) // No database to migrate, so it's "migrated"
                return true
            }

            // Create backup first - CRITICAL for recovery
            val backupPath = "${context.filesDir.path}/${databaseName}_backup_before_encryption"
            // A leftover backup is deleted first because File.copyTo without overwrite throws when
            // the target already exists.
            val backupFile = File(backupPath)
            if (backupFile.exists()) {
                backupFile.delete()
            }

            // Copy original database to backup
            originalDbFile.copyTo(backupFile)

            // Create new SQLCipher encrypted database
            val encryptedDbFile = context.getDatabasePath("${databaseName}_encrypted")
            // Any file left by an interrupted earlier run is removed, so the copy starts from an
            // empty target.
            if (encryptedDbFile.exists()) {
                encryptedDbFile.delete()
            }

            // The factory records every cursor the source database creates, and both handles live
            // outside the inner try, so the catch block can close whatever was still open when a
            // step threw.
            val openCursors = mutableListOf<Cursor>()
            var openedOriginal: SQLiteDatabase? = null
            var openedEncrypted: net.zetetic.database.sqlcipher.SQLiteDatabase? = null
            try {
                // Open original database with Android's SQLiteDatabase (unencrypted)
                val originalDb =
                    SQLiteDatabase.openDatabase(
                        originalDbFile.path,
                        SQLiteDatabase.CursorFactory { _, driver, editTable, query ->
                            SQLiteCursor(driver, editTable, query).also { openCursors.add(it) }
                        },
                        SQLiteDatabase.OPEN_READWRITE,
                    )
                // Stored as soon as it is opened, so a failure in any later step can still close
                // it.
                openedOriginal = originalDb

                // Load the SQLCipher native library
                System.loadLibrary("sqlcipher")

                val openFlags = 0x10000000 // CREATE_IF_NECESSARY

                // An empty passkey opens the database without a key
                val passkeyBytes =
                    if (passkey.isNotEmpty()) {
                        passkey.toByteArray(Charset.forName("UTF-8"))
                    } else {
                        ByteArray(0)
                    }

                // Open encrypted database with SQLCipher
                val encryptedDb =
                    net.zetetic.database.sqlcipher.SQLiteDatabase.s(
                        openFlags,
                        encryptedDbFile.path,
                        null,
                        null,
                        null,
                        passkeyBytes,
                    )
                openedEncrypted = encryptedDb

                // Get list of tables from original database
                val tablesCursor =
                    originalDb.rawQuery(
                        "SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%' AND name NOT LIKE 'room_%'",
                        null,
                    )

                // Only application tables are listed: SQLite's internal tables and names starting
                // with android_ or room_ are left out, so the destination never receives the
                // framework's metadata tables.
                val tableNames = mutableListOf<String>()
                while (tablesCursor.moveToNext()) {
                    tableNames.add(tablesCursor.getString(0))
                }
                tablesCursor.close()

                // Copy data from each table
                for (tableName in tableNames) {
                    // Get column names for the table
                    val columnsCursor = originalDb.rawQuery("PRAGMA table_info($tableName)", null)
                    // The column names, in schema order, are used only to build the SELECT list
                    // below.
                    val columnNames = mutableListOf<String>()
                    while (columnsCursor.moveToNext()) {
                        columnNames.add(columnsCursor.getString(1)) // column name is at index 1
                    }
                    columnsCursor.close()

                    // Create table in encrypted database
                    val createTableCursor =
                        originalDb.rawQuery(
                            "SELECT sql FROM sqlite_master WHERE type='table' AND name='$tableName'",
                            null,
                        )
                    // The table's stored CREATE statement is read from sqlite_master and passed to
                    // encryptedDb.p before any rows are copied, so the columns and constraints
                    // match the source.
                    if (createTableCursor.moveToFirst()) {
                        encryptedDb.p(createTableCursor.getString(0), null)
                    }
                    createTableCursor.close()

                    // Copy data
                    val dataCursor =
                        originalDb.rawQuery(
                            "SELECT ${columnNames.joinToString(", ")} FROM $tableName",
                            null,
                        )

                    // moveToFirst returns false for an empty table, so such a table gets its
                    // schema but no INSERT.
                    if (dataCursor.moveToFirst()) {
                        do {
                            // Each row becomes a map from column name to value, with the Kotlin
                            // type chosen from the cell's storage type. For example, a row with id
                            // 1 and a NULL title gives {id=1L, title=null}.
                            val values =
                                hashMapOf<String, Any?>().apply {
                                    for (i in 0..<dataCursor.columnCount) {
                                        val columnName = dataCursor.getColumnName(i)
                                        when (dataCursor.getType(i)) {
                                            android.database.Cursor.FIELD_TYPE_NULL -> this[columnName] = null
                                            android.database.Cursor.FIELD_TYPE_INTEGER -> this[columnName] = dataCursor.getLong(i)
                                            android.database.Cursor.FIELD_TYPE_FLOAT -> this[columnName] = dataCursor.getDouble(i)
                                            android.database.Cursor.FIELD_TYPE_STRING -> this[columnName] = dataCursor.getString(i)
                                            android.database.Cursor.FIELD_TYPE_BLOB -> this[columnName] = dataCursor.getBlob(i)
                                        }
                                    }
                                }

                            // Build insert statement
                            val columns = values.keys.joinToString(", ")
                            // Keys and values come from the same HashMap, which iterates both in
                            // the same order, so every ? lines up with its column even though that
                            // order may differ from the table's. For example, {id=1, title="a"}
                            // gives INSERT INTO t (id, title) VALUES (?, ?).
                            val placeholders = values.values.map { "?" }.joinToString(", ")

                            encryptedDb.execSQL(
                                "INSERT INTO $tableName ($columns) VALUES ($placeholders)",
                                values.values.toTypedArray(),
                            )
                        } while (dataCursor.moveToNext())
                    }
                    dataCursor.close()
                }

                // Also copy indices, views and triggers if any
                val indicesCursor = originalDb.rawQuery("SELECT sql FROM sqlite_master WHERE type='index' AND sql IS NOT NULL", null)
                // Index SQL is passed to encryptedDb.p only after all rows are in. Rows with NULL
                // sql are the automatic indices behind PRIMARY KEY and UNIQUE, which the CREATE
                // TABLE statement already covers.
                while (indicesCursor.moveToNext()) {
                    encryptedDb.p(indicesCursor.getString(0), null)
                }
                indicesCursor.close()

                val viewsCursor = originalDb.rawQuery("SELECT sql FROM sqlite_master WHERE type='view' AND sql IS NOT NULL", null)
                while (viewsCursor.moveToNext()) {
                    encryptedDb.p(viewsCursor.getString(0), null)
                }
                viewsCursor.close()

                val triggersCursor = originalDb.rawQuery("SELECT sql FROM sqlite_master WHERE type='trigger' AND sql IS NOT NULL", null)
                // Triggers come last, after the data copy, so none of them fires during the
                // inserts above.
                while (triggersCursor.moveToNext()) {
                    encryptedDb.p(triggersCursor.getString(0), null)
                }
                triggersCursor.close()

                // Close both databases
                originalDb.close()
                encryptedDb.k()
                // Nulled after the normal close, so if a later file step throws, the catch block
                // does not close these handles a second time.
                openedOriginal = null
                openedEncrypted = null

                // Backup original database file
                val originalDbBackup = File(context.filesDir, "${databaseName}_backup")
                // A second copy of the source is saved under filesDir before the source is
                // deleted. Any older copy is removed first so that copyTo does not throw.
                if (originalDbBackup.exists()) {
                    originalDbBackup.delete()
                }
                originalDbFile.copyTo(originalDbBackup)

                // Replace original database with encrypted one
                originalDbFile.delete()
                encryptedDbFile.renameTo(originalDbFile)

                // Mark as successfully migrated
                markMigrated(databaseName)
                clearRecoveryMark(databaseName)
                // The plaintext copies are no longer needed once the encrypted file is in place.
                if (originalDbFile.exists()) {
                    // Both plaintext copies are deleted only when a file is present at the
                    // original path after the rename.
                    originalDbBackup.delete()
                    backupFile.delete()
                }

                return true
            } catch (e: Exception) {
                Log.e(TAG, "Error during database migration: ${e.message}", e)
                // Cursors are closed before their databases; encryptedDb is passed to k only if it
                // had been opened.
                openCursors.forEach { it.close() }
                openedOriginal?.close()
                openedEncrypted?.k()

                // If migration fails, restore from backup
                val backupFile = File("${context.filesDir.path}/${databaseName}_backup_before_encryption")
                // The pre-migration backup is copied back over whatever is at the original path,
                // and the backup itself is kept.
                if (backupFile.exists()) {
                    val originalDbFile = context.getDatabasePath(databaseName)
                    if (originalDbFile.exists()) {
                        originalDbFile.delete()
                    }
                    backupFile.copyTo(originalDbFile)
                }

                // Mark for recovery
                markForRecovery(databaseName)
                // With the recovery flag set and the migrated flag cleared, the next
                // checkAndMigrateIfNeeded call attempts the copy again.
                clearMigrationMark(databaseName)
                return false
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error migrating database to encrypted: ${e.message}", e)
            markForRecovery(databaseName)
            clearMigrationMark(databaseName)
            return false
        }
    }

    /**
     * Check if database needs recovery
     */
    fun needsRecovery(databaseName: String): Boolean = recoveryPrefs.getBoolean("recovery_$databaseName", false)

    companion object {
        private const val TAG = "DatabaseMigrationHelper"
        // These file names are where existing flags are stored on disk; renaming them makes every
        // database look unmigrated and not in recovery.
        private const val MIGRATION_PREFS = "db_migration_prefs"
        private const val RECOVERY_PREFS = "db_recovery_prefs"

        // Singleton instance
        @Volatile
        private var instance: DatabaseMigrationHelper? = null

        /** The helper's two preference files, for the callers that open them by the helper. */
        @JvmStatic
        fun migrationPrefsOf(helper: DatabaseMigrationHelper): SharedPreferences = helper.migrationPrefs

        @JvmStatic
        fun recoveryPrefsOf(helper: DatabaseMigrationHelper): SharedPreferences = helper.recoveryPrefs

        // Returns the stored helper or creates one. It is built on the application context, so the
        // shared instance does not keep an Activity alive.
        fun getInstance(context: Context): DatabaseMigrationHelper =
            instance ?: synchronized(this) {
                DatabaseMigrationHelper(context.applicationContext).also { instance = it }
            }
    }
}
