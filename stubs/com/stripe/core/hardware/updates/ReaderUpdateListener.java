// Stand-in for com.stripe.core.hardware.updates.ReaderUpdateListener of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.core.hardware.updates;

/** Told about the progress of a reader software update. */
public interface ReaderUpdateListener {
    void onProgress(float progress);
}
