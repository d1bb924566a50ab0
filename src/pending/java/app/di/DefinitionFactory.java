/*
 * Constructs one of thirty model classes, choosing the class by an integer fixed when the factory
 * is created and pulling every constructor argument out of a TypeSource scope. Callers pass the
 * scope as the first argument of invoke and a TypeSpec as the second. The TypeSpec reaches only
 * the first lookup of each branch, which goes through kotlin.text.g_2.A. Every later lookup keys
 * TypeSource.get on Reflection.getOrCreateKotlinClass for the wanted class, and every lookup
 * passes null as the second argument to get. Apart from the id nothing is stored, so one instance
 * can be invoked repeatedly and returns a newly constructed model each time.
 */
package app.di;

import com.ixrirel.hosts.db.EventDateInserter;
import com.ixrirel.hosts.db.UserDao;
import com.ixrirel.hosts.db.SyncTimestampDao;
import com.ixrirel.hosts.models.AdminModel;
import com.ixrirel.hosts.models.CashPaymentModel;
import com.ixrirel.hosts.models.CheckInHistoryModel;
import com.ixrirel.hosts.models.LoginModel;
import com.ixrirel.hosts.models.SellScreenModel;
import com.ixrirel.hosts.models.ScanModel;
import com.ixrirel.hosts.models.PrinterModel;
import com.ixrirel.hosts.models.TicketQuantityModel;
import com.ixrirel.hosts.models.SyncEventModel;
import com.ixrirel.hosts.models.ForgetAllConfirmationSheetModel;
import com.ixrirel.hosts.models.SearchModel;
import com.ixrirel.hosts.models.PrinterSettingsModel;
import com.ixrirel.hosts.models.InitModel;
import com.ixrirel.hosts.models.TillTerminalSettingsModel;
import com.ixrirel.hosts.models.SyncUserModel;
import com.ixrirel.hosts.models.DeleteAccountReasonSheetModel;
import com.ixrirel.hosts.models.RedeemEventAccessModel;
import com.ixrirel.hosts.models.SellViewModel;
import com.ixrirel.hosts.models.TillPaymentModel;
import com.ixrirel.hosts.models.OrderHistoryModel;
import com.ixrirel.hosts.models.SellModel;
import com.ixrirel.hosts.models.CheckInFilterModel;
import com.ixrirel.hosts.models.ReportFilterModel;
import com.ixrirel.hosts.models.EnvironmentPickerModel;
import com.ixrirel.hosts.models.SellModel2;
import com.ixrirel.hosts.models.SettingsModel;
import com.ixrirel.hosts.models.TillRefundModel;
import com.ixrirel.hosts.models.ShareEventAccessModel;
import com.ixrirel.hosts.models.ReportModel;
import com.ixrirel.hosts.models.EventListModel;
import com.ixrirel.hosts.networking.CheckoutResponse$Success;
import com.ixrirel.hosts.networking.HostApiClient;
import com.ixrirel.hosts.services.AppConfigService;
import com.ixrirel.hosts.services.AuthService;
import com.ixrirel.hosts.services.ReportService;
import com.ixrirel.hosts.services.LocalDataDeleter;
import com.ixrirel.hosts.services.EnvironmentService;
import com.ixrirel.hosts.services.EventAccessSharingService;
import com.ixrirel.hosts.services.UserPermissionService;
import com.ixrirel.hosts.services.EventService;
import com.ixrirel.hosts.services.MarkerInterface05;
import com.ixrirel.hosts.services.MarkerInterface06;
import com.ixrirel.hosts.services.MarkerInterface08;
import com.ixrirel.hosts.services.MarkerInterface09;
import com.ixrirel.hosts.services.NetworkStatusHolder;
import com.ixrirel.hosts.services.MarkerInterface10;
import com.ixrirel.hosts.services.UserService;
import com.ixrirel.hosts.services.TicketCheckInProcessor;
import com.ixrirel.hosts.services.MarkerInterface12;
import com.ixrirel.hosts.services.BoxOfficeService;
import com.ixrirel.hosts.services.OrdersSyncService;
import com.ixrirel.hosts.services.MarkerInterface16;
import com.ixrirel.hosts.services.MarkerInterface19;
import com.ixrirel.hosts.services.TillTerminalService;
import com.ixrirel.hosts.services.printing.PrinterSettingsService;
import com.ixrirel.hosts.services.printing.SystemPrinterApi;
import com.ixrirel.hosts.services.stripe.StripeSimulationConfig;
import com.ixrirel.hosts.services.stripe.StripeTerminalService;
import com.ixrirel.hosts.services.CheckInFilterService;
import com.ixrirel.hosts.services.IntercomService;
import com.ixrirel.hosts.services.EventsSyncService;
import com.ixrirel.hosts.services.ReportFilterService;
import com.ixrirel.hosts.state.LoggedInUserState;
import com.ixrirel.hosts.state.SelectedEventState;
import com.ixrirel.hosts.state.SellManager;
import com.ixrirel.hosts.util.AdminSupport;
import com.ixrirel.hosts.util.Marker4;
import com.ixrirel.hosts.util.NavigationEmitter;
import com.ixrirel.hosts.util.ScannerUtils;
import com.ixrirel.hosts.util.SearchUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineDispatcher;

