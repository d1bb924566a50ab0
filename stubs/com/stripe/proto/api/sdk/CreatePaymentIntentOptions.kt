// Stand-in for the proto message com.stripe.proto.api.sdk.CreatePaymentIntentOptions of the Stripe
// Terminal SDK (not served); only its OfflineBehavior enum is used.
package com.stripe.proto.api.sdk

class CreatePaymentIntentOptions {
    enum class OfflineBehavior { BEHAVIOR_INVALID, PREFER_ONLINE, REQUIRE_ONLINE, FORCE_OFFLINE }
}
