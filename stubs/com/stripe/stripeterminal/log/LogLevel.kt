// Stand-in for com.stripe.stripeterminal.log.LogLevel of the Stripe Terminal Android SDK (not served).
package com.stripe.stripeterminal.log

enum class LogLevel { NONE, VERBOSE }
