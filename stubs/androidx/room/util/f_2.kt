// Stands in for Room's TableInfo.Index under its obfuscated name.
package androidx.room.util

typealias f_2 = TableInfo.Index
