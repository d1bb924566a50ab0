/*
 * Serializable record of a device's identity and its automatic check-in setting.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class AppDeviceDetails(
    val autoCheckIn: Boolean,
    val deviceUserId: String,
    val deviceId: String,
    val deviceName: String,
)
