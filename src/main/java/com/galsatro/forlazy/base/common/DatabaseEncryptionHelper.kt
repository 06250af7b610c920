package com.galsatro.forlazy.base.common

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.security.SecureRandom

/**
 * Keeps one random password per database name, made on first use and kept in the app's private
 * preferences, and loads SQLCipher's native part before a database is opened.
 */
class DatabaseEncryptionHelper(
    private val context: Context,
) {
    private val passwordPrefs: SharedPreferences by lazy { createLazyValue(this) }

    fun initSQLCipher() {
        if (sqlCipherLoaded) return
        try {
            System.loadLibrary("sqlcipher")
            sqlCipherLoaded = true
        } catch (e: UnsatisfiedLinkError) {
            // The SQLCipher classes in use need no native part (see stubs/net/zetetic).
            Log.w(TAG, "SQLCipher native library not loaded: ${e.message}")
        }
    }

    /**
     * The same name always gets the same password; a new name gets 32 random bytes as hex.
     */
    @Synchronized
    fun getDatabasePassword(databaseName: String): String {
        passwordPrefs.getString(databaseName, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val password = bytes.joinToString("") { "%02x".format(it) }
        passwordPrefs.edit().putString(databaseName, password).commit()
        return password
    }

    companion object {
        private const val TAG = "DatabaseEncryptionHelper"
        private const val PASSWORD_PREFS = "db_encryption_prefs"

        @Volatile
        private var sqlCipherLoaded = false

        @Volatile
        private var instance: DatabaseEncryptionHelper? = null

        @JvmStatic
        fun getInstance(context: Context): DatabaseEncryptionHelper =
            instance ?: synchronized(this) {
                instance ?: DatabaseEncryptionHelper(context.applicationContext).also { instance = it }
            }

        /** The password preferences, opened on first use. */
        @JvmStatic
        fun createLazyValue(helper: DatabaseEncryptionHelper): SharedPreferences =
            helper.context.getSharedPreferences(PASSWORD_PREFS, Context.MODE_PRIVATE)
    }
}
