package com.ixrirel.hosts.services

import android.content.Context
import appmodules.AppModules
import appmodules.FeatureModules
import com.ixrirel.hosts.configs.ConfigKey
import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.DatabaseFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import security.ConfigStore

/** Tests' helper: the app's Koin modules with [uid]'s database, pointed at the LOCAL (stand-in) backend. */
fun appKoin(context: Context, uid: String): Koin {
    ConfigStore(context).put(ConfigKey.ENVIRONMENT, "LOCAL")
    val modules = listOf(
        app.di.appModule, AppModules.appModule, FeatureModules.dataModule, FeatureModules.domainModule,
        module { single { DatabaseFactory(context).create(uid, null) } },
    )
    return koinApplication {
        androidContext(context)
        modules(modules)
    }.koin.also {
        // A module keeps its singletons in itself, so the app's own Koin and earlier tests' graphs share
        // them: what a late lookup made before LOCAL was saved (a sign-in for the default environment)
        // is dropped, and this graph makes its own.
        it.unloadModules(modules)
        it.loadModules(modules)
    }
}

/** Closes the database of [appKoin] and the container. */
fun Koin.closeWithDatabase() {
    get<AppDatabase>().close()
    close()
}
