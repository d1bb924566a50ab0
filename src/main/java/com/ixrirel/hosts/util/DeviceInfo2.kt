/*
 * Supplies the Android ID and a device name taken from system settings, the Bluetooth adapter or
 * the build model.
 */
package com.ixrirel.hosts.util

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.provider.Settings

class DeviceInfo2(val context: Context): DeviceInfo {
    override fun getAndroidId() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Takes the first non-blank value of the device-name setting, then the Bluetooth adapter name,
     * then Build.MODEL.
     */
    @SuppressLint("MissingPermission")
    override fun getDeviceName(): String =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
            ?.takeIf { it.isNotBlank() }
            ?: (context.getSystemService("bluetooth") as? BluetoothManager)?.adapter?.name
                ?.takeIf { it.isNotBlank() }
            ?: Build.MODEL
}
