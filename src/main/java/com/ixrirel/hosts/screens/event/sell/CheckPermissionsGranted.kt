/*
 * Calls the granted callback only when the shared list of missing permissions is empty; otherwise
 * does nothing.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.MutableState

class CheckPermissionsGranted(
    private val onPermissionsGranted: () -> Unit,
    private val missingPermissions: MutableState<List<String>>
) : () -> Unit {
    override fun invoke() {

        if (missingPermissions.value.isEmpty()) {
            onPermissionsGranted()
        }
    }
}
