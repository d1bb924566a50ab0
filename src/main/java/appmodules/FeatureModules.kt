package appmodules

import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.services.AdminService
import com.ixrirel.hosts.services.AutoCheckInSyncHandler
import com.ixrirel.hosts.services.AppConfigService
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.ConnectivityMonitor
import com.ixrirel.hosts.services.EventStatsService
import com.ixrirel.hosts.services.GoogleAuthService
import com.ixrirel.hosts.services.NetworkStatusHolder
import com.ixrirel.hosts.services.UtsAuthService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.util.AppLifecycleMonitor
import com.ixrirel.hosts.util.DeviceInfo
import com.ixrirel.hosts.util.DeviceInfo2
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.NetworkMonitor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import org.publicvalue.multiplatform.oidc.appsupport.AndroidCodeAuthFlowFactory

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
    val domainModule = module {
        // Services and state (app/app/di/AppModule.kt, di/FilterQueryFunction.kt codes 15, 24).
        single { SelectedEventState() }
        single { ConnectivityMonitor(androidContext(), get()) }
        single { AndroidCodeAuthFlowFactory() }
        single { GoogleAuthService(get(), get()) }
        single { UtsAuthService(get(), get(), get()) }
        single { AuthService(get(), get(), get()) }
        single { LoggedInUserState(get(), get()) }
        single { AppConfigService(get()) }
        single { AdminService(get()) }
        single { NetworkMonitor(androidContext()) }
        single { NetworkStatusHolder(get()) }
        single { AppLifecycleMonitor() }
        single { NavigationEmitter() }
        single { EventStatsService(get()) }
        single { DeviceInfo2(androidContext()) } bind DeviceInfo::class
        single { AutoCheckInSyncHandler(get(), get(), get()) }
    }
    val presentationModule = module {
        // Screen models (app/app/di/AppModule.kt factoryOf).
        factory { LoginModel(get(), get(), get(), get()) }
    }
}
