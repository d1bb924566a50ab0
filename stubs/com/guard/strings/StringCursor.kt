// Stand-in for com.guard.strings.StringCursor, the string-hiding runtime an obfuscator put into the
// shipped Stripe pieces (no published library). The hidden strings are not decoded in this build:
// unpack hands the characters back as they are, behind the four-character header callers skip.
package com.guard.strings

class StringCursor {
    var index: Int = 0
    var offset: Int = 0

    companion object {
        @JvmStatic
        fun unpack(key: Long, data: CharArray, seed: Int): CharArray = CharArray(4) + data
    }
}