import parameters.TypeSpec;
import scope.TypeSource;

// Builds the model selected by id, resolving its dependencies from the given scope.
public final class DefinitionFactory implements Function2 {
    /**
     * Selects which branch of invoke runs. It is assigned once in the constructor and is final, so
     * a given instance always builds the same model class. Values 0 to 28 each map to their own
     * model, and any other value, negative ones included, falls through to the LoginModel default.
     */
    public final int id;

    /**
     * Each branch casts obj to TypeSource and obj2 to TypeSpec, so arguments of other types fail
     * with ClassCastException before any model exists. Each resolved dependency is also cast to
     * its constructor parameter type, and nothing here catches exceptions from get or from the
     * casts, so any failure propagates out of invoke. Java evaluates constructor arguments left to
     * right, so the lookup through g_2.A runs first and the others follow in parameter order,
     * except in branch 23, whose first lookup becomes the second constructor argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the id chooses the branch, never the arguments. For example, an instance made with
        // 7 always returns an OrderHistoryModel: it resolves TicketCheckInProcessor through g_2.A,
        // then Marker4 and MarkerInterface16 from the scope.
        switch (this.id) {
            case 0:
                TypeSource TypeSource = (TypeSource) obj;
                // AdminModel has the longest list in this switch, twelve dependencies. UserService
                // comes first and is the one keyed through g_2.A. The rest follow in this order:
                // event sync, environment, auth, Intercom, navigation, logged-in user state, local
                // data deletion, MarkerInterface06, Stripe simulation config, Stripe terminal and
                // AdminSupport.
                return new AdminModel((UserService) TypeSource.get(kotlin.text.g_2.A(TypeSource, "$this$factory", (TypeSpec) obj2, "it", UserService.class), null), (EventsSyncService) TypeSource.get(Reflection.getOrCreateKotlinClass(EventsSyncService.class), null), (EnvironmentService) TypeSource.get(Reflection.getOrCreateKotlinClass(EnvironmentService.class), null), (AuthService) TypeSource.get(Reflection.getOrCreateKotlinClass(AuthService.class), null), (IntercomService) TypeSource.get(Reflection.getOrCreateKotlinClass(IntercomService.class), null), (NavigationEmitter) TypeSource.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null), (LoggedInUserState) TypeSource.get(Reflection.getOrCreateKotlinClass(LoggedInUserState.class), null), (LocalDataDeleter) TypeSource.get(Reflection.getOrCreateKotlinClass(LocalDataDeleter.class), null), (MarkerInterface06) TypeSource.get(Reflection.getOrCreateKotlinClass(MarkerInterface06.class), null), (StripeSimulationConfig) TypeSource.get(Reflection.getOrCreateKotlinClass(StripeSimulationConfig.class), null), (StripeTerminalService) TypeSource.get(Reflection.getOrCreateKotlinClass(StripeTerminalService.class), null), (AdminSupport) TypeSource.get(Reflection.getOrCreateKotlinClass(AdminSupport.class), null));
            case 1:
                TypeSource TypeSource2 = (TypeSource) obj;
                // EnvironmentService is the first constructor argument, so its key is the one
                // built through g_2.A. Auth and navigation then come straight from the scope.
                return new EnvironmentPickerModel((EnvironmentService) TypeSource2.get(kotlin.text.g_2.A(TypeSource2, "$this$factory", (TypeSpec) obj2, "it", EnvironmentService.class), null), (AuthService) TypeSource2.get(Reflection.getOrCreateKotlinClass(AuthService.class), null), (NavigationEmitter) TypeSource2.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null));
            case 2:
                TypeSource TypeSource3 = (TypeSource) obj;
                // This has the same shape as the report filter branch below. It adds
                // SelectedEventState and takes CheckInFilterService where that branch takes
                // ReportFilterService.
                return new CheckInFilterModel((UserService) TypeSource3.get(kotlin.text.g_2.A(TypeSource3, "$this$factory", (TypeSpec) obj2, "it", UserService.class), null), (EventService) TypeSource3.get(Reflection.getOrCreateKotlinClass(EventService.class), null), (CheckInFilterService) TypeSource3.get(Reflection.getOrCreateKotlinClass(CheckInFilterService.class), null), (SelectedEventState) TypeSource3.get(Reflection.getOrCreateKotlinClass(SelectedEventState.class), null), (NavigationEmitter) TypeSource3.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null));
            case 3:
                TypeSource TypeSource4 = (TypeSource) obj;
                // Four lookups: the user service through g_2.A, then event, report filter and
                // navigation services by their class keys.
                return new ReportFilterModel((UserService) TypeSource4.get(kotlin.text.g_2.A(TypeSource4, "$this$factory", (TypeSpec) obj2, "it", UserService.class), null), (EventService) TypeSource4.get(Reflection.getOrCreateKotlinClass(EventService.class), null), (ReportFilterService) TypeSource4.get(Reflection.getOrCreateKotlinClass(ReportFilterService.class), null), (NavigationEmitter) TypeSource4.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null));
            case 4:
                TypeSource TypeSource5 = (TypeSource) obj;
                // SettingsModel takes ten dependencies. Among them are two database-level types,
                // UserDao and EventDateInserter, passed in beside the services, so adding a
                // parameter here means inserting one more lookup in the matching position.
                return new SettingsModel((UserService) TypeSource5.get(kotlin.text.g_2.A(TypeSource5, "$this$factory", (TypeSpec) obj2, "it", UserService.class), null), (AuthService) TypeSource5.get(Reflection.getOrCreateKotlinClass(AuthService.class), null), (LoggedInUserState) TypeSource5.get(Reflection.getOrCreateKotlinClass(LoggedInUserState.class), null), (NavigationEmitter) TypeSource5.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null), (UserDao) TypeSource5.get(Reflection.getOrCreateKotlinClass(UserDao.class), null), (EventDateInserter) TypeSource5.get(Reflection.getOrCreateKotlinClass(EventDateInserter.class), null), (SelectedEventState) TypeSource5.get(Reflection.getOrCreateKotlinClass(SelectedEventState.class), null), (MarkerInterface08) TypeSource5.get(Reflection.getOrCreateKotlinClass(MarkerInterface08.class), null), (MarkerInterface06) TypeSource5.get(Reflection.getOrCreateKotlinClass(MarkerInterface06.class), null), (AppConfigService) TypeSource5.get(Reflection.getOrCreateKotlinClass(AppConfigService.class), null));
            case 5:
                TypeSource TypeSource6 = (TypeSource) obj;
                // HostApiClient is the first argument and so is resolved through g_2.A. Auth and
                // navigation follow.
                return new DeleteAccountReasonSheetModel((HostApiClient) TypeSource6.get(kotlin.text.g_2.A(TypeSource6, "$this$factory", (TypeSpec) obj2, "it", HostApiClient.class), null), (AuthService) TypeSource6.get(Reflection.getOrCreateKotlinClass(AuthService.class), null), (NavigationEmitter) TypeSource6.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null));
            case 6:
                TypeSource TypeSource7 = (TypeSource) obj;
                // This branch has one dependency, so the g_2.A lookup for EventService is the only
                // call made on the scope.
                return new CheckInHistoryModel((EventService) TypeSource7.get(kotlin.text.g_2.A(TypeSource7, "$this$factory", (TypeSpec) obj2, "it", EventService.class), null));
            case 7:
                TypeSource TypeSource8 = (TypeSource) obj;
                // Marker4 and MarkerInterface16 are fetched by their own class keys after the
                // TicketCheckInProcessor lookup, in constructor order.
                return new OrderHistoryModel((TicketCheckInProcessor) TypeSource8.get(kotlin.text.g_2.A(TypeSource8, "$this$factory", (TypeSpec) obj2, "it", TicketCheckInProcessor.class), null), (Marker4) TypeSource8.get(Reflection.getOrCreateKotlinClass(Marker4.class), null), (MarkerInterface16) TypeSource8.get(Reflection.getOrCreateKotlinClass(MarkerInterface16.class), null));
            case 8:
                TypeSource TypeSource9 = (TypeSource) obj;
                // ReportModel combines the report and permission services with SyncTimestampDao
                // and both the selected-event and logged-in-user state holders.
                return new ReportModel((ReportService) TypeSource9.get(kotlin.text.g_2.A(TypeSource9, "$this$factory", (TypeSpec) obj2, "it", ReportService.class), null), (UserPermissionService) TypeSource9.get(Reflection.getOrCreateKotlinClass(UserPermissionService.class), null), (SyncTimestampDao) TypeSource9.get(Reflection.getOrCreateKotlinClass(SyncTimestampDao.class), null), (SelectedEventState) TypeSource9.get(Reflection.getOrCreateKotlinClass(SelectedEventState.class), null), (LoggedInUserState) TypeSource9.get(Reflection.getOrCreateKotlinClass(LoggedInUserState.class), null));
            case 9:
                TypeSource TypeSource10 = (TypeSource) obj;
                // MarkerInterface06 is the first parameter here, so it, rather than a service
                // class, goes through g_2.A.
                return new RedeemEventAccessModel((MarkerInterface06) TypeSource10.get(kotlin.text.g_2.A(TypeSource10, "$this$factory", (TypeSpec) obj2, "it", MarkerInterface06.class), null), (EventAccessSharingService) TypeSource10.get(Reflection.getOrCreateKotlinClass(EventAccessSharingService.class), null));
            case 10:
                TypeSource TypeSource11 = (TypeSource) obj;
                // InitModel's four arguments are auth (through g_2.A), navigation, app config and
                // network status, taken in that order.
                return new InitModel((AuthService) TypeSource11.get(kotlin.text.g_2.A(TypeSource11, "$this$factory", (TypeSpec) obj2, "it", AuthService.class), null), (NavigationEmitter) TypeSource11.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null), (AppConfigService) TypeSource11.get(Reflection.getOrCreateKotlinClass(AppConfigService.class), null), (NetworkStatusHolder) TypeSource11.get(Reflection.getOrCreateKotlinClass(NetworkStatusHolder.class), null));
            case 11:
                TypeSource TypeSource12 = (TypeSource) obj;
                // Four lookups, three of them keyed on marker interfaces. TicketCheckInProcessor
                // sits second and so uses a plain class key.
                return new ShareEventAccessModel((MarkerInterface10) TypeSource12.get(kotlin.text.g_2.A(TypeSource12, "$this$factory", (TypeSpec) obj2, "it", MarkerInterface10.class), null), (TicketCheckInProcessor) TypeSource12.get(Reflection.getOrCreateKotlinClass(TicketCheckInProcessor.class), null), (MarkerInterface16) TypeSource12.get(Reflection.getOrCreateKotlinClass(MarkerInterface16.class), null), (MarkerInterface09) TypeSource12.get(Reflection.getOrCreateKotlinClass(MarkerInterface09.class), null));
            case 12:
                TypeSource TypeSource13 = (TypeSource) obj;
                // Branches 12 to 16 all fetch SellManager with the same key and a null second
                // argument. Whether they receive one shared instance depends on how the scope
                // registers SellManager, which this switch does not decide.
                return new SellModel((TicketCheckInProcessor) TypeSource13.get(kotlin.text.g_2.A(TypeSource13, "$this$factory", (TypeSpec) obj2, "it", TicketCheckInProcessor.class), null), (SellManager) TypeSource13.get(Reflection.getOrCreateKotlinClass(SellManager.class), null), (MarkerInterface16) TypeSource13.get(Reflection.getOrCreateKotlinClass(MarkerInterface16.class), null));
            case 13:
                TypeSource TypeSource14 = (TypeSource) obj;
                // SellManager is the first argument, keyed through g_2.A, and EventService follows
                // by class key.
                return new TicketQuantityModel((SellManager) TypeSource14.get(kotlin.text.g_2.A(TypeSource14, "$this$factory", (TypeSpec) obj2, "it", SellManager.class), null), (EventService) TypeSource14.get(Reflection.getOrCreateKotlinClass(EventService.class), null));
            case 14:
                TypeSource TypeSource15 = (TypeSource) obj;
                // This is a single lookup; the SellManager key built by g_2.A is the only
                // argument.
                return new SellScreenModel((SellManager) TypeSource15.get(kotlin.text.g_2.A(TypeSource15, "$this$factory", (TypeSpec) obj2, "it", SellManager.class), null));
            case 15:
                TypeSource TypeSource16 = (TypeSource) obj;
                // SellManager comes first through g_2.A, followed by SelectedEventState.
                return new SellModel2((SellManager) TypeSource16.get(kotlin.text.g_2.A(TypeSource16, "$this$factory", (TypeSpec) obj2, "it", SellManager.class), null), (SelectedEventState) TypeSource16.get(Reflection.getOrCreateKotlinClass(SelectedEventState.class), null));
            case 16:
                TypeSource TypeSource17 = (TypeSource) obj;
                // Like branch 14, this passes only SellManager, resolved through g_2.A.
                return new SellViewModel((SellManager) TypeSource17.get(kotlin.text.g_2.A(TypeSource17, "$this$factory", (TypeSpec) obj2, "it", SellManager.class), null));
            case 17:
                TypeSource TypeSource18 = (TypeSource) obj;
                // BoxOfficeService goes through g_2.A and NavigationEmitter follows; branches 18
                // and 19 start with the same two types.
                return new CashPaymentModel((BoxOfficeService) TypeSource18.get(kotlin.text.g_2.A(TypeSource18, "$this$factory", (TypeSpec) obj2, "it", BoxOfficeService.class), null), (NavigationEmitter) TypeSource18.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null));
            case 18:
                TypeSource TypeSource19 = (TypeSource) obj;
                // Arguments are resolved into locals first, in the same order the TillPaymentModel
                // constructor takes them, so the order of lookups is unchanged.
                BoxOfficeService BoxOfficeService3 = (BoxOfficeService) TypeSource19.get(kotlin.text.g_2.A(TypeSource19, "$this$factory", (TypeSpec) obj2, "it", BoxOfficeService.class), null);
                NavigationEmitter NavigationEmitter = (NavigationEmitter) TypeSource19.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null);
                // The checkout result is fetched by type from the scope, just like the services,
                // rather than being read from obj2.
                CheckoutResponse$Success CheckoutResponse$Success = (CheckoutResponse$Success) TypeSource19.get(Reflection.getOrCreateKotlinClass(CheckoutResponse$Success.class), null);
                // The String argument is resolved by the String class key, the same way a service
                // would be.
                return new TillPaymentModel(BoxOfficeService3, NavigationEmitter, CheckoutResponse$Success, (String) TypeSource19.get(Reflection.getOrCreateKotlinClass(String.class), null));
            case 19:
                TypeSource TypeSource20 = (TypeSource) obj;
                BoxOfficeService BoxOfficeService4 = (BoxOfficeService) TypeSource20.get(kotlin.text.g_2.A(TypeSource20, "$this$factory", (TypeSpec) obj2, "it", BoxOfficeService.class), null);
                // Both trailing String arguments are requested with the identical key,
                // String.class with null. Each call therefore receives whatever the scope returns
                // for that key; this switch does nothing to tell the two apart.
                return new TillRefundModel(BoxOfficeService4, (EventService) TypeSource20.get(Reflection.getOrCreateKotlinClass(EventService.class), null), (NavigationEmitter) TypeSource20.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null), (String) TypeSource20.get(Reflection.getOrCreateKotlinClass(String.class), null), (String) TypeSource20.get(Reflection.getOrCreateKotlinClass(String.class), null));
            case 20:
                TypeSource TypeSource21 = (TypeSource) obj;
                // TillTerminalService is the only dependency, fetched through g_2.A.
                return new TillTerminalSettingsModel((TillTerminalService) TypeSource21.get(kotlin.text.g_2.A(TypeSource21, "$this$factory", (TypeSpec) obj2, "it", TillTerminalService.class), null));
            case 21:
                TypeSource TypeSource22 = (TypeSource) obj;
                // This branch takes the same three kinds of dependency as the login flow, but with
                // EventsSyncService in place of the environment and config services.
                return new SyncUserModel((EventsSyncService) TypeSource22.get(kotlin.text.g_2.A(TypeSource22, "$this$factory", (TypeSpec) obj2, "it", EventsSyncService.class), null), (AuthService) TypeSource22.get(Reflection.getOrCreateKotlinClass(AuthService.class), null), (NavigationEmitter) TypeSource22.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null));
            case 22:
                TypeSource TypeSource23 = (TypeSource) obj;
                // SystemPrinterApi is keyed through g_2.A and PrinterSettingsService follows, the
                // reverse of the lookup order in branch 23.
                return new PrinterModel((SystemPrinterApi) TypeSource23.get(kotlin.text.g_2.A(TypeSource23, "$this$factory", (TypeSpec) obj2, "it", SystemPrinterApi.class), null), (PrinterSettingsService) TypeSource23.get(Reflection.getOrCreateKotlinClass(PrinterSettingsService.class), null));
            case 23:
                TypeSource TypeSource24 = (TypeSource) obj;
                // PrinterSettingsService is looked up first, through g_2.A, and held in a local.
                // SystemPrinterApi is then fetched when the constructor call is evaluated, so the
                // lookup order differs from the parameter order.
                PrinterSettingsService printerSettingsService = (PrinterSettingsService) TypeSource24.get(kotlin.text.g_2.A(TypeSource24, "$this$factory", (TypeSpec) obj2, "it", PrinterSettingsService.class), null);
                // The local goes in second because PrinterSettingsModel takes the printer API as
                // its first parameter.
                return new PrinterSettingsModel((SystemPrinterApi) TypeSource24.get(Reflection.getOrCreateKotlinClass(SystemPrinterApi.class), null), printerSettingsService);
            case 24:
                TypeSource TypeSource25 = (TypeSource) obj;
                // The forget-all sheet depends on PrinterSettingsService alone, fetched through
                // g_2.A.
                return new ForgetAllConfirmationSheetModel((PrinterSettingsService) TypeSource25.get(kotlin.text.g_2.A(TypeSource25, "$this$factory", (TypeSpec) obj2, "it", PrinterSettingsService.class), null));
            case 25:
                TypeSource TypeSource26 = (TypeSource) obj;
                // SyncEventModel draws on order sync, check-in processing, the selected event,
                // auth and navigation. These are five lookups, with OrdersSyncService as the g_2.A
                // one.
                return new SyncEventModel((OrdersSyncService) TypeSource26.get(kotlin.text.g_2.A(TypeSource26, "$this$factory", (TypeSpec) obj2, "it", OrdersSyncService.class), null), (TicketCheckInProcessor) TypeSource26.get(Reflection.getOrCreateKotlinClass(TicketCheckInProcessor.class), null), (SelectedEventState) TypeSource26.get(Reflection.getOrCreateKotlinClass(SelectedEventState.class), null), (AuthService) TypeSource26.get(Reflection.getOrCreateKotlinClass(AuthService.class), null), (NavigationEmitter) TypeSource26.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null));
            case 26:
                TypeSource TypeSource27 = (TypeSource) obj;
                // Four lookups: the event service through g_2.A, then the user service, search
                // helpers and navigation.
                return new SearchModel((EventService) TypeSource27.get(kotlin.text.g_2.A(TypeSource27, "$this$factory", (TypeSpec) obj2, "it", EventService.class), null), (UserService) TypeSource27.get(Reflection.getOrCreateKotlinClass(UserService.class), null), (SearchUtils) TypeSource27.get(Reflection.getOrCreateKotlinClass(SearchUtils.class), null), (NavigationEmitter) TypeSource27.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null));
            case 27:
                TypeSource TypeSource28 = (TypeSource) obj;
                // ScanModel receives its CoroutineDispatcher from the scope by class key, so the
                // dispatcher it uses is whatever the scope binds for CoroutineDispatcher. It sits
                // last among seven arguments.
                return new ScanModel((TicketCheckInProcessor) TypeSource28.get(kotlin.text.g_2.A(TypeSource28, "$this$factory", (TypeSpec) obj2, "it", TicketCheckInProcessor.class), null), (MarkerInterface05) TypeSource28.get(Reflection.getOrCreateKotlinClass(MarkerInterface05.class), null), (MarkerInterface19) TypeSource28.get(Reflection.getOrCreateKotlinClass(MarkerInterface19.class), null), (ScannerUtils) TypeSource28.get(Reflection.getOrCreateKotlinClass(ScannerUtils.class), null), (SelectedEventState) TypeSource28.get(Reflection.getOrCreateKotlinClass(SelectedEventState.class), null), (Marker4) TypeSource28.get(Reflection.getOrCreateKotlinClass(Marker4.class), null), (CoroutineDispatcher) TypeSource28.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher.class), null));
            case 28:
                TypeSource TypeSource29 = (TypeSource) obj;
                // EventListModel's seven arguments end with MarkerInterface12. UserService is the
                // g_2.A lookup.
                return new EventListModel((UserService) TypeSource29.get(kotlin.text.g_2.A(TypeSource29, "$this$factory", (TypeSpec) obj2, "it", UserService.class), null), (EventsSyncService) TypeSource29.get(Reflection.getOrCreateKotlinClass(EventsSyncService.class), null), (AuthService) TypeSource29.get(Reflection.getOrCreateKotlinClass(AuthService.class), null), (NavigationEmitter) TypeSource29.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null), (SelectedEventState) TypeSource29.get(Reflection.getOrCreateKotlinClass(SelectedEventState.class), null), (LoggedInUserState) TypeSource29.get(Reflection.getOrCreateKotlinClass(LoggedInUserState.class), null), (MarkerInterface12) TypeSource29.get(Reflection.getOrCreateKotlinClass(MarkerInterface12.class), null));
            // Every id outside 0 to 28, for example 29 or -1, reaches this default and builds a
            // LoginModel. An out-of-range id therefore produces a login model rather than an
            // error.
            default:
                TypeSource TypeSource30 = (TypeSource) obj;
                // Auth goes through g_2.A, followed by navigation, environment and app config.
                return new LoginModel((AuthService) TypeSource30.get(kotlin.text.g_2.A(TypeSource30, "$this$factory", (TypeSpec) obj2, "it", AuthService.class), null), (NavigationEmitter) TypeSource30.get(Reflection.getOrCreateKotlinClass(NavigationEmitter.class), null), (EnvironmentService) TypeSource30.get(Reflection.getOrCreateKotlinClass(EnvironmentService.class), null), (AppConfigService) TypeSource30.get(Reflection.getOrCreateKotlinClass(AppConfigService.class), null));
        }
    }

    /**
     * The constructor does no range check. Any int is accepted, and values outside 0 to 28 take
     * the default branch of invoke.
     */
    public DefinitionFactory(int i) {
        this.id = i;
    }
}
