/*
 * Carries readers seen while discovery still runs, printed as Discovering(...).
 */
package com.ixrirel.hosts.services.stripe

import com.stripe.stripeterminal.external.models.Reader

data class DiscoveringReaders(val readers: List<Reader>): StripeMarker {
    override fun toString(): String = "Discovering(readers=$readers)"
}
