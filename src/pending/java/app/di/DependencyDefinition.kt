/*
 * Lets many Koin definitions share one factory class by choosing, from a fixed integer kind, what
 * to hand back when a definition is resolved. Each call gets the resolving scope and the
 * parameters passed at the injection site. Most kinds look up a concrete class in the scope and
 * return that instance typed as an interface. The remaining kinds build a model object from scope
 * lookups plus positional parameters the caller must supply in a fixed order. Apart from the kind,
 * nothing is kept between calls, so every invocation resolves its collaborators from the scope
 * again.
 */
package app.di

import com.ixrirel.hosts.db.TicketDao2
import com.ixrirel.hosts.models.AppProfilePinModel
import com.ixrirel.hosts.models.AppProfileSelectModel
import com.ixrirel.hosts.models.AttendeeDetailsModel
import com.ixrirel.hosts.models.ConfirmationModel
import com.ixrirel.hosts.models.EventDateListModel
import com.ixrirel.hosts.models.EventTabValue
import com.ixrirel.hosts.models.OrderInfoModel
import com.ixrirel.hosts.models.ReceiptModel
import com.ixrirel.hosts.models.ResendEmailConfirmationSheetModel
import com.ixrirel.hosts.models.SecondaryQrScanModel
import com.ixrirel.hosts.models.SendEmailSheetModel
import com.ixrirel.hosts.models.StripeManualCardPaymentModel
import com.ixrirel.hosts.models.StripeTerminalMethod
import com.ixrirel.hosts.models.StripeTerminalPaymentModel
import com.ixrirel.hosts.networking.CheckInApi
import com.ixrirel.hosts.networking.CheckInClient
import com.ixrirel.hosts.networking.CheckoutResponse
import com.ixrirel.hosts.networking.DefaultNetworkModel
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.networking.NetworkModel
import com.ixrirel.hosts.networking.OrderSummary
import com.ixrirel.hosts.networking.Selectable
import com.ixrirel.hosts.screens.event.AppProfileSelectMode
import com.ixrirel.hosts.services.AttendeeService
import com.ixrirel.hosts.services.AutoCheckInSync
import com.ixrirel.hosts.services.AutoCheckInSyncHandler
import com.ixrirel.hosts.services.BoxOffice
import com.ixrirel.hosts.services.BoxOfficeService
import com.ixrirel.hosts.services.CheckInFilterService
import com.ixrirel.hosts.services.CheckInFilters
import com.ixrirel.hosts.services.ClientResetCoordinator
import com.ixrirel.hosts.services.ClientResetter
import com.ixrirel.hosts.services.DataDeleter
import com.ixrirel.hosts.services.EnvironmentProvider
import com.ixrirel.hosts.services.EnvironmentService
import com.ixrirel.hosts.services.EventDateFilterService
import com.ixrirel.hosts.services.EventDateService
import com.ixrirel.hosts.services.EventService
import com.ixrirel.hosts.services.LocalDataDeleter
import com.ixrirel.hosts.services.ReportFilterService
import com.ixrirel.hosts.services.ReportFilters
import com.ixrirel.hosts.services.TicketCheckInProcessor
import com.ixrirel.hosts.services.TillTerminal
import com.ixrirel.hosts.services.TillTerminalService
import com.ixrirel.hosts.services.UserPermissionService
import com.ixrirel.hosts.services.UserService
import com.ixrirel.hosts.services.printing.PrinterSettingsService
import com.ixrirel.hosts.services.printing.ReceiptGenerator
import com.ixrirel.hosts.services.printing.ReceiptHelper
import com.ixrirel.hosts.services.printing.ReceiptPrinter
import com.ixrirel.hosts.services.stripe.StripePaymentSheetService
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig
import com.ixrirel.hosts.services.stripe.StripeTerminalService
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.state.SelectedEventState
import com.ixrirel.hosts.state.SellManager
import com.ixrirel.hosts.state.StateMarker
import com.ixrirel.hosts.util.AudioPlayer
import com.ixrirel.hosts.util.DefaultUtilityProvider
import com.ixrirel.hosts.util.NavigationEmitter
import com.ixrirel.hosts.util.Navigator
import com.ixrirel.hosts.util.SoundPlayer
import com.ixrirel.hosts.util.UtilityProvider
import device.DeviceInfoProvider
import device.OrderUrlSigner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2

/**
 * Shared Koin definition body; [kind] selects which dependency is resolved from the scope
 * or which model is built from the definition parameters.
 */
