// Stands in for the R8-merged helper facade org.slf4j.helpers.h_2; q(connection, sql) is androidx.sqlite's
// SQLiteConnection.execSQL. Other members of this facade are added beside it by the parts that use them.
package org.slf4j.helpers

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

object h_2 {
    @JvmStatic fun q(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
