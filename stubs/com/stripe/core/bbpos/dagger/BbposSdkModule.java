// Stand-in for com.stripe.core.bbpos.dagger.BbposSdkModule of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.DeviceInfoCapabilities;
import com.stripe.proto.model.config.ReaderFeatureFlags;

public final class BbposSdkModule {
    /** Stack traces are asked of the reader only when the account's flags switch them on. */
    public DeviceInfoCapabilities provideStackTraceCapabilities$bbpos_sdk(ReaderFeatureFlags readerFeatureFlags) {
        return new DeviceInfoCapabilities(readerFeatureFlags.isEnabled("bbpos_stack_traces"));
    }
}
