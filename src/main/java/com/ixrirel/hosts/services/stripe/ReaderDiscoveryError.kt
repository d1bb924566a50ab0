/*
 * Carries a reader discovery failure message; toString prints it as Error(...).
 */
package com.ixrirel.hosts.services.stripe

data class ReaderDiscoveryError(val message: String): StripeMarker {
    override fun toString(): String = "Error(message=$message)"
}
