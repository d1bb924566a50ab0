// Stand-in for com.stripe.sqldelight.DriverFactory of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.sqldelight;

/** Opens the SQL driver of a named database. */
public interface DriverFactory {
}
