package com.ixrirel.hosts.util

/** What the app reports about the device it runs on (DeviceInfo2 reads it from Android). */
interface DeviceInfo {
    fun getAndroidId(): String?
    fun getDeviceName(): String
}
