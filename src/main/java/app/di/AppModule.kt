/*
 * Declares the one Koin module that wires the app's object graph: the dispatcher, HTTP and network
 * clients, state holders, the Room database and its DAOs, services, and per-screen models. A
 * `single` definition is built lazily on its first request and then shared, while `factory` and
 * `factoryOf` build a new instance on every request. Many entries bind an interface type to a
 * concrete singleton already registered here, so both types hand out the same object. Koin
 * resolves dependencies by type only when they are requested, so a definition may refer to one
 * declared further down. loadModules swaps this module and the painter module out and back in.
 */
package app.di

import com.ixrirel.hosts.db.AppDatabase
import com.ixrirel.hosts.db.BoxOfficePaymentMethodConverters
import com.ixrirel.hosts.db.CheckInModeConverter
import com.ixrirel.hosts.db.DatabaseFactory
import com.ixrirel.hosts.db.EntityDaoImpl
import com.ixrirel.hosts.db.EventDateInserter
import com.ixrirel.hosts.db.TicketDaoImpl
import com.ixrirel.hosts.db.getRoomDatabase
import com.ixrirel.hosts.models.AdminModel
import com.ixrirel.hosts.models.AppProfilePinModel
import com.ixrirel.hosts.models.AppProfileSelectModel
import com.ixrirel.hosts.models.AssumeIdentityModel
import com.ixrirel.hosts.models.AttendeeDetailsModel
import com.ixrirel.hosts.models.CashPaymentModel
import com.ixrirel.hosts.models.CheckInFilterModel
import com.ixrirel.hosts.models.CheckInHistoryModel
import com.ixrirel.hosts.models.ConfirmationModel
import com.ixrirel.hosts.models.DeleteAccountReasonSheetModel
import com.ixrirel.hosts.models.EnvironmentPickerModel
import com.ixrirel.hosts.models.EventDateListModel
import com.ixrirel.hosts.models.EventListModel
import com.ixrirel.hosts.models.EventModel
import com.ixrirel.hosts.models.ForgetAllConfirmationSheetModel
import com.ixrirel.hosts.models.InitModel
import com.ixrirel.hosts.models.LoginModel
import com.ixrirel.hosts.models.OrderHistoryModel
import com.ixrirel.hosts.models.OrderInfoModel
import com.ixrirel.hosts.models.PrinterModel
import com.ixrirel.hosts.models.PrinterSettingsModel
import com.ixrirel.hosts.models.ReceiptModel
import com.ixrirel.hosts.models.RedeemEventAccessModel
import com.ixrirel.hosts.models.ReportFilterModel
import com.ixrirel.hosts.models.ReportModel
import com.ixrirel.hosts.models.ResendEmailConfirmationSheetModel
import com.ixrirel.hosts.models.ScanModel
import com.ixrirel.hosts.models.SearchModel
import com.ixrirel.hosts.models.SecondaryQrScanModel
import com.ixrirel.hosts.models.SellModel
import com.ixrirel.hosts.models.SellModel2
import com.ixrirel.hosts.models.SellScreenModel
import com.ixrirel.hosts.models.SellViewModel
import com.ixrirel.hosts.models.SendEmailSheetModel
import com.ixrirel.hosts.models.SettingsModel
import com.ixrirel.hosts.models.ShareEventAccessModel
import com.ixrirel.hosts.models.StripeManualCardPaymentModel
import com.ixrirel.hosts.models.StripeTerminalPaymentModel
import com.ixrirel.hosts.models.SyncEventModel
import com.ixrirel.hosts.models.SyncUserModel
import com.ixrirel.hosts.models.TicketQuantityModel
import com.ixrirel.hosts.models.TillPaymentModel
import com.ixrirel.hosts.models.TillRefundModel
import com.ixrirel.hosts.models.TillTerminalSettingsModel
import com.ixrirel.hosts.networking.CheckInApi
import com.ixrirel.hosts.networking.DefaultNetworkModel
import com.ixrirel.hosts.networking.Decision
import com.ixrirel.hosts.networking.EventsSyncClient
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.networking.NetworkDependencies
import com.ixrirel.hosts.networking.OrdersSyncingClient
import com.ixrirel.hosts.networking.PushCheckInClient
import com.ixrirel.hosts.networking.ReviewMarker
import com.ixrirel.hosts.networking.Selectable
import com.ixrirel.hosts.services.AdminService
import com.ixrirel.hosts.services.AppConfigService
import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.AutoCheckInSyncHandler
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.CheckInFilterService
import com.ixrirel.hosts.services.ClientResetCoordinator
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.services.EventAccessSharingService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.EventStatsService
import com.ixrirel.hosts.services.EventsSyncService
import com.ixrirel.hosts.services.GoogleAuthService
import com.ixrirel.hosts.services.IntercomService
import com.ixrirel.hosts.services.LocalDataDeleter
import com.ixrirel.hosts.services.MarkerInterface03
import com.ixrirel.hosts.services.MarkerInterface04
import com.ixrirel.hosts.services.MarkerInterface05
import com.ixrirel.hosts.services.MarkerInterface06
import com.ixrirel.hosts.services.MarkerInterface08
import com.ixrirel.hosts.services.MarkerInterface09
import com.ixrirel.hosts.services.MarkerInterface10
import com.ixrirel.hosts.services.MarkerInterface12
import com.ixrirel.hosts.services.MarkerInterface14
import com.ixrirel.hosts.services.MarkerInterface15
import com.ixrirel.hosts.services.MarkerInterface16
import com.ixrirel.hosts.services.MarkerInterface19
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.services.OrdersSyncService
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.services.ReportService
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.TillTerminalService
import com.ixrirel.hosts.services.UserPermissionService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.services.UtsAuthService
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.services.printing.ReceiptGenerator
import com.ixrirel.hosts.services.printing.ReceiptHelper
import com.ixrirel.hosts.services.printing.ReceiptPrinter
import com.ixrirel.hosts.services.stripe.StripeLocationHandler
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.StateMarker
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.BoxOfficeErrorMapper
import com.ixrirel.hosts.util.Marker
import com.ixrirel.hosts.util.Marker2
import com.ixrirel.hosts.util.Marker4
import com.ixrirel.hosts.services.NetworkStatusHolder
import device.DeviceInfoProvider
import device.OrderUrlSigner
import device.OrderUrlSignerImpl
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Each constructor parameter of a `singleOf`/`factoryOf` class, or of a class built with
 * `new(::X)`, is filled with get() by its declared type. Each parameter type must therefore have a
 * matching definition here or in the other loaded module, or creation fails when the instance is
 * first requested.
 */