class DependencyDefinition(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any. A kind that does not match the type a definition is declared for
     * does not fail here; it only shows once the result is used as that type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any {
        // No branch rejects a kind. Any value outside 0 to 28, negatives included, falls to the
        // final branch and returns the UtilityProvider lookup.
        return when (kind) {
            // scope.get looks up by the KClass argument, here EnvironmentService, and the type
            // argument only sets the static type returned. The null is the qualifier, meaning the
            // unqualified definition. Kinds 1 to 9, 11 to 13, 15, 26, 28 and the else branch work
            // the same way.
            0 -> scope.get<EnvironmentProvider>(EnvironmentService::class, null)
            1 -> scope.get<Navigator>(NavigationEmitter::class, null)
            2 -> scope.get<DataDeleter>(LocalDataDeleter::class, null)
            3 -> scope.get<ClientResetter>(ClientResetCoordinator::class, null)
            4 -> scope.get<CheckInClient>(CheckInApi::class, null)
            5 -> scope.get<CheckInFilters>(CheckInFilterService::class, null)
            6 -> scope.get<ReportFilters>(ReportFilterService::class, null)
            7 -> scope.get<BoxOffice>(BoxOfficeService::class, null)
            8 -> scope.get<TillTerminal>(TillTerminalService::class, null)
            // The OrderUrlSigner type is backed by the DeviceInfoProvider registration. Kind 10
            // asks for OrderUrlSigner by its own class, so the receipt helper gets whatever
            // definition is registered under that class.
            9 -> scope.get<OrderUrlSigner>(DeviceInfoProvider::class, null)
            // Of the branches that are not screen-level models, this is the only one that
            // constructs an object instead of looking one up. All six collaborators are fetched
            // from the scope on each call, in the constructor's parameter order.
            10 -> ReceiptHelper(
                scope.get<TicketDao2>(TicketDao2::class, null),
                scope.get<EventService>(EventService::class, null),
                scope.get<SelectedEventState>(SelectedEventState::class, null),
                scope.get<EnvironmentService>(EnvironmentService::class, null),
                scope.get<ReceiptPrinter>(ReceiptPrinter::class, null),
                scope.get<OrderUrlSigner>(OrderUrlSigner::class, null)
            )
            // ReceiptGenerator is answered by the ReceiptHelper registration, which is the type
            // kind 10 builds. Kinds 23 and 27 request ReceiptGenerator by its own class, so they
            // receive whatever is registered for that class.
            11 -> scope.get<ReceiptGenerator>(ReceiptHelper::class, null)
            // Kinds 20 to 22 request the concrete AudioPlayer directly, while this branch returns
            // the same registration typed as SoundPlayer.
            12 -> scope.get<SoundPlayer>(AudioPlayer::class, null)
            13 -> scope.get<AutoCheckInSync>(AutoCheckInSyncHandler::class, null)
            14 -> {
                // Parameters are read by position: index 0 must be a String and index 1 an
                // EventTabValue, so the injection site must pass them in that order.
                val argument = parameters.elementAt<String>(0, String::class)
                val tabValue = parameters.elementAt<EventTabValue>(1, EventTabValue::class)
                // The two caller values go last, after the five collaborators resolved from the
                // scope.
                EventDateListModel(
                    scope.get<NavigationEmitter>(NavigationEmitter::class, null),
                    scope.get<SelectedEventState>(SelectedEventState::class, null),
                    scope.get<UserService>(UserService::class, null),
                    scope.get<EventDateService>(EventDateService::class, null),
                    scope.get<EventDateFilterService>(EventDateFilterService::class, null),
                    argument,
                    tabValue
                )
            }
            15 -> scope.get<NetworkModel>(DefaultNetworkModel::class, null)
            16 -> {
                // Only the selection mode is read, at index 0. Kind 17 takes the same mode at
                // index 1, behind a String at index 0, so the two models cannot share one
                // parameter list.
                val mode = parameters.elementAt<AppProfileSelectMode>(0, AppProfileSelectMode::class)
                AppProfileSelectModel(
                    scope.get<TicketCheckInProcessor>(TicketCheckInProcessor::class, null),
                    scope.get<SelectedEventState>(SelectedEventState::class, null),
                    scope.get<NavigationEmitter>(NavigationEmitter::class, null),
                    mode
                )
            }
            17 -> {
                val argument = parameters.elementAt<String>(0, String::class)
                val mode = parameters.elementAt<AppProfileSelectMode>(1, AppProfileSelectMode::class)
                AppProfilePinModel(
                    scope.get<TicketCheckInProcessor>(TicketCheckInProcessor::class, null),
                    scope.get<SelectedEventState>(SelectedEventState::class, null),
                    scope.get<NavigationEmitter>(NavigationEmitter::class, null),
                    argument,
                    mode
                )
            }
            18 -> {
                // Kinds 18, 19 and 23 all expect the successful checkout response at index 0. The
                // terminal payment additionally reads a StripeTerminalMethod at index 1.
                val success = parameters.elementAt<CheckoutResponse.Success>(0, CheckoutResponse.Success::class)
                val method = parameters.elementAt<StripeTerminalMethod>(1, StripeTerminalMethod::class)
                // Collaborators are resolved into locals first and then passed in the
                // constructor's own order, which differs from the order they are fetched in. When
                // changing either list, match arguments by name, not by position.
                val terminalService = scope.get<StripeTerminalService>(StripeTerminalService::class, null)
                val boxOfficeService = scope.get<BoxOfficeService>(BoxOfficeService::class, null)
                val navigationEmitter = scope.get<NavigationEmitter>(NavigationEmitter::class, null)
                val selectedEventState = scope.get<SelectedEventState>(SelectedEventState::class, null)
                val simulationConfig = scope.get<StripeSimulationConfig>(StripeSimulationConfig::class, null)
                StripeTerminalPaymentModel(
                    terminalService,
                    simulationConfig,
                    method,
                    navigationEmitter,
                    boxOfficeService,
                    selectedEventState,
                    success
                )
            }
            19 -> {
                val success = parameters.elementAt<CheckoutResponse.Success>(0, CheckoutResponse.Success::class)
                // Unlike kind 18 this reads no payment method and no simulation config; it uses
                // the payment sheet service instead of the terminal service.
                StripeManualCardPaymentModel(
                    scope.get<StripePaymentSheetService>(StripePaymentSheetService::class, null),
                    scope.get<NavigationEmitter>(NavigationEmitter::class, null),
                    scope.get<BoxOfficeService>(BoxOfficeService::class, null),
                    scope.get<SelectedEventState>(SelectedEventState::class, null),
                    success
                )
            }
            20 -> {
                // Kinds 20, 21 and 22 each read one String at index 0 and pass it as the second
                // constructor argument, right after EventService.
                val argument = parameters.elementAt<String>(0, String::class)
                AttendeeDetailsModel(
                    scope.get<EventService>(EventService::class, null),
                    argument,
                    scope.get<AttendeeService>(AttendeeService::class, null),
                    scope.get<AudioPlayer>(AudioPlayer::class, null),
                    scope.get<NavigationEmitter>(NavigationEmitter::class, null)
                )
            }
            21 -> {
                val argument = parameters.elementAt<String>(0, String::class)
                // The same lookups as kind 20, minus AttendeeService.
                SecondaryQrScanModel(
                    scope.get<EventService>(EventService::class, null),
                    argument,
                    scope.get<AudioPlayer>(AudioPlayer::class, null),
                    scope.get<NavigationEmitter>(NavigationEmitter::class, null)
                )
            }
            22 -> {
                val argument = parameters.elementAt<String>(0, String::class)
                // On top of the kind 20 lookups, this also takes UserPermissionService and the
                // concrete TillTerminalService, which kind 8 returns typed as TillTerminal.
                OrderInfoModel(
                    scope.get<EventService>(EventService::class, null),
                    argument,
                    scope.get<AttendeeService>(AttendeeService::class, null),
                    scope.get<AudioPlayer>(AudioPlayer::class, null),
                    scope.get<NavigationEmitter>(NavigationEmitter::class, null),
                    scope.get<UserPermissionService>(UserPermissionService::class, null),
                    scope.get<TillTerminalService>(TillTerminalService::class, null)
                )
            }
            23 -> {
                val success = parameters.elementAt<CheckoutResponse.Success>(0, CheckoutResponse.Success::class)
                // Only the checkout response comes from the parameters. The receipt generator,
                // printer settings and SellManager are all fetched from the scope.
                ConfirmationModel(
                    scope.get<ReceiptGenerator>(ReceiptGenerator::class, null),
                    scope.get<PrinterSettingsService>(PrinterSettingsService::class, null),
                    scope.get<SellManager>(SellManager::class, null),
                    success
                )
            }
            24 -> {
                // Kinds 24 and 25 both read a single String at index 0 and pass it as the last
                // constructor argument. Kind 25 also needs SellManager.
                val argument = parameters.elementAt<String>(0, String::class)
                ResendEmailConfirmationSheetModel(
                    scope.get<BoxOfficeService>(BoxOfficeService::class, null),
                    argument
                )
            }
            25 -> {
                val argument = parameters.elementAt<String>(0, String::class)
                SendEmailSheetModel(
                    scope.get<BoxOfficeService>(BoxOfficeService::class, null),
                    scope.get<SellManager>(SellManager::class, null),
                    argument
                )
            }
            // HostApiClient is handed out typed as Selectable.
            26 -> scope.get<Selectable>(HostApiClient::class, null)
            27 -> {
                // This branch reads the most parameters, four, in the order String, Double,
                // OrderSummary, String. For example, parameters ("a", 12.5, summary, "b") build
                // ReceiptModel(generator, "a", 12.5, summary, "b"), keeping the caller's order
                // after the generator.
                val argument = parameters.elementAt<String>(0, String::class)
                val number = parameters.elementAt<Double>(1, Double::class)
                val summary = parameters.elementAt<OrderSummary>(2, OrderSummary::class)
                val lastArgument = parameters.elementAt<String>(3, String::class)
                ReceiptModel(
                    scope.get<ReceiptGenerator>(ReceiptGenerator::class, null),
                    argument,
                    number,
                    summary,
                    lastArgument
                )
            }
            // LoggedInUserState is handed out typed as StateMarker.
            28 -> scope.get<StateMarker>(LoggedInUserState::class, null)
            else -> scope.get<UtilityProvider>(DefaultUtilityProvider::class, null)
        }
    }
}
