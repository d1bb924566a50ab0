/*
 * Switches the app to a chosen environment. It closes Firebase through authService, stores the
 * choice in the config store and reloads three Koin modules. It then closes any sheet, clears
 * loading and restarts at InitScreen.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.screens.InitScreen
import app.di.appModule as coreModule
import appmodules.FeatureModules.dataModule as sharedModule
import appmodules.FeatureModules.domainModule as platformModule
import logging.AppLogger
import org.koin.core.context.loadKoinModules as loadModules
import org.koin.core.context.unloadKoinModules as unloadModules

internal suspend fun EnvironmentPickerModel.saveEnvironment(
    selectedEnv: Environment,
    branchPrNumber: String
) {
    AppLogger.info(logger, "Starting saveEnvironment() with env: $selectedEnv")
    state.value = state.value.copy(loading = true)

    authService.closeFirebase()

    // The PR number is written only for BRANCH, so other choices leave any earlier stored number
    // in place.
    if (selectedEnv == Environment.BRANCH) {
        environmentService.configStore.put(
            key = ConfigKey.ENVIRONMENT_BRANCH_PR_NUMBER,
            value = branchPrNumber
        )
    }
    environmentService.configStore.put(
        key = ConfigKey.ENVIRONMENT,
        value = selectedEnv.name
    )

    // Reload the dependency modules so they pick up the new environment
    unloadModules(listOf(coreModule, sharedModule, platformModule))
    // Both store writes happen before this reload, so definitions rebuilt from these modules can
    // read the new values.
    loadModules(listOf(coreModule, sharedModule, platformModule))

    // Any open sheet is closed; replaceWith below clears the back stack.
    navigation.hideSheet()
    state.value = state.value.copy(loading = false)
    AppLogger.info(logger, "Completed saveEnvironment()")
    navigation.replaceWith(InitScreen())
}
