// Stand-in for com.stripe.android.googlepaylauncher.injection.DefaultGooglePayRepositoryFactory of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.googlepaylauncher.injection;

import android.content.Context;
import com.stripe.android.core.Logger;
import com.stripe.android.payments.core.analytics.ErrorReporter;

public final class DefaultGooglePayRepositoryFactory {
    public final Context appContext;
    public final Logger logger;
    public final ErrorReporter errorReporter;

    public DefaultGooglePayRepositoryFactory(Context appContext, Logger logger, ErrorReporter errorReporter) {
        this.appContext = appContext;
        this.logger = logger;
        this.errorReporter = errorReporter;
    }
}
