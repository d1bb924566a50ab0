// Stand-in for com.stripe.sqldelight.RunDbOperation of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.sqldelight;

import android.content.Context;
import java.util.concurrent.Callable;

/** Runs one database operation, reporting a failure instead of throwing in release builds. */
public final class RunDbOperation {
    public final Context context;
    public final boolean isDebugBuild;

    public RunDbOperation(Context context, boolean isDebugBuild) {
        this.context = context;
        this.isDebugBuild = isDebugBuild;
    }

    public <T> T invoke(Callable<T> operation, T fallback) {
        try {
            return operation.call();
        } catch (Exception e) {
            if (isDebugBuild) {
                throw new IllegalStateException("Database operation failed", e);
            }
            return fallback;
        }
    }
}
