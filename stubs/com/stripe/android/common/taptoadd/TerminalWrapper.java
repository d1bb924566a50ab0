// Stand-in for com.stripe.android.common.taptoadd.TerminalWrapper of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import com.stripe.stripeterminal.Terminal;

/** Hands on to the Stripe Terminal singleton. */
public final class TerminalWrapper {
    public boolean isInitialized() {
        return Terminal.isInitialized();
    }

    public Terminal getInstance() {
        return Terminal.getInstance();
    }
}
