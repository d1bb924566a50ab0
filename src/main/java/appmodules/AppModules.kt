package appmodules

import com.ixrirel.hosts.services.EnvironmentProvider
import com.ixrirel.hosts.services.EnvironmentService
import io.ktor.client.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import security.ConfigStore

/**
 * The application-wide definitions HostsApp loads first (app/app/di/AppModule.kt's appModule and the
 * infrastructure codes of di/FilterQueryFunction.kt). It holds the definitions of the parts that are
 * built and grows as the others come in.
 */
object AppModules {
    val appModule = module {
        // di/FilterQueryFunction.kt code 27.
        single { ConfigStore(androidContext()) }
        single { EnvironmentService(get()) } bind EnvironmentProvider::class
        single { com.ixrirel.hosts.services.printing.PrintFormatter() } // di/FilterQueryFunction.kt code 16 (PrintService)
        // app/app/di/AppModule.kt: a plain HttpClient (the configured one, networking/ConfigBlock.kt, is networking's).
        single { HttpClient() }
        // ui/EventComposables ReportsTabContent's "Update report".
        single { com.ixrirel.hosts.util.ReportSyncManager(get()) }
    }
}
