package com.galsatro.forlazy.base.common

import android.content.Context
import android.os.Looper
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import java.io.File
import java.io.RandomAccessFile
import kotlin.text.Charsets

/**
 * Builds SQLCipher-backed Room databases, running migration, recovery and corruption checks once
 * per database name.
 */
object DatabaseManager {
    private val TAG = "DatabaseManager"
    /**
     * One lock per database name, so different databases can initialise at the same time.
     */
    private val dbLocks = java.util.concurrent.ConcurrentHashMap<String, Any>()
    /**
     * Cached factories mean password lookup and migration run once per name per process.
     */
    private val factoryCache = java.util.concurrent.ConcurrentHashMap<String, SupportOpenHelperFactory>()

    /**
     * Get a Room database builder configured for SQLCipher encryption
     *
     * @param context The application context
     * @param name The database name
     * @param migrations Array of migrations to apply
     * @param version Database version to employ
     * @return A configured Room Builder
     */
    inline fun <reified T : RoomDatabase> getDB(
        context: Context,
        name: String,
        migrations: Array<Migration>,
        version: Int
    ): RoomDatabase.Builder<T> {
        // Initialize the database with migration helper and password management
        val factory = initEncryptedDatabase(context, name)
        
        return Room.databaseBuilder(context, T::class.java, name)
            .addMigrations(*migrations)
            .openHelperFactory(factory)
    }
    
    /**
     * Handle corrupted database by deleting and rebuilding it
     *
     * @param context Application context
     * @param dbName Database name
     */
    private fun handleCorruptedDatabase(context: Context, dbName: String) {
        // The journal, WAL and SHM side files go too, so stale ones are not applied to a new
        // database file.
        try {
            val dbPath = context.getDatabasePath(dbName)
            val dbJournal = File("${dbPath.path}-journal")
            val dbWal = File("${dbPath.path}-wal")
            val dbShm = File("${dbPath.path}-shm")
            
            if (dbPath.exists()) {
                dbPath.delete()
                dbPath.path
            }
            
            if (dbJournal.exists()) {
                dbJournal.delete()
            }
            
            if (dbWal.exists()) {
                dbWal.delete()
            }
            
            if (dbShm.exists()) {
                dbShm.delete()
            }
            
            // Store flag indicating database was rebuilt
            val prefs = context.getSharedPreferences("database_recovery", Context.MODE_PRIVATE)
            // Records in "database_recovery" that this database was recreated.
            prefs.edit().putBoolean("${dbName}_rebuilt", true).apply()
            
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error handling corrupted database: ${e.message}", e)
        }
    }  
    /**
     * Check if the database file is a plaintext SQLite DB by reading its header (fast, no exceptions)
     * Plaintext SQLite DB starts with: "SQLite format 3\u0000"
     */
    private fun isPlaintextSQLite(file: File): Boolean {
        return try {
            // The SQLite file header is 100 bytes, so a shorter file is not taken as plaintext.
            // Only the first 16 bytes are compared.
            if (!file.exists() || file.length() < 100) return false
            RandomAccessFile(file, "r").use { raf ->
                val header = ByteArray(16)
                raf.readFully(header)
                val headerStr = String(header, Charsets.UTF_8)
                headerStr.contains("SQLite format 3")
            }
        } catch (e: Exception) {
            // Read errors count as not plaintext, so callers treat the file as encrypted.
            false
        }
    }

    /**
     * Database integrity quick probe: checks file size sanity and handles corrupted files
     */
    private fun lightweightCorruptionCheck(context: Context, dbName: String) {
        val dbFile = context.getDatabasePath(dbName)
        if (!dbFile.exists()) return
        // If DB is plaintext SQLite, skip any encryption/password checks
        if (isPlaintextSQLite(dbFile)) return
        // Do the check only off the UI thread
        val isUiThread = Looper.getMainLooper()?.thread == Thread.currentThread()
    // Only sizes from 1 to 4095 bytes are deleted; an empty file or one of 4096 bytes or more is
    // kept.
    if (!isUiThread && dbFile.length() in 1..4095) {
            Log.e(TAG, "Database file too small, treat as corrupted: ${dbFile.length()} bytes")
            handleCorruptedDatabase(context, dbName)
        }
    }

