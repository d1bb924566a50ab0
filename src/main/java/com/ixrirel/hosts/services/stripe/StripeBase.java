/*
 * Declares an empty abstract base class with no fields or methods.
 */
package com.ixrirel.hosts.services.stripe;

public abstract class StripeBase {
}
