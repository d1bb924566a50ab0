/*
 * Holds string resource handles as public static fields of an abstract holder that has no instance
 * members, in two styles. The first style is raw Kotlin Lazy values built from numbered factory
 * objects. The second is Compose StringResource handles fetched through accessor functions on
 * Res.string.INSTANCE. Java runs these static initializers in declaration order when the class is
 * first initialized. For the Lazy fields that step only creates each factory object and its Lazy
 * wrapper, so no factory runs until a caller reads that Lazy's value. Among the accessor-backed
 * fields, some call their getter during class initialization and the others pass a lambda to
 * LazyResource.
 */
package app.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily built resource accessors. Kotlin's default lazy runs each factory once, on first access,
 * under synchronization, so repeated reads return the same instance.
 */
public abstract class StringResources {
    /**
     * Names ending in a number are tied only to the factory index passed in the same line. The
     * index, not the declaration order, decides the value.
     */
    public static final Lazy typedResource15 = LazyKt.lazy(new TypedResourceFactory(15));
    /**
     * Every class handed to LazyKt.lazy in this file must implement Kotlin's Function0, and the
     * result of its invoke() becomes the cached value. Because the field type is the raw Lazy,
     * getValue() returns Object here, so callers must cast it to the type they expect.
     */
    public static final Lazy typedResource17 = LazyKt.lazy(new TypedResourceFactory(17));
    public static final Lazy typedResource29 = LazyKt.lazy(new TypedResourceFactory(29));
    public static final Lazy stringResource11 = LazyKt.lazy(new StringResourceFactory(11));
    public static final Lazy stringResource23 = LazyKt.lazy(new StringResourceFactory(23));
    /**
     * Indexes 5, 10, 17 and 21 are declared apart from the run of tillTerminal fields. Each
     * field's index must still match the case for its key in StringResourceFactory2.
     */
    public static final Lazy tapToReloadQrCode = LazyKt.lazy(new StringResourceFactory2(5));
    public static final Lazy ticketAlreadyAssociatedWithDifferentQr = LazyKt.lazy(new StringResourceFactory2(17));
    /**
     * Index 29 has no explicit case in StringResourceFactory2 and reaches its default branch,
     * which yields the ticketAlreadyCheckedIn resource. Adding a case 29 there would change this
     * field.
     */
    public static final Lazy ticketAlreadyCheckedIn = LazyKt.lazy(new StringResourceFactory2(29));
    public static final Lazy providerResource0 = LazyKt.lazy(new ProviderFunction(0));
    public static final Lazy providerResource1 = LazyKt.lazy(new ProviderFunction(1));
    public static final Lazy typedResource26 = LazyKt.lazy(new TypedResourceFactory(26));
    public static final Lazy stringResource7 = LazyKt.lazy(new StringResourceFactory(7));
    public static final Lazy stringResource18 = LazyKt.lazy(new StringResourceFactory(18));
    public static final Lazy stringResource29 = LazyKt.lazy(new StringResourceFactory(29));
    public static final Lazy ticketCardSoldOut = LazyKt.lazy(new StringResourceFactory2(10));
    public static final Lazy ticketPriceSelectionAdd = LazyKt.lazy(new StringResourceFactory2(21));
    public static final Lazy providerResource2 = LazyKt.lazy(new ProviderFunction(2));
    public static final Lazy providerResource3 = LazyKt.lazy(new ProviderFunction(3));
    public static final Lazy providerResource4 = LazyKt.lazy(new ProviderFunction(4));
    public static final Lazy typedResource16 = LazyKt.lazy(new TypedResourceFactory(16));
    public static final Lazy typedResource18 = LazyKt.lazy(new TypedResourceFactory(18));
    public static final Lazy typedResource19 = LazyKt.lazy(new TypedResourceFactory(19));
    public static final Lazy typedResource20 = LazyKt.lazy(new TypedResourceFactory(20));
    public static final Lazy typedResource21 = LazyKt.lazy(new TypedResourceFactory(21));
    public static final Lazy typedResource22 = LazyKt.lazy(new TypedResourceFactory(22));
    public static final Lazy typedResource23 = LazyKt.lazy(new TypedResourceFactory(23));
    public static final Lazy typedResource24 = LazyKt.lazy(new TypedResourceFactory(24));
    public static final Lazy typedResource25 = LazyKt.lazy(new TypedResourceFactory(25));
    public static final Lazy typedResource27 = LazyKt.lazy(new TypedResourceFactory(27));
    public static final Lazy typedResource28 = LazyKt.lazy(new TypedResourceFactory(28));
    /**
     * Declaration order has no effect on which value a field gets, only the index does. Reordering
     * these lines changes nothing beyond the order in which the Lazy wrappers are created during
     * class initialization.
     */
    public static final Lazy stringResource0 = LazyKt.lazy(new StringResourceFactory(0));
    public static final Lazy stringResource1 = LazyKt.lazy(new StringResourceFactory(1));
    public static final Lazy stringResource2 = LazyKt.lazy(new StringResourceFactory(2));
    public static final Lazy stringResource3 = LazyKt.lazy(new StringResourceFactory(3));
    public static final Lazy stringResource4 = LazyKt.lazy(new StringResourceFactory(4));
    public static final Lazy stringResource5 = LazyKt.lazy(new StringResourceFactory(5));
    public static final Lazy stringResource6 = LazyKt.lazy(new StringResourceFactory(6));
    public static final Lazy stringResource8 = LazyKt.lazy(new StringResourceFactory(8));
    public static final Lazy stringResource9 = LazyKt.lazy(new StringResourceFactory(9));
    public static final Lazy stringResource10 = LazyKt.lazy(new StringResourceFactory(10));
    public static final Lazy stringResource12 = LazyKt.lazy(new StringResourceFactory(12));
    public static final Lazy stringResource13 = LazyKt.lazy(new StringResourceFactory(13));
    public static final Lazy stringResource14 = LazyKt.lazy(new StringResourceFactory(14));
    public static final Lazy stringResource15 = LazyKt.lazy(new StringResourceFactory(15));
    public static final Lazy stringResource16 = LazyKt.lazy(new StringResourceFactory(16));
    public static final Lazy stringResource17 = LazyKt.lazy(new StringResourceFactory(17));
    public static final Lazy stringResource19 = LazyKt.lazy(new StringResourceFactory(19));
    public static final Lazy stringResource20 = LazyKt.lazy(new StringResourceFactory(20));
    public static final Lazy stringResource21 = LazyKt.lazy(new StringResourceFactory(21));
    public static final Lazy stringResource22 = LazyKt.lazy(new StringResourceFactory(22));
    public static final Lazy stringResource24 = LazyKt.lazy(new StringResourceFactory(24));
    public static final Lazy stringResource25 = LazyKt.lazy(new StringResourceFactory(25));
    public static final Lazy stringResource26 = LazyKt.lazy(new StringResourceFactory(26));
    public static final Lazy stringResource27 = LazyKt.lazy(new StringResourceFactory(27));
    public static final Lazy stringResource28 = LazyKt.lazy(new StringResourceFactory(28));
    /**
     * Indexes 0 to 28 map one-to-one onto the explicit cases. Each index is used by exactly one
     * named field in this class.
     */
    public static final Lazy tillTerminalDisconnectButton = LazyKt.lazy(new StringResourceFactory2(0));
    public static final Lazy tillTerminalDisconnectConfirmMessage = LazyKt.lazy(new StringResourceFactory2(1));
    public static final Lazy tillTerminalDisconnectConfirmTitle = LazyKt.lazy(new StringResourceFactory2(2));
    public static final Lazy tillTerminalEnterManually = LazyKt.lazy(new StringResourceFactory2(3));
    public static final Lazy tillTerminalErrorApi = LazyKt.lazy(new StringResourceFactory2(4));
    /**
     * Index 5 is skipped between tillTerminalErrorApi at 4 and this field at 6, because
     * tapToReloadQrCode above already uses it.
     */
    public static final Lazy tillTerminalErrorInvalidQr = LazyKt.lazy(new StringResourceFactory2(6));
    public static final Lazy tillTerminalErrorInvalidTerminal = LazyKt.lazy(new StringResourceFactory2(7));
    public static final Lazy tillTerminalErrorNetwork = LazyKt.lazy(new StringResourceFactory2(8));
    public static final Lazy tillTerminalScanPrompt = LazyKt.lazy(new StringResourceFactory2(9));
    public static final Lazy tillTerminalSuccessTitle = LazyKt.lazy(new StringResourceFactory2(11));
    public static final Lazy tillTerminalTerminalIdLabel = LazyKt.lazy(new StringResourceFactory2(12));
    public static final Lazy tillTerminalTerminalIdRequired = LazyKt.lazy(new StringResourceFactory2(13));
    public static final Lazy tillTerminalTitle = LazyKt.lazy(new StringResourceFactory2(14));
    public static final Lazy tillTerminalTryAgainButton = LazyKt.lazy(new StringResourceFactory2(15));
    /**
     * trayIconDescription sits inside the tillTerminal run with index 16. Index 17 comes next in
     * numeric order but is used by ticketAlreadyAssociatedWithDifferentQr near the top.
     */
    public static final Lazy trayIconDescription = LazyKt.lazy(new StringResourceFactory2(16));
    public static final Lazy tryAgain = LazyKt.lazy(new StringResourceFactory2(18));
    public static final Lazy updateAvailableDefaultMessage = LazyKt.lazy(new StringResourceFactory2(19));
    public static final Lazy updateAvailableTitle = LazyKt.lazy(new StringResourceFactory2(20));
    public static final Lazy updateLaterButton = LazyKt.lazy(new StringResourceFactory2(22));
    public static final Lazy updateNowButton = LazyKt.lazy(new StringResourceFactory2(23));
    public static final Lazy version = LazyKt.lazy(new StringResourceFactory2(24));
    public static final Lazy viewLog = LazyKt.lazy(new StringResourceFactory2(25));
    public static final Lazy viewOrder = LazyKt.lazy(new StringResourceFactory2(26));
    public static final Lazy viewOrderDetails = LazyKt.lazy(new StringResourceFactory2(27));
    /**
     * Any StringResourceFactory2 index above 28 would go past the explicit cases described
     * earlier. The only such index in use is 29, on ticketAlreadyCheckedIn.
     */
    public static final Lazy warningDescription = LazyKt.lazy(new StringResourceFactory2(28));
    // Names callers read that the first commit lacks (see CallerAccessors.kt).
    public static final org.jetbrains.compose.resources.StringResource FirstString = com.ixrirel.hosts.resources.CallerAccessorsKt.getFirstString(com.ixrirel.hosts.resources.Res.string.INSTANCE);
    /**
     * This getter runs eagerly during class initialization, which also forces Res.string.INSTANCE
     * to initialize then. If it throws, the class fails to initialize with
     * ExceptionInInitializerError, and later accesses get NoClassDefFoundError. That failure makes
     * every field unusable, the Lazy ones included.
     */
    public static final org.jetbrains.compose.resources.StringResource SecondString = com.ixrirel.hosts.resources.CallerAccessorsKt.getSecondString(com.ixrirel.hosts.resources.Res.string.INSTANCE);
    /**
     * Here the getter sits inside a lambda, so class initialization only builds the LazyResource.
     * The getter runs when LazyResource invokes the lambda, which keeps a failing getter from
     * breaking the whole class. The type argument records StringResource as the wrapped type,
     * unlike the raw Lazy fields above.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> captionLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getCaptionLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> darkButtonLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getDarkButtonLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> darkButtonText = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getDarkButtonText(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> emptyMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getEmptyMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> errorTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getErrorTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * This handle is eager like FirstString and SecondString. Its getter runs during class
     * initialization, in declaration order between errorTitle's LazyResource and
     * fifthErrorTitle's.
     */
    public static final org.jetbrains.compose.resources.StringResource error_boxoffice_transaction_no_response = com.ixrirel.hosts.resources.CallerAccessorsKt.getError_boxoffice_transaction_no_response(com.ixrirel.hosts.resources.Res.string.INSTANCE);
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> fifthErrorTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getFifthErrorTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> firstErrorMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getFirstErrorMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * Each LazyResource field takes its own lambda, even where two getters look alike, as with
     * firstErrorMessage and firstErrorTitle. Each wrapper handles its call separately from the
     * others.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> firstErrorTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getFirstErrorTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> footerLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getFooterLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> fourthErrorTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getFourthErrorTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> headerLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getHeaderLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> headerText = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getHeaderText(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> iconButtonLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getIconButtonLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> iconDescription = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getIconDescription(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> indicatorTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getIndicatorTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * Getter names come straight from the CallerAccessorsKt functions. Renaming a field here does
     * not change which resource it reads, only how callers refer to it.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> listed = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getListed(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> loadingMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getLoadingMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> outlinedButtonText = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getOutlinedButtonText(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> outlinedStyledLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getOutlinedStyledLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * Reaching this lambda's getter needs Res.string.INSTANCE. That object is initialized by then
     * if any eager field above has already run.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> previousTicketNotSoldOutMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getPreviousTicketNotSoldOutMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> primaryMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getPrimaryMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> readyMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getReadyMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> secondaryMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getSecondaryMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> sectionLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getSectionLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> sixthErrorTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getSixthErrorTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> successNote = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getSuccessNote(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> successTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getSuccessTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * ticketNotOnSaleMessage and ticketSaleFinishedMessage are both deferred. They are written out
     * one per field, with no shared helper.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> ticketNotOnSaleMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getTicketNotOnSaleMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> ticketSaleFinishedMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getTicketSaleFinishedMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * This field is eager again and reads through CallerAccessorsKt, so its getter runs during
     * class initialization after every field declared above it has been set.
     */
    public static final org.jetbrains.compose.resources.StringResource tickettodetailscreensecondaryqrpairingfailed = com.ixrirel.hosts.resources.CallerAccessorsKt.getTickettodetailscreensecondaryqrpairingfailed(com.ixrirel.hosts.resources.Res.string.INSTANCE);
    /**
     * Unlike its neighbours, this eager field reads through ResAccessorsKt rather than
     * CallerAccessorsKt. Changing or removing that accessor affects class initialization, not only
     * this field.
     */
    public static final org.jetbrains.compose.resources.StringResource tickettodetailscreenticketalreadyassociatedwithdifferentqr = com.ixrirel.hosts.resources.ResAccessorsKt.getTicketAlreadyAssociatedWithDifferentQr(com.ixrirel.hosts.resources.Res.string.INSTANCE);
    /**
     * This is the last eager field. Its getter runs during class initialization after the
     * ResAccessorsKt call on the line above.
     */
    public static final org.jetbrains.compose.resources.StringResource till_error_transaction_failed = com.ixrirel.hosts.resources.CallerAccessorsKt.getTill_error_transaction_failed(com.ixrirel.hosts.resources.Res.string.INSTANCE);
    /**
     * Moving a field between the eager form and the LazyResource form changes whether its getter
     * runs at class initialization. That decides whether a failing getter can block access to
     * every other field here.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> versionLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getVersionLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
}
