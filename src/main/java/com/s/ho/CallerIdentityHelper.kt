/*
 * Builds an AidlCallerIdentity from the current binder transaction and runs a callback under this
 * process's own identity. The calling identity is always restored afterwards, even when the
 * callback throws.
 */
package com.s.ho

import android.content.Context
import android.os.Binder

internal class CallerIdentityHelper {
    companion object {
        // Captures the binder caller first, then runs block with the calling identity cleared.
        fun withCallerIdentity(context: Context, block: (AidlCallerIdentity) -> Unit) {
            // getNameForUid returns null for an unknown uid, which is why packageName is nullable.
            val packageName = context.packageManager.getNameForUid(Binder.getCallingUid())
            val callerIdentity =
                AidlCallerIdentity(
                    packageName = packageName,
                    pid = Binder.getCallingPid(),
                    uid = Binder.getCallingUid(),
                )

            // The returned token must be passed back to restoreCallingIdentity on this same
            // thread.
            val identity = Binder.clearCallingIdentity()
            try {
                block(callerIdentity)
            } finally {
                Binder.restoreCallingIdentity(identity)
            }
        }
    }
}
