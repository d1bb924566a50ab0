/*
 * Wraps the insets callback as three-argument content. R gets bit 0 of changed and whether changed
 * and 17 differs from 16; on true, insets runs with the composer and 6, otherwise U is called.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.r2_2

class ButtonContentLambda2(val insets: androidx.compose.runtime.internal.a_2, val extras: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as r2_2
        val composerImpl = composer as androidx.compose.runtime.r_2
        val flags: Int = changed as Int
        if (this.extras == 0) {
            // Example: changed 16 makes the second argument false, while changed 0 or 17 makes it
            // true.
            if (composerImpl.R(flags and 1, (flags and 17) != 16)) {
                insets.invoke(composerImpl, 6)
            } else {
                composerImpl.U()
            }
        } else if (composerImpl.R(flags and 1, (flags and 17) != 16)) {
            insets.invoke(composerImpl, 6)
        } else {
            composerImpl.U()
        }

        return Unit
    }
}
