// Stand-in for the proto enum com.stripe.proto.api.rest.ConnectionType of the Stripe Terminal SDK
// (not served); constant names as in the proto.
package com.stripe.proto.api.rest

@Suppress("EnumEntryName")
enum class ConnectionType { tap_to_pay, tap_to_verify }
