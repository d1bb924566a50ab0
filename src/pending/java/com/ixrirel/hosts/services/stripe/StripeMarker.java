/*
 * Declares an empty interface with no members.
 */
package com.ixrirel.hosts.services.stripe;

public interface StripeMarker {
}
