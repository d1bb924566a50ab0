// Stands in for Room's TableInfo.Column under its obfuscated name; the generated code passes
// (primaryKeyPosition, name, type, createdFrom, notNull, defaultValue).
package androidx.room.util

typealias d_2 = TableInfo.Column

fun d_2(primaryKeyPosition: Int, name: String, type: String, createdFrom: Int, notNull: Boolean, defaultValue: String?): d_2 =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
