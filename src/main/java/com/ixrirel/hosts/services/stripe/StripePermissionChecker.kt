/*
 * Lists the runtime permissions a discovery method still lacks. Fine location is checked for every
 * method. Bluetooth connect and scan are checked only for TERMINAL discovery on Android 12 and
 * later. Permissions already granted are left out.
 */
package com.ixrirel.hosts.services.stripe

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.ixrirel.hosts.models.StripeTerminalMethod

class StripePermissionChecker(private val application: Application) {
    /**
     * Returns an empty list when nothing is missing; for example, TERMINAL on API 30 with location
     * denied gives only ACCESS_FINE_LOCATION.
     */
    fun getRequiredPermissions(discoveryMethod: StripeTerminalMethod) = arrayListOf<String>().apply {
        if (ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (discoveryMethod == StripeTerminalMethod.TERMINAL) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(application, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                    add(Manifest.permission.BLUETOOTH_CONNECT)
                }

                if (ContextCompat.checkSelfPermission(application, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    add(Manifest.permission.BLUETOOTH_SCAN)
                }
            }
        }
    }
}
