package com.ixrirel.hosts

import android.app.Application
import appmodules.AppModules
import appmodules.FeatureModules
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

/**
 * The application: starts Koin as kotlinx/coroutines/tasks/a_2.kt branches 10 and 11 do (the
 * Android context first, then app/di/AppModule.kt's appModule, then the definitions it does not
 * hold: AppModules and the data, domain and presentation modules, which load after it).
 */
class HostsApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@HostsApp)
            modules(
                app.di.appModule,
                app.di.SvgPainterFactory.svgPainterModeule,
                AppModules.appModule,
                FeatureModules.dataModule,
                FeatureModules.domainModule,
                FeatureModules.presentationModule,
            )
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
