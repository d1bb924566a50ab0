// Stands in for Room's merged util facade (androidx.room.util.a_2), handing each obfuscated member to
// the real Room 2.8 function: h getColumnIndexOrThrow, b getColumnIndex, p TableInfo.read,
// d dropFtsSyncTriggers, e findAndInstantiateDatabaseImpl, q recursiveFetchMap, a appendPlaceholders.
package androidx.room.util

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

object a_2 {
    @JvmStatic fun h(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    @JvmStatic fun b(statement: SQLiteStatement, name: String): Int = getColumnIndex(statement, name)

    @JvmStatic fun p(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)

    @JvmStatic fun d(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

    @JvmStatic fun <T, C> e(klass: Class<C>): T = findAndInstantiateDatabaseImpl(klass)

    @JvmStatic fun <K : Any, V> q(map: MutableMap<K, V>, isRelationCollection: Boolean, fetchBlock: (MutableMap<K, V>) -> Unit) =
        recursiveFetchMap(map, isRelationCollection, fetchBlock)

    @JvmStatic fun a(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
