/*
 * Carries the readers a discovery found, printed under a short label.
 */
package com.ixrirel.hosts.services.stripe

import com.stripe.stripeterminal.external.models.Reader

data class DiscoveredReaders(val readers: List<Reader>) : StripeMarker {
    override fun toString(): String = "Discovered(readers=$readers)"
}
