package appmodules

import com.ixrirel.hosts.networking.HostApiClient
import org.koin.dsl.module

/**
 * The feature definitions HostsApp loads after AppModules.appModule: data (databases, DAOs, API
 * clients), domain (services and state) and presentation (screen models). Each holds the definitions
 * of the parts that are built and grows as the others come in.
 */
object FeatureModules {
    val dataModule = module {
        // di/FilterQueryFunction.kt code 9: the host/app API client (HttpClient and SelectedEventState come from their parts).
        single { HostApiClient(get(), get(), get()) }
    }
    val domainModule = module { }
    val presentationModule = module { }
}
