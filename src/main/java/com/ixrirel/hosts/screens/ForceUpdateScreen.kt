package com.ixrirel.hosts.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey

/**
 * The start-up version gate's stop: the app is older than the server's androidForceVersion
 * (InitModel). Shows the server's message and the version needed; the button opens the app's
 * Play Store page (as ui/ActionLambda case 0 does). There is no way past it.
 */
class ForceUpdateScreen(val message: String?, val version: String?) : Screen {
    override val key: ScreenKey = uniqueScreenKey

    @Composable
    override fun Content() {
        val context = LocalContext.current
        StatusScreen(message, version) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    companion object {
        const val STORE_URL = "https://play.google.com/store/apps/details?id=com.example.organiser"
    }
}
