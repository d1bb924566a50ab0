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
fun appKoin(context: Context, uid: String): Koin = koinApplication {
    androidContext(context)
    modules(
        app.di.appModule, AppModules.appModule, FeatureModules.dataModule, FeatureModules.domainModule,
        module { single { DatabaseFactory(context).create(uid, null) } },
    )
}.koin.also {
    it.get<ConfigStore>().put(ConfigKey.ENVIRONMENT, "LOCAL")
    // The HTTP client's sign-in comes from the app's own graph (NetworkDependencies' global lookup):
    // rebuilt, as the environment picker does, so none made there for the default environment stays.
    if (org.koin.core.context.GlobalContext.getOrNull() != null) app.di.AppModule.loadModules()
}

/** Closes the database of [appKoin] and the container. */
fun Koin.closeWithDatabase() {
    get<AppDatabase>().close()
    close()
}
