// Stand-in for com.stripe.core.bbpos.DeviceInfoCapabilities of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.core.bbpos;

/** What the BBPOS reader is asked to report about itself. */
public final class DeviceInfoCapabilities {
    public final boolean stackTraces;

    public DeviceInfoCapabilities(boolean stackTraces) {
        this.stackTraces = stackTraces;
    }
}
