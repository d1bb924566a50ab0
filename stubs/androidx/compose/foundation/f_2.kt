// Stands in for an obfuscated foundation facade f_2 whose static a the app's overscroll-factory
// default reads only to have the class initialised (R8 kept the read); it carries no value.
package androidx.compose.foundation

object f_2 {
    @JvmField
    val a: Int = 0
}
