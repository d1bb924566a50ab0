// Stands in for Room's TableInfo under its obfuscated name.
package androidx.room.util

typealias g_2 = TableInfo
