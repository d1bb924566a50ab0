/*
 * Hands a LaunchPermissionRequest built from this same shared state to the caller's
 * onRequestPermissions hook. It then checks the shared missing list and launches the system prompt
 * itself if the list is non-empty. The check reads whatever the list holds after the hook returns.
 * If the hook ran the request, that is the refreshed list; if not, it is whatever value the list
 * held before.
 */
package com.ixrirel.hosts.screens.event.sell

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.services.stripe.StripePermissionChecker

class RequestPermissionsEffect(
    private val onRequestPermissions: (() -> Unit) -> Unit,
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val onPermissionsGranted: () -> Unit,
    private val context: Context,
    private val stripeTerminalPermissions: StripePermissionChecker,
    private val stripeTerminalMethod: StripeTerminalMethod,
    private val missingPermissions: MutableState<List<String>>,
    private val permissionsPermanentlyDenied: MutableState<Boolean>
) {

    /**
     * Unlike the other two classes, this invoke is a plain method, not an override, so an instance
     * can't be passed where () -> Unit is expected.
     */
    fun invoke() {
        onRequestPermissions(
            LaunchPermissionRequest(
                onPermissionsGranted,
                context,
                permissionLauncher,
                stripeTerminalPermissions,
                stripeTerminalMethod,
                missingPermissions,
                permissionsPermanentlyDenied
            )
        )

        /* immediately fire the system prompt if something is still missing */
        if (missingPermissions.value.isNotEmpty()) {
            // The permissions are passed as an array, and results arrive in the launcher's
            // callback.
            permissionLauncher.launch(missingPermissions.value.toTypedArray(), null)
        }
    }
}
