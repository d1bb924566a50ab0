// Stand-ins for com.stripe.loggingmodels.ApplicationTrace and ApplicationTraceResult of the Stripe
// Terminal SDK (not served): the type arguments of com.s.hm.ToneEmitter's logger.
package com.stripe.loggingmodels

class ApplicationTrace

class ApplicationTraceResult
