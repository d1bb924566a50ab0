// Stand-in for com.guard.methods.MethodResolver, the reflective helper lookup an obfuscator put into
// the shipped Stripe pieces (no published library). Its helpers decode hidden strings, which this
// build does not do: nothing is cached and resolving refuses.
package com.guard.methods

object MethodResolver {
    @JvmStatic
    fun cached(id: Int): Any? = null

    @JvmStatic
    fun resolve(a: Int, b: Int, c: Char, d: Int, e: Boolean, name: String, types: Array<Class<*>?>): Any =
        throw UnsupportedOperationException("hidden strings are not decoded in this build")
}
