// Stands in for Room's EntityDeleteOrUpdateAdapter under its obfuscated name: b() is createQuery,
// a() is bind.
package androidx.room

import androidx.sqlite.SQLiteStatement

abstract class g_2<T> : EntityDeleteOrUpdateAdapter<T>() {
    abstract fun b(): String
    abstract fun a(statement: SQLiteStatement, entity: T)

    final override fun createQuery(): String = b()
    final override fun bind(statement: SQLiteStatement, entity: T) = a(statement, entity)
}
