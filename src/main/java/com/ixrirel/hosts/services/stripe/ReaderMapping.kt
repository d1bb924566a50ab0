package com.ixrirel.hosts.services.stripe

import com.ixrirel.hosts.models.StripeTerminalMethod
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import reader.PlatformReaderRef

/** The app's view of a reader the SDK found; the SDK object is kept for connecting. */
internal fun Reader.asDiscoveredStripeReader(): DiscoveredReader = DiscoveredReader(
    serialNumber = serialNumber.orEmpty(),
    deviceTypeLabel = when (DeviceTypeSwitchMap.`$SwitchMap$com$stripe$stripeterminal$external$models$DeviceType`[deviceType.ordinal]) {
        1 -> "Stripe M2"
        2 -> "WisePad 3"
        else -> if (deviceType == DeviceType.TAP_TO_PAY_DEVICE) "Tap to Pay" else deviceType.name
    },
    terminalMethod = if (deviceType == DeviceType.TAP_TO_PAY_DEVICE) StripeTerminalMethod.TAP_TO_PAY else StripeTerminalMethod.TERMINAL,
    batteryLevel = batteryLevel,
    platformReaderRef = PlatformReaderRef(this),
)
