// Stand-in for DeviceTypeExtensions of the Stripe Terminal Android SDK (not served).
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DeviceType

object DeviceTypeExtensions {
    /** True for readers that run on an Android device, which here is the Tap to Pay phone. */
    val DeviceType.isAndroidDevice: Boolean
        get() = this == DeviceType.TAP_TO_PAY_DEVICE
}
