// Stand-in for com.stripe.core.sqldelight.dagger.AndroidSqlDelightModule of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.core.sqldelight.dagger;

import android.content.Context;
import com.stripe.sqldelight.RunDbOperation;

public final class AndroidSqlDelightModule {
    public RunDbOperation provideRunDbOperation(Context context, boolean isDebugBuild) {
        return new RunDbOperation(context, isDebugBuild);
    }
}
