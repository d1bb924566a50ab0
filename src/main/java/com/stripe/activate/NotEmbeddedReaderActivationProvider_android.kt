/*
 * Maps each tap use case to its REST connection type and to whether activation uses an expanded
 * location.
 */
package com.stripe.activate

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.TapUseCase

internal fun TapUseCase.toConnectionType(): ConnectionType {
    // Exhaustive over Pay and Verify with no else branch, so a new use case fails to compile until
    // both functions handle it.
    return when (this) {
        is TapUseCase.Pay -> ConnectionType.tap_to_pay
        is TapUseCase.Verify -> ConnectionType.tap_to_verify
    }
}

internal fun TapUseCase.shouldActivateWithExpandedLocation(): Boolean {
    return when (this) {
        is TapUseCase.Pay -> true
        is TapUseCase.Verify -> false
    }
}
