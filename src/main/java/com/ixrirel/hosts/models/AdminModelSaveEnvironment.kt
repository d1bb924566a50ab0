package com.ixrirel.hosts.models

import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.configs.Environment
import com.ixrirel.hosts.screens.InitScreen
import app.di.appModule as environmentModule
import appmodules.FeatureModules.dataModule as environmentServicesModule
import appmodules.FeatureModules.domainModule as environmentDataModule
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/**
 * Shut down hot caches → dispose long-lived objects → persist the new
 * environment → reload the DI modules.
 */
internal suspend fun AdminModel.runSaveEnvironment(
    selectedEnv: Environment,
    branchPrNumber: String
) {
    // Order matters: services are torn down before the environment changes and DI is reloaded.
    logger.info("Starting saveEnvironment() with env: $selectedEnv")

    /* 1. show loading */
    state.value = state.value.copy(loading = true)

    /* 2. clear caches & state */
    eventsSyncService.clearCache()
    // Both services are shut before Koin replaces their modules, so none keep running against the
    // old environment.
    intercomService.close()

    /* 3. auth teardown */
    authService.closeFirebase()

    /* 4. persist environment */
    if (selectedEnv == Environment.BRANCH) {
        // The PR number is stored only for BRANCH; for other environments the previously stored
        // value stays.
        environmentService.configStore.put(
            ConfigKey.ENVIRONMENT_BRANCH_PR_NUMBER,
            branchPrNumber
        )
    }
    // Stored before the modules reload, so the new definitions read the new environment.
    environmentService.configStore.put(ConfigKey.ENVIRONMENT, selectedEnv.name)

    /* 5. reload DI modules now that the new environment is stored */
    unloadKoinModules(listOf(environmentModule, environmentServicesModule, environmentDataModule))
    // Unload then load rebuilds the environment-scoped singletons from the stored config.
    loadKoinModules(listOf(environmentModule, environmentServicesModule, environmentDataModule))

    /* 6. UI navigation */
    navigation.pop()
    // Loading clears after the pop, so it no longer shows on the admin screen.
    state.value = state.value.copy(loading = false)

    logger.info("Completed saveEnvironment()")
    // InitScreen restarts startup under the new environment.
    val initScreen = InitScreen()
    navigation.navigateTo(initScreen)
}
