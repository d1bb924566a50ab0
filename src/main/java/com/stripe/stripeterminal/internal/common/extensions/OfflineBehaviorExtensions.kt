/*
 * Converts offline behavior settings between the protobuf enum in CreatePaymentIntentOptions and
 * the public OfflineBehavior model, one extension function for each direction. Both are exhaustive
 * when expressions, so adding an enum constant on either side stops compilation until a branch is
 * added.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.CreatePaymentIntentOptions
import com.stripe.stripeterminal.external.models.OfflineBehavior

internal fun CreatePaymentIntentOptions.OfflineBehavior.toOfflineBehavior(): OfflineBehavior =
    when (this) {
        // An unset or invalid proto value is mapped to the strictest setting, REQUIRE_ONLINE.
        CreatePaymentIntentOptions.OfflineBehavior.BEHAVIOR_INVALID,
        CreatePaymentIntentOptions.OfflineBehavior.REQUIRE_ONLINE -> OfflineBehavior.REQUIRE_ONLINE
        CreatePaymentIntentOptions.OfflineBehavior.PREFER_ONLINE -> OfflineBehavior.PREFER_ONLINE
        CreatePaymentIntentOptions.OfflineBehavior.FORCE_OFFLINE -> OfflineBehavior.FORCE_OFFLINE
    }

/**
 * No public value maps back to BEHAVIOR_INVALID, so a proto BEHAVIOR_INVALID comes back as
 * REQUIRE_ONLINE after a round trip.
 */
internal fun OfflineBehavior.toOfflineBehaviorProto(): CreatePaymentIntentOptions.OfflineBehavior =
    when (this) {
        OfflineBehavior.REQUIRE_ONLINE -> CreatePaymentIntentOptions.OfflineBehavior.REQUIRE_ONLINE
        OfflineBehavior.PREFER_ONLINE -> CreatePaymentIntentOptions.OfflineBehavior.PREFER_ONLINE
        OfflineBehavior.FORCE_OFFLINE -> CreatePaymentIntentOptions.OfflineBehavior.FORCE_OFFLINE
    }
