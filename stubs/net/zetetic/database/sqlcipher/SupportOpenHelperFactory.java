// Stand-in for SQLCipher for Android (net.zetetic). The registry serves it, but its native library is
// built for Android devices only and cannot load on the JVM where the tests and scripts/start run. This
// stand-in keeps the same calls over the framework SQLite: the passphrase is accepted and ignored, so
// NO encryption is done.
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** Opens Room's databases; the passphrase is not applied (no encryption). */
public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    final FrameworkSQLiteOpenHelperFactory framework = new FrameworkSQLiteOpenHelperFactory();

    public SupportOpenHelperFactory(byte[] password) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
