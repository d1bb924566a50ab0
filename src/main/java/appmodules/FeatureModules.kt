package appmodules

import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.CheckInTransactionDao
import com.ixrirel.hosts.db.TicketDao
import com.ixrirel.hosts.db.EventDao
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.services.printing.CompositePrinterService
import com.ixrirel.hosts.services.printing.SystemPrintHelper
import com.ixrirel.hosts.services.printing.SystemPrinterApi
import com.ixrirel.hosts.services.printing.SystemPrinterService
import com.ixrirel.hosts.services.printing.ThermalPrinterService
import com.ixrirel.hosts.services.printing.UsbPrinterConnection
import com.ixrirel.hosts.services.stripe.StripeConnectionTokenProvider
import com.ixrirel.hosts.services.stripe.StripeLocationHandler
import com.ixrirel.hosts.services.stripe.StripePaymentSheetService
import com.ixrirel.hosts.services.stripe.StripePermissionChecker
import com.ixrirel.hosts.services.stripe.StripeTerminalService
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig
import org.koin.android.ext.koin.androidApplication
import com.ixrirel.hosts.services.AdminService
import com.ixrirel.hosts.services.AutoCheckInSyncHandler
import com.ixrirel.hosts.services.AppConfigService
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.ConnectivityMonitor
import com.ixrirel.hosts.services.EventStatsService
import com.ixrirel.hosts.services.GoogleAuthService
import com.ixrirel.hosts.services.NetworkStatusHolder
import com.ixrirel.hosts.services.ServiceController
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
import com.ixrirel.hosts.services.EventAccessSharingService
import com.ixrirel.hosts.services.CheckInFilterService
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.db.ReportFilterDao
import com.ixrirel.hosts.db.ReportFilterDao_Impl
import com.ixrirel.hosts.services.ClientResetCoordinator
import com.ixrirel.hosts.services.ClientResetHandler
import com.ixrirel.hosts.services.DeleteService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.HapticManager
import com.ixrirel.hosts.util.SoundEffects
import org.publicvalue.multiplatform.oidc.appsupport.AndroidCodeAuthFlowFactory

/**
 * The definitions HostsApp loads after app/di/AppModule.kt's appModule that appModule does not
 * hold: data, domain (with the screen models whose appModule definitions can't be filled by type) and
 * presentation.
 */
