package com.ixrirel.hosts.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixrirel.hosts.screens.ForceUpdateScreen
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The only state is the Android Context passed in at construction. [status] is the banner
 * NetworkStatusHolder holds (InitModel's update notice, null when none), which ui/HostsComposables'
 * ServiceProvider shows above the app; [launchUpdate] is the banner's button (ui/ActionLambda kind 0).
 */
class ServiceController(val context: Context) : KoinComponent {
    @Suppress("UNCHECKED_CAST")
    val status: StateFlow<Banner?>
        get() = get<NetworkStatusHolder>().networkStatus as StateFlow<Banner?>

    /** Opens the app's store page from any context (a new task). */
    fun launchUpdate() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ForceUpdateScreen.STORE_URL)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
