// Stands in for Room's EntityInsertAdapter under its obfuscated name: d() is createQuery, a() is bind.
package androidx.room

import androidx.sqlite.SQLiteStatement

abstract class e_2<T> : EntityInsertAdapter<T>() {
    abstract fun d(): String
    abstract fun a(statement: SQLiteStatement, entity: T)

    final override fun createQuery(): String = d()
    final override fun bind(statement: SQLiteStatement, entity: T) = a(statement, entity)
}
