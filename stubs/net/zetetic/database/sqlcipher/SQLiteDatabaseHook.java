// Stand-in for SQLCipher for Android (net.zetetic). The registry serves it, but its native library is
// built for Android devices only and cannot load on the JVM where the tests and scripts/start run. This
// stand-in keeps the same calls over the framework SQLite: the passphrase is accepted and ignored, so
// NO encryption is done.
package net.zetetic.database.sqlcipher;

/** Runs around the keying of a database; nothing is keyed here. */
public interface SQLiteDatabaseHook {

}
