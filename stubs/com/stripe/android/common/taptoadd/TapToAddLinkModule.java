// Stand-in for com.stripe.android.common.taptoadd.TapToAddLinkModule of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;
import com.stripe.android.link.account.LinkAccountHolder;
import com.stripe.android.common.spms.LinkFormElementFactory;

public final class TapToAddLinkModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public LinkAccountHolder providesLinkAccountHolder(SavedStateHandle savedStateHandle) {
            return new LinkAccountHolder(savedStateHandle);
        }

        /** Tap to Add offers no Link sign-up, so its factory makes none. */
        public LinkFormElementFactory providesTapToAddLinkFormElementFactory(SavedStateHandle savedStateHandle) {
            return new LinkFormElementFactory() {
            };
        }
    }
}
