/*
 * Shows permission cards for a Stripe terminal method and drives the Android runtime permission
 * requests that the method needs. One state holds the required list from the checker. That list is
 * refreshed when the screen resumes, through ResumePermissionRefresher, and after launcher
 * results. On first composition the list is reported to the caller and requested. When every
 * permission is granted and fine location was either already handled or not listed, the list is
 * cleared and onPermissionsGranted runs. Otherwise the list is fetched again and what remains is
 * requested in a second round.
 */
package com.ixrirel.hosts.screens.event.sell

import android.Manifest

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.services.stripe.StripePermissionChecker as StripeService

import org.jetbrains.compose.resources.stringResource
import org.koin.core.context.GlobalContext

import resources.Res
import resources.bluetooth_permission_description
import resources.bluetooth_permission_title
import resources.location_permission_description
import resources.location_permission_title

@Composable
fun PermissionsRequired(
    terminalMethod: StripeTerminalMethod,
    onPermissionsGranted: () -> Unit,
    onRequestPermissions: (List<String>) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Resolved once from the global Koin container and kept across recompositions.
    val stripeService: StripeService = remember { GlobalContext.get().get<StripeService>() }
    // Set after the first all-granted result whose list still named fine location; it starts the
    // second request round.
    val hasLocationPermissionGranted = remember { mutableStateOf(false) }
    val requiredPermissionsState = remember {
        mutableStateOf<List<String>>(stripeService.getRequiredPermissions(terminalMethod))
    }
    val requiredPermissions = requiredPermissionsState.value

    // Keyed on the list, so this reruns whenever the list changes; an empty list at start, after a
    // resume refresh or after a launcher result means nothing is left to grant.
    LaunchedEffect(requiredPermissions) {
        if (requiredPermissionsState.value.isEmpty()) {
            onPermissionsGranted()
        }
    }

    val launcher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissions ->
            val missingPermissions =
                permissions.filter { it.value == false }.keys.toList()
            // Only all-granted results change state; a denial leaves the list and the cards as
            // they are, and nothing is requested again here.
            if (missingPermissions.isEmpty()) {
                // Example: the list [ACCESS_FINE_LOCATION, BLUETOOTH_SCAN] is all granted in the
                // first round. The flag is false and location is listed, so the else branch sets
                // the flag and fetches the list again. An all-granted second round then takes this
                // branch.
                if (hasLocationPermissionGranted.value ||
                    !requiredPermissionsState.value.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    requiredPermissionsState.value = emptyList()
                    onPermissionsGranted()
                } else {
                    hasLocationPermissionGranted.value = true
                    requiredPermissionsState.value =
                        stripeService.getRequiredPermissions(terminalMethod)
                }
            }
        }

    // Once fine location is granted, any further permissions in the refreshed list are requested.
    LaunchedEffect(hasLocationPermissionGranted.value) {
        if (hasLocationPermissionGranted.value && requiredPermissionsState.value.isNotEmpty()) {
            launcher.launch(requiredPermissionsState.value.toTypedArray())
        }
    }

    // The cards come from the current list, so a card disappears once a refresh drops its
    // permission.
    val hasLocationPermission = requiredPermissions.contains(
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    val hasBluetoothPermission =
        requiredPermissions.contains(Manifest.permission.BLUETOOTH_CONNECT) ||
                requiredPermissions.contains(Manifest.permission.BLUETOOTH_SCAN)

    // Runs once when the screen enters composition: the caller always receives the initial list,
    // even an empty one, before any request is launched.
    LaunchedEffect(Unit) {
        onRequestPermissions(requiredPermissionsState.value)
        if (requiredPermissionsState.value.isNotEmpty()) {
            launcher.launch(requiredPermissionsState.value.toTypedArray())
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is registered again if the lifecycle owner changes, and it is removed on
    // dispose so it stops writing the state after this screen leaves.
    DisposableEffect(lifecycleOwner) {
        val observer =
            ResumePermissionRefresher(
                stripeService = stripeService,
                terminalMethod = terminalMethod,
                permissionsState = requiredPermissionsState,
            )
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Zero, one or both cards are shown; the bluetooth card appears when either connect or scan is
    // required.
    PermissionCardsList(
        cards = buildList {
            if (hasLocationPermission) {
                add(
                    PermissionCardItem(
                        icon = {
                            Image(
                                painter = ButtonIcons.StripeIcon.painter,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                            )
                        },
                        title = stringResource(Res.string.location_permission_title),
                        subtitle = stringResource(Res.string.location_permission_description),
                    ),
                )
            }
            if (hasBluetoothPermission) {
                add(
                    PermissionCardItem(
                        icon = {
                            Image(
                                painter = ButtonIcons.StripeIcon.painter,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                            )
                        },
                        title = stringResource(Res.string.bluetooth_permission_title),
                        subtitle = stringResource(Res.string.bluetooth_permission_description),
                    ),
                )
            }
        },
        modifier = modifier,
    )
}
