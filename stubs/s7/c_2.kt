// Stands in for the R8-renamed androidx.sqlite.SQLiteStatement (s7.c_2): d is bindText, R is step,
// D is getText; the other members keep their real names.
package s7

typealias c_2 = androidx.sqlite.SQLiteStatement

fun c_2.d(index: Int, value: String) = bindText(index, value)

fun c_2.R(): Boolean = step()

fun c_2.D(index: Int): String = getText(index)
