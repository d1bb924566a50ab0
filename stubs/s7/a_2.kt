// Stands in for the R8-renamed androidx.sqlite.SQLiteConnection (s7.a_2); S(sql) is prepare(sql).
package s7

typealias a_2 = androidx.sqlite.SQLiteConnection

fun a_2.S(sql: String): c_2 = prepare(sql)
