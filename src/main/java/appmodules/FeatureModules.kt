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
 * The feature definitions HostsApp loads after AppModules.appModule: data (databases, DAOs, API
 * clients), domain (services and state) and presentation (screen models). Each holds the definitions
 * of the parts that are built and grows as the others come in.
 */
object FeatureModules {
    val dataModule = module {
        // The database of the signed-in user, from the builder of di/FilterQueryFunction.kt code 26, and its DAOs.
        single { getRoomDatabase(get()) }
        // Its builder, for the signed-in user's file (code 26 without its SQLCipher passphrase, which waits with SecureKeyStoreWrapper: no open-helper factory, so Room's framework SQLite).
        single { com.ixrirel.hosts.db.DatabaseFactory(androidContext()).create(get<LoggedInUserState>().getFirebaseUserIdOrNull(), null) }
        single { get<AppDatabase>().userDao() }
        single { get<AppDatabase>().eventDao() }
        single<EventDao> { get<EventDateInserter>() }
        single { get<AppDatabase>().syncTimestampDao() }
        single { get<AppDatabase>().ticketDao() }
        single { get<AppDatabase>().ticketDao2() }
        single { get<AppDatabase>().checkInTransactionDao() }
        single<CheckInTransactionDao> { get<TicketDao>() }
        single { get<AppDatabase>().checkInFilterDao() }
        single { get<AppDatabase>().scanningMessageDao() }
        single { get<AppDatabase>().settingsDao() }
        single { get<AppDatabase>().defaultPaymentMethodDao() }
        single { get<AppDatabase>().printerPreferencesDao() }
        single<ReportFilterDao> { ReportFilterDao_Impl(get<AppDatabase>()) }
        // di/FilterQueryFunction.kt code 9: the host/app API client (HttpClient and SelectedEventState come from their parts).
        single { HostApiClient(get(), get(), get()) }
        // The configured Ktor client (networking/ConfigBlock.kt: bearer ID token, logging, timeout) and the sync API clients.
        single { com.ixrirel.hosts.networking.NetworkDependencies(lazy { get<AuthService>() }, lazy { get<LoggedInUserState>() }) }
        single { get<com.ixrirel.hosts.networking.NetworkDependencies>().httpClient }
        single { com.ixrirel.hosts.networking.HttpSyncApiClient(get(), get(), get<AppLifecycleMonitor>().state) }
        single { com.ixrirel.hosts.networking.CheckInApi(get(), get(), get()) }
        single { com.ixrirel.hosts.networking.PushCheckInClient(get(), get(), get()) }
        single<com.ixrirel.hosts.networking.SyncDecoder> { object : com.ixrirel.hosts.networking.SyncDecoder {} }
        single { com.ixrirel.hosts.networking.OrdersSyncingClient(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single<com.ixrirel.hosts.networking.NetworkModel> { com.ixrirel.hosts.networking.DefaultNetworkModel() }
        single { com.ixrirel.hosts.networking.EventsSyncingClient(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    }
    val domainModule = module {
        single { StripeSimulationConfig(get(), get()) }
        single { StripePermissionChecker(androidApplication()) }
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
        single { app.di.ServiceFactory(3)(this, it) as NetworkMonitor }
        single { NetworkStatusHolder(get()) }
        single { ServiceController(androidContext()) }
        single { app.di.ServiceFactory(2)(this, it) as AppLifecycleMonitor }
        single { NavigationEmitter() }
        single { EventStatsService(get()) }
        single { app.di.ServiceFactory(1)(this, it) as DeviceInfo2 } bind DeviceInfo::class
        single { AutoCheckInSyncHandler(get(), get(), get()) }
        single { UserService(get(), get(), get()) }
        single { HapticManager(androidContext()) }
        single { app.di.ServiceFactory(0)(this, it) as SoundEffects }
        single { AudioPlayer(get(), get(), get(), get()) }
        single { DeleteService(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        single { ClientResetCoordinator(get(), get<NavigationEmitter>()) } bind ClientResetHandler::class
        single { com.ixrirel.hosts.services.OrdersSyncService(get(), get(), get(), get()) }
        single { com.ixrirel.hosts.services.EventsSyncService(get(), get(), get(), get(), get()) }
        single { ReportFilterService(get(), get(), get(), get()) }
        single { CheckInFilterService(get(), get(), get(), get()) }
        single { com.ixrirel.hosts.services.ReportService(get(), get(), get(), get(), get(), get(), get()) }
        single { com.ixrirel.hosts.util.IntercomManager() } // di/FilterQueryFunction.kt code 15
        single { com.ixrirel.hosts.services.IntercomService(get(), get(), get()) }
        single { com.ixrirel.hosts.services.EventService(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind com.ixrirel.hosts.services.TicketCheckInProcessor::class bind com.ixrirel.hosts.services.EventServiceApi::class
        single { com.ixrirel.hosts.services.UserPermissionService(get(), get(), get()) }
        single<device.OrderUrlSigner> { device.OrderUrlSignerImpl() }
        single<com.ixrirel.hosts.models.OrderSummaryProvider> { com.ixrirel.hosts.models.LocalOrderSummaryProvider(get(), get()) }
        factory { com.ixrirel.hosts.services.printing.ReceiptHelper(get(), get(), get(), get(), com.ixrirel.hosts.services.printing.ReceiptPrinter, get(), get()) } bind com.ixrirel.hosts.services.printing.ReceiptGenerator::class
        single { EventAccessSharingService(get()) }
        single { StripeLocationHandler(get(), get()) }
        single { StripeConnectionTokenProvider(get(), get()) }
        single { StripeTerminalService(androidApplication(), get(), get(), get(), get()) }
        single { StripePaymentSheetService(androidContext()) }
        single { SystemPrintHelper(androidContext()) }
        single { SystemPrinterService(get()) }
        single { UsbPrinterConnection(androidContext()) }
        single { ThermalPrinterService(androidContext(), get()) }
        single<SystemPrinterApi> { CompositePrinterService(listOf(get<ThermalPrinterService>(), get<SystemPrinterService>())) }
        single { com.ixrirel.hosts.services.printing.PrinterSettingsService(get(), get()) }
        single { com.ixrirel.hosts.services.BoxOfficeService(get(), get(), get()) } bind com.ixrirel.hosts.services.BoxOfficeApi::class
        single { com.ixrirel.hosts.util.BoxOfficeErrorMapper() }
        single { com.ixrirel.hosts.db.TillTerminalDaoImpl(get<AppDatabase>()) }
        single { com.ixrirel.hosts.services.TillTerminalService(get(), get(), get(), get(), get()) } bind com.ixrirel.hosts.services.TillTerminalServiceContract::class
        single { com.ixrirel.hosts.state.SellManager(get(), get(), get(), get(), get<LoggedInUserState>(), get(), get(), get(), get(), kotlinx.coroutines.Dispatchers.IO, get(), get()) }
    }
    val presentationModule = module {
        // Screen models (app/app/di/AppModule.kt factoryOf).
        factory { LoginModel(get(), get(), get(), get()) }
        factory { com.ixrirel.hosts.models.InitModel(get(), get(), get(), get()) }
        factory { com.ixrirel.hosts.models.SyncUserModel(get(), get(), get()) }
        factory { com.ixrirel.hosts.models.EventListModel(get(), get(), get(), get(), get(), get(), get()) }
        factory { (eventId: String, tab: com.ixrirel.hosts.models.EventTabValue) -> com.ixrirel.hosts.models.EventDateListModel(get(), get(), get(), get(), get(), eventId, tab) }
        factory { com.ixrirel.hosts.models.AssumeIdentityModel(get(), get(), get()) }
        factory { com.ixrirel.hosts.models.SyncEventModel(get(), get(), get(), get(), get()) }
        factory { com.ixrirel.hosts.models.EventModel(get(), get(), get(), get()) }
        factory { (mode: com.ixrirel.hosts.screens.event.AppProfileSelectMode) -> com.ixrirel.hosts.models.AppProfileSelectModel(get(), get(), get(), mode) }
        factory { (profileId: String, mode: com.ixrirel.hosts.screens.event.AppProfileSelectMode) -> com.ixrirel.hosts.models.AppProfilePinModel(get(), get(), get(), profileId, mode) }
        factory { com.ixrirel.hosts.models.CheckInHistoryModel(get()) }
        factory { com.ixrirel.hosts.models.EnvironmentPickerModel(get(), get(), get()) }
        factory { com.ixrirel.hosts.models.AdminModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { com.ixrirel.hosts.models.DeleteAccountReasonSheetModel(get(), get(), get()) }
        factory { com.ixrirel.hosts.models.RedeemEventAccessModel(get(), get()) }
        factory { com.ixrirel.hosts.models.ShareEventAccessModel(get(), get(), get(), get()) }
        factory { com.ixrirel.hosts.models.SettingsModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { com.ixrirel.hosts.models.ScanModel(get(), get<CheckInFilterService>(), get(), get(), get(), get<NavigationEmitter>(), kotlinx.coroutines.Dispatchers.IO) }
        factory { com.ixrirel.hosts.models.SearchModel(get(), get(), get(), get<NavigationEmitter>()) }
        factory { params -> com.ixrirel.hosts.models.AttendeeDetailsModel(get(), params.get(), get(), get(), get()) }
        factory { com.ixrirel.hosts.models.CheckInFilterModel(get(), get(), get(), get(), get()) }
        factory { params -> com.ixrirel.hosts.models.SecondaryQrScanModel(get(), params.get(), get(), get()) }
        factory { com.ixrirel.hosts.models.OrderHistoryModel(get(), get(), get<com.ixrirel.hosts.services.UserPermissionService>()) }
        factory { com.ixrirel.hosts.models.ReportModel(get(), get(), get(), get(), get()) }
        factory { com.ixrirel.hosts.models.ReportFilterModel(get(), get(), get(), get<NavigationEmitter>()) }
        factory { com.ixrirel.hosts.models.SellModel2(get(), get()) }
        factory { com.ixrirel.hosts.models.SellModel(get(), get(), get<com.ixrirel.hosts.services.UserPermissionService>()) }
        factory { com.ixrirel.hosts.models.TicketQuantityModel(get(), get()) }
        factory { com.ixrirel.hosts.models.SellScreenModel(get()) }
        factory { com.ixrirel.hosts.models.SellViewModel(get()) }
        factory { com.ixrirel.hosts.models.PaymentMethodSheetModel(get()) }
        factory { com.ixrirel.hosts.models.SummarySheetModel(get(), get()) }
        factory { com.ixrirel.hosts.models.TicketPriceSelectionSheetModel(get()) }
        factory { com.ixrirel.hosts.models.TillTerminalSettingsModel(get()) }
        factory { com.ixrirel.hosts.models.PrinterSettingsModel(get(), get()) }
        factory { com.ixrirel.hosts.models.ForgetAllConfirmationSheetModel(get()) }
        factory { params -> com.ixrirel.hosts.models.ResendEmailConfirmationSheetModel(get(), params.get()) }
        factory { params -> com.ixrirel.hosts.models.OrderInfoModel(get(), params.get(), get(), get(), get<NavigationEmitter>(), get(), get()) }
        factory { com.ixrirel.hosts.models.CashPaymentModel(get(), get()) }
        factory { params -> com.ixrirel.hosts.models.SendEmailSheetModel(get(), get(), params.get()) }
        factory { params -> com.ixrirel.hosts.models.ConfirmationModel(get(), get(), get(), params.get()) }
        factory { com.ixrirel.hosts.models.PrinterModel(get(), get()) }
        factory { params -> com.ixrirel.hosts.models.ReceiptModel(get(), get(), params[0], params[1], params[2], params[3]) }
        // The card and till payment screen models, with the parameters their screens pass.
        factory { params -> com.ixrirel.hosts.models.TillPaymentModel(get(), get(), params[0], params[1]) }
        factory { params -> com.ixrirel.hosts.models.TillRefundModel(get(), get(), get(), params[0], params[1]) }
        factory { params -> com.ixrirel.hosts.models.StripeTerminalPaymentModel(get(), get(), params[1], get(), get(), get(), params[0]) }
        factory { params -> com.ixrirel.hosts.models.StripeManualCardPaymentModel(get(), get(), get(), get(), params[0]) }
    }
}