    /**
     * putIfAbsent settles races so that every thread gets the same lock object for a name.
     */
    private fun lockFor(dbName: String): Any {
        var l = dbLocks[dbName]
        if (l == null) {
            l = Any()
            val old = dbLocks.putIfAbsent(dbName, l)
            if (old != null) l = old
        }
        return l
    }

    /**
     * Reads PRAGMA user_version from a plaintext SQLite database file (header offset 60, big-endian).
     * Works only if the DB is plaintext (unencrypted); otherwise returns null.
     */
    @JvmStatic
    fun readPlainSQLiteUserVersion(file: File): Int? {
        if (!isPlaintextSQLite(file)) return null
        return try {
            // Bytes 60 to 63 are read as a big-endian int; for example 00 00 00 02 gives 2.
            RandomAccessFile(file, "r").use { raf ->
                raf.seek(60)
                val vbuf = ByteArray(4)
                raf.readFully(vbuf)
                (vbuf[0].toInt() and 0xFF shl 24) or
                        (vbuf[1].toInt() and 0xFF shl 16) or
                        (vbuf[2].toInt() and 0xFF shl 8) or
                        (vbuf[3].toInt() and 0xFF)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Initialize SQLCipher for encrypted database access with migration support
     * @param context The application context
     * @param databaseName The name of the database
     * @return SupportOpenHelperFactory with encryption
     */
    fun initEncryptedDatabase(
        context: Context, 
        databaseName: String
    ): SupportOpenHelperFactory {
        // The lock is held through migration, so a second caller for the same name waits and then
        // gets the cached factory.
        return synchronized(lockFor(databaseName)) {
            // Return cached factory if available to reduce duplicate work
            factoryCache[databaseName]?.let { return@synchronized it }
            val startTime = System.currentTimeMillis()
            val encryptionHelper = DatabaseEncryptionHelper.getInstance(context)
            encryptionHelper.initSQLCipher()
            try {
                // Get database password
                val password = encryptionHelper.getDatabasePassword(databaseName)
                // Handle migration and recovery efficiently
                val migrationHelper = DatabaseMigrationHelper.getInstance(context)
                try {
                    // Any migration or recovery-check failure goes to open-failure handling
                    // instead of reaching the caller.
                    migrationHelper.checkAndMigrateIfNeeded(databaseName, password)
                    if (migrationHelper.needsRecovery(databaseName)) {
                        migrationHelper.handleDatabaseOpenFailure(databaseName)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error during database migration check: ${e.message}", e)
                    migrationHelper.handleDatabaseOpenFailure(databaseName)
                }
                // Quick corruption check only off main thread and only if needed
                lightweightCorruptionCheck(context, databaseName)
                // Create and cache factory
                val factory = SupportOpenHelperFactory(password.toByteArray())
                factoryCache[databaseName] = factory
                val elapsed = System.currentTimeMillis() - startTime
                return@synchronized factory
            } catch (e: Exception) {
                // Retries once after recovery. If the retry throws, nothing is cached and the
                // exception reaches the caller.
                Log.e(TAG, "Error initializing encrypted database: ${e.message}", e)
                // Attempt recovery then retry once
                val recoveryHelper = DatabaseMigrationHelper.getInstance(context)
                recoveryHelper.handleDatabaseOpenFailure(databaseName)
                val encryptionHelperRetry = DatabaseEncryptionHelper.getInstance(context)
                val retryPassword = encryptionHelperRetry.getDatabasePassword(databaseName)
                val factory = SupportOpenHelperFactory(retryPassword.toByteArray())
                factoryCache[databaseName] = factory
                val elapsed = System.currentTimeMillis() - startTime
                return@synchronized factory
            }
        }
    }
}
