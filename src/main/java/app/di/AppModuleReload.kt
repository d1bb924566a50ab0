package app.di

import appmodules.AppModules
import appmodules.FeatureModules
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/**
 * Rebuilds the modules HostsApp starts, so every singleton bound to the previous user or
 * environment (database, HTTP clients, Firebase) is created anew on its next lookup.
 */
object AppModule {
    fun loadModules() {
        val modules = listOf(
            appModule,
            SvgPainterFactory.svgPainterModeule,
            AppModules.appModule,
            FeatureModules.dataModule,
            FeatureModules.domainModule,
            FeatureModules.presentationModule,
        )
        unloadKoinModules(modules)
        loadKoinModules(modules)
    }
}
