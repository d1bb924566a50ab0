package appmodules

import com.ixrirel.hosts.services.stripe.StripePermissionChecker
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * The feature definitions HostsApp loads after AppModules.appModule: data (databases, DAOs, API
 * clients), domain (services and state) and presentation (screen models). Each holds the definitions
 * of the parts that are built and grows as the others come in.
 */
object FeatureModules {
    val dataModule = module { }
    val domainModule = module {
        single { StripeSimulationConfig(get(), get()) }
        single { StripePermissionChecker(androidApplication()) }
    }
    val presentationModule = module { }
}
