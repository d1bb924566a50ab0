/*
 * Device identity and auto check-in flag, serializable by both kotlinx.serialization and java.io.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class AppDeviceDetails(
    val autoCheckIn: Boolean,
    val deviceId: String,
    val deviceName: String,
    val deviceUserId: String,
) : java.io.Serializable