val appModule = module {

    // Every constructor that asks for a CoroutineDispatcher receives Dispatchers.IO, so changing
    // this one line changes the dispatcher for all such classes at once.
    single<CoroutineDispatcher> { Dispatchers.IO }

    singleOf(::NetworkDependencies)
    // One HttpClient with no engine argument and no config block is shared by everyone who
    // requests it.
    single { HttpClient() }
    singleOf(::DatabaseFactory)
    singleOf(::DefaultNetworkModel)
    // This is an alias, not a second instance: a request for Selectable returns the same
    // DefaultNetworkModel singleton.
    single<Selectable> { get<DefaultNetworkModel>() }
    singleOf(::HostApiClient)
    // NetworkStatusHolder is declared further down. The lookup runs only when ReviewMarker is
    // first requested, so the order of declarations does not matter here.
    single<ReviewMarker> { get<NetworkStatusHolder>() }
    // Decision resolves to the same HostApiClient instance as the line above, not to a new client.
    single<Decision> { get<HostApiClient>() }
    // The three arguments are resolved by the parameter types of CheckInApi's constructor. The
    // explicit lambda behaves like singleOf.
    single { CheckInApi(get(), get(), get()) }
    singleOf(::OrdersSyncingClient)
    singleOf(::EventsSyncClient)
    singleOf(::PushCheckInClient)

    //state holder
    singleOf(::LoggedInUserState)
    // new(::...) fills the constructor the same way singleOf does, but the definition is
    // registered only under StateMarker. Asking for the implementation class directly finds no
    // definition.
    single<StateMarker> { new(::LoginUserCoverStateHolder) }
    // Built with its no-argument constructor, so the whole app shares one selection state.
    single { SelectedEventState() }
    singleOf(::BoxOfficeErrorMapper)
    single<Marker2> { new(::ImageLoadingImpl) }
    singleOf(::SellManager)

    //db + dao
    single { getRoomDatabase(get()) }
    // Each DAO below is fetched from that one AppDatabase and cached as its own singleton,
    // registered under the accessor's return type.
    single { get<AppDatabase>().userDao() }
    single { get<AppDatabase>().eventDao() }
    single { get<AppDatabase>().syncTimestampDao() }
    single { get<AppDatabase>().checkInTransactionDao() }
    single { get<AppDatabase>().ticketDao() }
    single { get<AppDatabase>().ticketDao2() }
    single { get<AppDatabase>().checkInFilterDao() }
    single { get<AppDatabase>().reportFilterDao() }
    single { get<AppDatabase>().scanningMessageDao() }
    single { get<AppDatabase>().settingsDao() }
    single { get<AppDatabase>().defaultPaymentMethodDao() }
    // Unlike its neighbours, this DAO is built from its constructor rather than fetched from
    // AppDatabase.
    singleOf(::EntityDaoImpl)
    single { get<AppDatabase>().printerPreferencesDao() }

    singleOf(::AppConfigService)
    singleOf(::UserService)
    // The two arguments are resolved by type, and only MarkerInterface19 is exposed, not the
    // implementation class.
    single<MarkerInterface19> { PrinterPreferencesServiceImpl(get(), get()) }
    singleOf(::EventsSyncService)
    singleOf(::EventService)
    // This is a separate object from the UserPermissionService singleton registered a few lines
    // below.
    single<MarkerInterface10> { new(::UserPermissionServiceWrapper) }
    // A request for TicketCheckInProcessor returns the same EventService singleton, so any state
    // held by that service is shared between both types.
    single<TicketCheckInProcessor> { get<EventService>() }
    singleOf(::OrdersSyncService)
    singleOf(::AuthService)
    singleOf(::AdminService)
    singleOf(::UserPermissionService)
    // This aliases a singleton that is declared further down. As with every get() here, it
    // resolves lazily on first request.
    single<MarkerInterface16> { get<GoogleAuthService>() }
    singleOf(::EventStatsService)
    single<MarkerInterface12> { get<UtsAuthService>() }
    singleOf(::EventAccessSharingService)
    single<MarkerInterface09> { new(::PermissionNeededFlagImpl) }
    singleOf(::EnvironmentService)
    singleOf(::GoogleAuthService)
    singleOf(::UtsAuthService)
    single<NavigationEmitter> { new(::NavigationEmitterImpl) }
    singleOf(::NetworkStatusHolder)
    single<Marker4> { new(::FileMessageHandler) }
    singleOf(::LocalDataDeleter)
    // The same LocalDataDeleter instance is also handed out as MarkerInterface08.
    single<MarkerInterface08> { get<LocalDataDeleter>() }
    singleOf(::ClientResetCoordinator)
    // This implementation and the CheckInFilterService on the next line are two separate
    // singletons, and neither is an alias of the other.
    single<MarkerInterface06> { CheckInFilterServiceImpl(get(), get(), get(), get()) }
    singleOf(::CheckInFilterService)
    single<MarkerInterface05> { new(::ZendeskManager) }
    singleOf(::ReportFilterService)
    single<MarkerInterface14> { new(::ReportFilterServiceImpl) }
    singleOf(::ReportService)
    singleOf(::IntercomService)
    singleOf(::BoxOfficeService)
    single<MarkerInterface04> { new(::BoxOfficeProductService) }
    singleOf(::TillTerminalService)
    single<MarkerInterface15> { new(::TillTerminalService2) }
    // No constructor reference is used: ReceiptPrinter appears as a plain expression, so this
    // registers that existing object itself and Koin never constructs it.
    single { ReceiptPrinter }
    singleOf(::DeviceInfoProvider)
    single<OrderUrlSigner> { new(::OrderUrlSignerImpl) }
    // As a factory, this gives every injection point a new ReceiptHelper.
    factoryOf(::ReceiptHelper)
    // This is also a factory, so each ReceiptGenerator request builds a fresh ReceiptHelper
    // instead of reusing one. Making it a single would pin one helper for the app's lifetime.
    factory<ReceiptGenerator> { get<ReceiptHelper>() }
    singleOf(::PrinterSettingsService)
    singleOf(::StripeLocationHandler)
    singleOf(::StripeSimulationConfig)
    singleOf(::AudioPlayer)
    single<Marker> { new(::MarkerClassImpl) }
    singleOf(::AutoCheckInSyncHandler)
    single<MarkerInterface03> { new(::SentryUtilImpl) }

    //models
    factoryOf(::InitModel)
    factoryOf(::SyncUserModel)
    factoryOf(::SyncEventModel)
    factoryOf(::SearchModel)
    factoryOf(::ScanModel)
    factoryOf(::EventListModel)
    factoryOf(::EventDateListModel)
    factoryOf(::AppProfileSelectModel)
    factoryOf(::AppProfilePinModel)
    factoryOf(::LoginModel)
    factoryOf(::EventModel)
    factoryOf(::AssumeIdentityModel)
    factoryOf(::AdminModel)
    factoryOf(::EnvironmentPickerModel)
    factoryOf(::CheckInFilterModel)
    factoryOf(::ReportFilterModel)
    factoryOf(::SettingsModel)
    factoryOf(::DeleteAccountReasonSheetModel)
    factoryOf(::CheckInHistoryModel)
    factoryOf(::OrderHistoryModel)
    factoryOf(::ReportModel)
    factoryOf(::RedeemEventAccessModel)
    factoryOf(::ShareEventAccessModel)
    factoryOf(::SellModel)
    factoryOf(::TicketQuantityModel)
    factoryOf(::SellScreenModel)
    factoryOf(::SellModel2)
    factoryOf(::SellViewModel)
    factoryOf(::CashPaymentModel)
    factoryOf(::TillPaymentModel)
    factoryOf(::TillRefundModel)
    factoryOf(::TillTerminalSettingsModel)
    factoryOf(::StripeTerminalPaymentModel)
    factoryOf(::StripeManualCardPaymentModel)
    factoryOf(::AttendeeDetailsModel)
    factoryOf(::SecondaryQrScanModel)
    factoryOf(::OrderInfoModel)
    factoryOf(::ConfirmationModel)
    factoryOf(::PrinterModel)
    factoryOf(::PrinterSettingsModel)
    factoryOf(::ForgetAllConfirmationSheetModel)
    factoryOf(::ResendEmailConfirmationSheetModel)
    factoryOf(::SendEmailSheetModel)
    factoryOf(::ReceiptModel)
}

// Replaces the currently loaded definitions with fresh ones.
fun loadModules() {
    // Unloading first removes these definitions together with the singleton instances already
    // created from them. The following load then starts from an empty cache, and each single,
    // including the HTTP client and database, is rebuilt on its next request. Objects that already
    // hold injected references keep the old instances. Both calls pass the same two modules and
    // need the global Koin context to be started already.
    unloadKoinModules(listOf(appModule, SvgPainterFactory.svgPainterModeule))
    loadKoinModules(listOf(appModule, SvgPainterFactory.svgPainterModeule))
}
