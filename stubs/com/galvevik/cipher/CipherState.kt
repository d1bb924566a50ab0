// Stand-in for com.galvevik.cipher.CipherState, the state of the code's hidden-string decoder
// (absent from the first commit; com.s.ed.PaymentSession's MethodNames uses it). It decodes
// nothing: every call throws.
package com.galvevik.cipher

class CipherState {
    @JvmField
    var index: Int = 0

    @JvmField
    var position: Int = 0

    companion object {
        @JvmStatic
        fun prepare(key: Long, chars: CharArray?, offset: Int): CharArray =
            throw UnsupportedOperationException("hidden strings are not decoded here")
    }
}
