// Stand-in for com.stripe.logwriter.LogWriter of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.logwriter;

/** Where finished log lines go. */
public interface LogWriter {
    void write(String line);
}
