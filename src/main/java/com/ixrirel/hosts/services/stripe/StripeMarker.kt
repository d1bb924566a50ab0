package com.ixrirel.hosts.services.stripe

/** Common supertype of the Stripe reader states. */
interface StripeMarker
