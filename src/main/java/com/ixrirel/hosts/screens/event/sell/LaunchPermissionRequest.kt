/*
 * Refreshes the shared missing-permissions list for the chosen terminal method, then takes one of
 * three paths. If nothing is missing, it runs the granted callback; if the shared denied flag is
 * set, it opens the system settings page; otherwise it launches the system permission prompt.
 */
package com.ixrirel.hosts.screens.event.sell

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.services.stripe.StripePermissionChecker

class LaunchPermissionRequest(
    private val onPermissionsGranted: () -> Unit,
    private val context: Context,
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val stripeTerminalPermissions: StripePermissionChecker,
    private val stripeTerminalMethod: StripeTerminalMethod,
    private val missingPermissions: MutableState<List<String>>,
    private val permissionsPermanentlyDenied: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        launchPermissionRequest()
    }

    fun launchPermissionRequest() {
        // Overwrites the shared list on every call, so the checks below and any other reader of
        // this state see the fresh value.
        missingPermissions.value = stripeTerminalPermissions.getRequiredPermissions(stripeTerminalMethod)

        if (missingPermissions.value.isEmpty()) {
            onPermissionsGranted()
            return
        }

        // When the flag is set, no prompt is shown; the app's details page is opened instead,
        // chosen by this package name.
        if (permissionsPermanentlyDenied.value) {
            // deep-link user to settings
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
            }
            context.startActivity(intent)
            return
        }
        // The result map goes to the launcher's own callback, not here; null means no launch
        // options.
        permissionLauncher.launch(missingPermissions.value.toTypedArray(), null)
    }
}
