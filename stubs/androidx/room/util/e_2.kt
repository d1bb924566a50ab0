// Stands in for Room's TableInfo.ForeignKey under its obfuscated name.
package androidx.room.util

typealias e_2 = TableInfo.ForeignKey
