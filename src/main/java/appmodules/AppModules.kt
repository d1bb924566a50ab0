package appmodules

import com.ixrirel.hosts.services.EnvironmentProvider
import com.ixrirel.hosts.services.EnvironmentService
import io.ktor.client.HttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import security.ConfigStore

/**
 * The application-wide definitions of di/FilterQueryFunction.kt's infrastructure codes that
 * app/di/AppModule.kt's appModule (which HostsApp loads first) does not hold.
 */
object AppModules {
    val appModule = module {
        // di/FilterQueryFunction.kt code 27.
        single { ConfigStore(androidContext()) }
        single { com.ixrirel.hosts.services.printing.PrintFormatter() } // di/FilterQueryFunction.kt code 16 (PrintService)
    }
}
