// Stand-in for com.stripe.jvmcore.logging.HealthLogger of the Stripe Terminal SDK (not served): the
// health-metrics logger of a domain; no member is called.
package com.stripe.jvmcore.logging

interface HealthLogger<D, DB, S, SB>
