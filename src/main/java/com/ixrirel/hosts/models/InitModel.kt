/*
 * On creation, the model fetches the app config, decides where the app goes next and replaces the
 * current screen. The config's android force and notify versions are compared with the app's own
 * version. Below the force version leads to ForceUpdateScreen. Below only the notify version shows
 * a banner and then goes on. Otherwise, or when the fetch failed, it goes straight on. Going on
 * means SyncUserScreen when the current user has a uid, and LoginScreen when not. Any exception
 * during this falls back to that same start navigation.
 */
package com.ixrirel.hosts.models

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ixrirel.hosts.screens.ForceUpdateScreen
import com.ixrirel.hosts.screens.LoginScreen
import com.ixrirel.hosts.screens.SyncUserScreen
import com.ixrirel.hosts.services.AppConfig2
import com.ixrirel.hosts.services.AppConfigService
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.Banner
import com.ixrirel.hosts.services.BannerUpdate
import com.ixrirel.hosts.services.CheckFailedStatus
import com.ixrirel.hosts.services.NetworkStatusHolder
import com.ixrirel.hosts.services.UpToDateStatus
import com.ixrirel.hosts.services.UpdateRequired
import com.ixrirel.hosts.util.NavigationEmitter
import kotlinx.coroutines.launch

class InitModel(
    private val authService: AuthService,
    private val navigation: NavigationEmitter,
    private val appConfigService: AppConfigService,
    private val bannerService: NetworkStatusHolder,
) : ScreenModel {

    init {
        screenModelScope.launch {
            // An exception from the config fetch or the version checks still sends the user on to
            // a start screen.
            try {
                checkForUpdatesAndNavigate()
            } catch (_: Exception) {
                navigateToStart()
            }
        }
    }

    internal suspend fun checkForUpdatesAndNavigate() {
        appConfigService.fetchConfig()

        val state = appConfigService.config.value
        val platform = "android"

        val status = when {
            state.lastFetchFailed -> CheckFailedStatus.instance
            else -> {
                val config = state.config
                // Version name followed by the build number
                val currentVersion = AppConfig2.parseVersion("6.1.10 162".split(" ").first())

                val forceVersionString = when (platform) {
                    "android" -> config.androidForceVersion
                    "ios" -> config.iosForceVersion
                    else -> null
                }
                val forceVersion = forceVersionString?.let { AppConfig2.parseVersion(it) }
                val notifyVersionString = when (platform) {
                    "android" -> config.androidNotifyVersion
                    "ios" -> config.iosNotifyVersion
                    else -> null
                }
                val notifyVersion = notifyVersionString?.let { AppConfig2.parseVersion(it) }
                // The force check comes first, so the notify banner is considered only when no
                // forced update applies. Each check triggers on a negative compareVersions result.
                if (forceVersion != null && AppConfig2.compareVersions(currentVersion, forceVersion) < 0) {
                    UpdateRequired(config.forceUpdateMessage, forceVersion.joinToString("."))
                } else {
                    if (notifyVersion != null && AppConfig2.compareVersions(currentVersion, notifyVersion) < 0) {
                        BannerUpdate(config.notifyUpdateMessage)
                    } else {
                        UpToDateStatus.instance
                    }
                }
            }
        }

        when (status) {
            is UpdateRequired -> navigation.replaceWith(
                ForceUpdateScreen(
                    message = status.message,
                    version = status.version,
                )
            )
            is BannerUpdate -> {
                // The banner is posted before navigating, so it is already set when the start
                // screen opens.
                bannerService.showBanner(
                    Banner(message = status.message)
                )
                navigateToStart()
            }
            UpToDateStatus.instance, CheckFailedStatus.instance -> navigateToStart()
        }
    }

    /**
     * A missing user and a user with a null uid both lead to LoginScreen.
     */
    private fun navigateToStart() {
        val user = authService.getCurrentUser()
        navigation.replaceWith(
            if (user?.uid != null) {
                SyncUserScreen()
            } else {
                LoginScreen()
            }
        )
    }

    override fun onDispose() {}
}
