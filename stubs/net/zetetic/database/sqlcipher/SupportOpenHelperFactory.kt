// Stands in for SQLCipher's SupportOpenHelperFactory (net.zetetic:sqlcipher-android), whose native
// library cannot load on a desktop JVM. It opens the database through the framework SQLite: the data
// is NOT encrypted here; the passphrase is only kept.
package net.zetetic.database.sqlcipher

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class SupportOpenHelperFactory(private val passphrase: ByteArray) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper =
        FrameworkSQLiteOpenHelperFactory().create(configuration)
}
