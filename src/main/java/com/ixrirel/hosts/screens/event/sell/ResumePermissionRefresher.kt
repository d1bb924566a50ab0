/*
 * Recomputes the Stripe terminal's required permission list each time the observed lifecycle
 * resumes and writes it into a shared Compose state, so composables that read that state recompose
 * with the fresh list.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.services.stripe.StripePermissionChecker

internal class ResumePermissionRefresher(
    private val stripeService: StripePermissionChecker,
    private val terminalMethod: StripeTerminalMethod,
    private val permissionsState: MutableState<List<String>>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_RESUME matters here; every other lifecycle event leaves the state untouched.
        if (event == Lifecycle.Event.ON_RESUME) {
            permissionsState.value = stripeService.getRequiredPermissions(terminalMethod)
        }
    }
}