object FeatureModules {
    val dataModule = module {
        // The builder of the signed-in user's database (app/di/AppModule.kt builds it and its DAOs): di/FilterQueryFunction.kt code 26, for the signed-in user's file (code 26 without its SQLCipher passphrase, which waits with SecureKeyStoreWrapper: no open-helper factory, so Room's framework SQLite).
        single { get<com.ixrirel.hosts.db.DatabaseFactory>().create(get<LoggedInUserState>().getFirebaseUserIdOrNull(), null) }
        single<EventDao> { get<EventDateInserter>() }
        single<CheckInTransactionDao> { get<TicketDao>() }
        // The configured Ktor client (networking/ConfigBlock.kt: bearer ID token, logging, timeout), which wins over appModule's
        // plain HttpClient(), and its NetworkDependencies, whose Lazy parameters appModule's singleOf can't fill; the sync API client.
        single { com.ixrirel.hosts.networking.NetworkDependencies(lazy { get<AuthService>() }, lazy { get<LoggedInUserState>() }) }
        single { get<com.ixrirel.hosts.networking.NetworkDependencies>().httpClient }
        single { com.ixrirel.hosts.networking.HttpSyncApiClient(get(), get(), get<AppLifecycleMonitor>().state) }
        single<com.ixrirel.hosts.networking.SyncDecoder> { object : com.ixrirel.hosts.networking.SyncDecoder {} }
        single<com.ixrirel.hosts.networking.NetworkModel> { get<com.ixrirel.hosts.networking.DefaultNetworkModel>() }
        // app/di/AppModule.kt's EntityDaoImpl takes the database as a RoomDatabase.
        single<androidx.room.RoomDatabase> { get<AppDatabase>() }
        single<com.ixrirel.hosts.services.EnvironmentProvider> { get<com.ixrirel.hosts.services.EnvironmentService>() }
    }
    val domainModule = module {
        single { StripePermissionChecker(androidApplication()) }
        // Services and state appModule does not hold (di/FilterQueryFunction.kt codes 15, 24), and the interfaces the built classes
        // take, bound to appModule's instances.
        single { ConnectivityMonitor(androidContext(), get()) }
        single { AndroidCodeAuthFlowFactory() }
        single { app.di.ServiceFactory(3)(this, it) as NetworkMonitor }
        single { ServiceController(androidContext()) }
        single { app.di.ServiceFactory(2)(this, it) as AppLifecycleMonitor }
        single<com.ixrirel.hosts.util.NavigationHandler> { get<NavigationEmitter>() }
        single<DeviceInfo> { get<DeviceInfo2>() }
        single { HapticManager(androidContext()) }
        single { app.di.ServiceFactory(0)(this, it) as SoundEffects }
        single<ClientResetHandler> { get<ClientResetCoordinator>() }
        single<com.ixrirel.hosts.services.CheckInFilterServiceContract> { get<CheckInFilterService>() }
        // ui/EventComposables ReportsTabContent's "Update report".
        single { com.ixrirel.hosts.util.ReportSyncManager(get()) }
        single { com.ixrirel.hosts.util.IntercomManager() } // di/FilterQueryFunction.kt code 15
        single<com.ixrirel.hosts.services.EventServiceApi> { get<com.ixrirel.hosts.services.EventService>() }
        single<com.ixrirel.hosts.models.OrderSummaryProvider> { com.ixrirel.hosts.models.LocalOrderSummaryProvider(get(), get()) }
        single { StripeConnectionTokenProvider(get(), get()) }
        single { StripeTerminalService(androidApplication(), get(), get(), get(), get()) }
        single { StripePaymentSheetService(androidContext()) }
        single { SystemPrintHelper(androidContext()) }
        single { SystemPrinterService(get()) }
        single { UsbPrinterConnection(androidContext()) }
        single { ThermalPrinterService(androidContext(), get()) }
        single<SystemPrinterApi> { CompositePrinterService(listOf(get<ThermalPrinterService>(), get<SystemPrinterService>())) }
        single<com.ixrirel.hosts.services.BoxOfficeApi> { get<com.ixrirel.hosts.services.BoxOfficeService>() }
        single { com.ixrirel.hosts.db.TillTerminalDaoImpl(get<AppDatabase>()) }
        single<com.ixrirel.hosts.services.TillTerminalServiceContract> { get<com.ixrirel.hosts.services.TillTerminalService>() }
        // The screen models whose app/di/AppModule.kt factoryOf can't fill their constructors by type (a
        // MarkerInterface16 that appModule binds to GoogleAuthService, or parameters passed by position);
        // this module loads after appModule, so these win.
        factory { com.ixrirel.hosts.models.OrderHistoryModel(get(), get(), get<com.ixrirel.hosts.services.UserPermissionService>()) }
        factory { com.ixrirel.hosts.models.SellModel(get(), get(), get<com.ixrirel.hosts.services.UserPermissionService>()) }
        factory { params -> com.ixrirel.hosts.models.ReceiptModel(get(), get(), get(), params[0], params[1], params[2], params[3]) }
        factory { params -> com.ixrirel.hosts.models.TillPaymentModel(get(), get(), params[0], params[1]) }
        factory { params -> com.ixrirel.hosts.models.TillRefundModel(get(), get(), get(), params[0], params[1]) }
        factory { params -> com.ixrirel.hosts.models.StripeTerminalPaymentModel(get(), get(), params[1], get(), get(), get(), params[0]) }
        factory { params -> com.ixrirel.hosts.models.StripeManualCardPaymentModel(get(), get(), get(), get(), params[0]) }
    }
    val presentationModule = module {
        // The sheet models app/di/AppModule.kt does not hold.
        factory { com.ixrirel.hosts.models.PaymentMethodSheetModel(get()) }
        factory { com.ixrirel.hosts.models.SummarySheetModel(get(), get()) }
        factory { com.ixrirel.hosts.models.AddInfoSheetModel(get()) }
        factory { com.ixrirel.hosts.models.TicketPriceSelectionSheetModel(get()) }
    }
}
