// Stands in for androidx.sqlite.SQLiteConnection under the renamed package `sqlite`.
package sqlite

typealias SQLiteConnection = androidx.sqlite.SQLiteConnection
