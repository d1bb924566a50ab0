// Stand-in for com.galvevik.reflect.MethodCache, the reflective method table of the code's
// hidden-string decoder (absent from the first commit; com.s.ed.PaymentSession's MethodNames reads it).
// It decodes and dispatches nothing: every call throws.
package com.galvevik.reflect

object MethodCache {
    @JvmStatic
    fun get(id: Int): Any? = throw UnsupportedOperationException("hidden strings are not decoded here")

    @JvmStatic
    fun resolve(a: Int, b: Int, c: Char, d: Int, e: Boolean, name: String, types: Array<Class<*>>): Any? =
        throw UnsupportedOperationException("hidden strings are not decoded here")
}
