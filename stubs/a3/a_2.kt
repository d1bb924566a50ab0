// Adapter: a3.a_2 is a shipped (R8-outlined) helper class; f and d are the data-class hash steps
// the app's hashCode() methods call: (value.hashCode() + hash) * multiplier, as
// kotlin.text.g_2.a does for strings.
package a3

object a_2 {
    /** One hash step for a Boolean field. */
    @JvmStatic
    fun f(hash: Int, multiplier: Int, value: Boolean): Int = (value.hashCode() + hash) * multiplier

    /** One hash step for an Int field. */
    @JvmStatic
    fun d(value: Int, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier
}
