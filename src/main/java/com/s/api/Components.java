package com.s.api;

/**
 * The parts a module hands to its request handlers together with each request (for the crypto
 * module, {@link com.s.core.BillingImpl} with its crypto mapper).
 */
public interface Components {
}
