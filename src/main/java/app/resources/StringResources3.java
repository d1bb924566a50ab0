/*
 * Holds one hundred string resources as static kotlin.Lazy fields of an abstract holder, plus a
 * second group resolved through generated accessor functions. The static block pairs each Lazy
 * field with a supplier object built from a small integer. A supplier runs only when its field is
 * first read, and later reads return the stored value. Five supplier classes are used. Three of
 * them take each index 0 through 29 exactly once, the other two take five indices each, and no
 * class-and-index pair appears twice. The later fields are initialised after the static block, in
 * textual order.
 */
package app.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

// Lazily created string resources.
public abstract class StringResources3 {
    /**
     * Typed as the raw kotlin.Lazy, so getValue returns Object and callers must cast. Each of
     * these blank static finals must be assigned exactly once in the static block below, so adding
     * a field means adding its assignment there too.
     */
    public static final Lazy signin_error_unknown_title;
    public static final Lazy settings;
    public static final Lazy signin_error_uts_new_user_message;
    public static final Lazy signin_error_uts_new_user_title;
    public static final Lazy signin_mfa_button_text;
    public static final Lazy signin_mfa_header;
    public static final Lazy signin_mfa_input_placeholder;
    public static final Lazy signin_mfa_no_access_help;
    public static final Lazy settings_clearData_dialogMessage;
    public static final Lazy signin_mfa_no_access_raise_ticket;
    public static final Lazy signin_mfa_subtitle;
    public static final Lazy sortAtoZ;
    public static final Lazy sortField_firstName;
    public static final Lazy settings_boxOffice_autoCheckInTickets;
    public static final Lazy sortField_lastName;
    public static final Lazy sortLabel;
    public static final Lazy sortZtoA;
    public static final Lazy startRunningEvents;
    public static final Lazy step1;
    public static final Lazy settings_clearData_dialogTitle;
    public static final Lazy step2;
    public static final Lazy step3;
    public static final Lazy stripeManualCardPayment_instructions;
    public static final Lazy stripeManualCardPayment_title;
    public static final Lazy stripePayment_completing;
    public static final Lazy settings_checkInMode;
    public static final Lazy stripeTerminal_discoverReaders_cancel;
    public static final Lazy stripeTerminal_discoverReaders_connecting;
    public static final Lazy stripeTerminal_discoverReaders_connectingSubtitle;
    public static final Lazy stripeTerminal_discoverReaders_error;
    public static final Lazy settings_boxOffice_keepScreenOn;
    public static final Lazy settings_checkOutMode;
    public static final Lazy settings_heading_dontSell;
    public static final Lazy settings_logout;
    public static final Lazy settings_description_googleAnalytics;
    public static final Lazy settings_heading_dark;
    public static final Lazy settings_heading_light;
    public static final Lazy settings_heading_system;
    public static final Lazy settings_title_theme;
    public static final Lazy signin_mfa_remember_device;
    public static final Lazy settings_boxOffice_autoRefunds;
    public static final Lazy settings_boxOffice_multiScan;
    public static final Lazy settings_boxOffice_requireConfirmation;
    public static final Lazy settings_clearData_dialogCancel;
    public static final Lazy settings_clearData_dialogConfirm;
    public static final Lazy stripeManualCardPayment_change;
    public static final Lazy stripeManualCardPayment_collect;
    public static final Lazy stripeManualCardPayment_reader;
    public static final Lazy stripeManualCardPayment_readerConnected;
    public static final Lazy stripeManualCardPayment_readerSubtitle;
    public static final Lazy stripeTerminal_discoverReaders_connect;
    public static final Lazy settings_notifications_off;
    public static final Lazy settings_notifications_on;
    public static final Lazy settings_screenTitle_checkInOutSettings;
    public static final Lazy sortTitle;
    public static final Lazy startBrowsing;
    public static final Lazy settings_boxOffice_receiptBehaviour;
    public static final Lazy settings_pushAnalyticsAgreement;
    public static final Lazy receiptType_always;
    public static final Lazy receiptType_never;
    public static final Lazy receiptType_ask;
    public static final Lazy settings_notifications_title;
    public static final Lazy settings_pushAnalyticsAgreement_title;
    public static final Lazy settings_title_version;
    public static final Lazy sectionError_title;
    public static final Lazy sectionHeader_detailLevel;
    public static final Lazy sectionHeader_notifications;
    public static final Lazy sellErrorType_addItem;
    public static final Lazy sellItemQuantity;
    public static final Lazy sellScan_title;
    public static final Lazy sellTab_attendees;
    public static final Lazy sellTab_items;
    public static final Lazy sellType_dollar1;
    public static final Lazy sellType_dollar2;
    public static final Lazy sellType_dollar5og;
    public static final Lazy sellTicketError_title;
    public static final Lazy sellTitle_allowUnmatched;
    public static final Lazy sellTitle_search;
    public static final Lazy sellTitle_selectScannerType;
    public static final Lazy settings_boxOffice_showOrderField;
    public static final Lazy sorry;
    public static final Lazy sortBy;
    public static final Lazy scanCheckOut;
    public static final Lazy scanCheckOutDescription;
    public static final Lazy scanCheckOutError;
    public static final Lazy sellAddAttendeeError_title;
    /**
     * The sellErrorString numbering has no 21 or 23. Those BitmapRenderer indices belong to
     * settings_clearData_dialogMessage and startRunningEvents instead.
     */
    public static final Lazy sellErrorString17;
    public static final Lazy sellErrorString18;
    public static final Lazy sellErrorString19;
    public static final Lazy sellErrorString20;
    public static final Lazy sellErrorString22;
    public static final Lazy sellErrorString24;
    public static final Lazy sellErrorString25;
    public static final Lazy sellErrorString26;
    public static final Lazy sellErrorString27;
    public static final Lazy sellErrorString28;
    public static final Lazy sellErrorString29;
    /**
     * These three end the raw Lazy group. Their numeric suffix matches the ReceiptTypeSwitchMap
     * index each one is built from in the static block.
     */
    public static final Lazy receiptTypeString0;
    public static final Lazy receiptTypeString1;
    public static final Lazy receiptTypeString2;

    static {
        // LazyKt.lazy with a single initializer uses synchronized mode. If two threads read a
        // field for the first time together, its supplier runs once and both get the same value.
        // If the supplier throws, the field stays uninitialised and the next read calls the
        // supplier again.
        signin_error_unknown_title = LazyKt.lazy(new PrintAndReportsStringSupplier(25));
        // The PrintAndReportsStringSupplier indices used here are 25 and 27. Its remaining
        // indices, 26, 28 and 29, appear further down for settings_clearData_dialogTitle, step2
        // and step3, so the five fields on this class cover 25 through 29.
        settings = LazyKt.lazy(new PrintAndReportsStringSupplier(27));
        // Field order and supplier index are unrelated. ScanStringFactory takes 9 here and 21 on
        // the next line, while 0 to 8 appear on later fields. The supplier behind a field can only
        // be found by reading that field's own assignment.
        signin_error_uts_new_user_message = LazyKt.lazy(new ScanStringFactory(9));
        signin_error_uts_new_user_title = LazyKt.lazy(new ScanStringFactory(21));
        signin_mfa_button_text = LazyKt.lazy(new SellStringFactory(3));
        signin_mfa_header = LazyKt.lazy(new SellStringFactory(15));
        signin_mfa_input_placeholder = LazyKt.lazy(new SellStringFactory(27));
        signin_mfa_no_access_help = LazyKt.lazy(new BitmapRenderer(9));
        settings_clearData_dialogMessage = LazyKt.lazy(new BitmapRenderer(21));
        // ReceiptTypeSwitchMap index 3 is used here and index 4 for step1. Its indices 0 to 2 go
        // to the receiptTypeString fields at the end of the block.
        signin_mfa_no_access_raise_ticket = LazyKt.lazy(new ReceiptTypeSwitchMap(3));
        signin_mfa_subtitle = LazyKt.lazy(new ScanStringFactory(6));
        sortAtoZ = LazyKt.lazy(new ScanStringFactory(17));
        sortField_firstName = LazyKt.lazy(new ScanStringFactory(28));
        settings_boxOffice_autoCheckInTickets = LazyKt.lazy(new SellStringFactory(9));
        sortField_lastName = LazyKt.lazy(new SellStringFactory(20));
        sortLabel = LazyKt.lazy(new BitmapRenderer(1));
        sortZtoA = LazyKt.lazy(new BitmapRenderer(12));
        startRunningEvents = LazyKt.lazy(new BitmapRenderer(23));
        step1 = LazyKt.lazy(new ReceiptTypeSwitchMap(4));
        settings_clearData_dialogTitle = LazyKt.lazy(new PrintAndReportsStringSupplier(26));
        step2 = LazyKt.lazy(new PrintAndReportsStringSupplier(28));
        step3 = LazyKt.lazy(new PrintAndReportsStringSupplier(29));
        // From here on, ScanStringFactory takes its unused indices in ascending order. It skips 6,
        // 9, 17, 21 and 28, which earlier fields already hold, and ends at 29.
        stripeManualCardPayment_instructions = LazyKt.lazy(new ScanStringFactory(0));
        stripeManualCardPayment_title = LazyKt.lazy(new ScanStringFactory(1));
        stripePayment_completing = LazyKt.lazy(new ScanStringFactory(2));
        settings_checkInMode = LazyKt.lazy(new ScanStringFactory(3));
        stripeTerminal_discoverReaders_cancel = LazyKt.lazy(new ScanStringFactory(4));
        stripeTerminal_discoverReaders_connecting = LazyKt.lazy(new ScanStringFactory(5));
        stripeTerminal_discoverReaders_connectingSubtitle = LazyKt.lazy(new ScanStringFactory(7));
        stripeTerminal_discoverReaders_error = LazyKt.lazy(new ScanStringFactory(8));
        settings_boxOffice_keepScreenOn = LazyKt.lazy(new ScanStringFactory(10));
        settings_checkOutMode = LazyKt.lazy(new ScanStringFactory(11));
        settings_heading_dontSell = LazyKt.lazy(new ScanStringFactory(12));
        settings_logout = LazyKt.lazy(new ScanStringFactory(13));
        settings_description_googleAnalytics = LazyKt.lazy(new ScanStringFactory(14));
        settings_heading_dark = LazyKt.lazy(new ScanStringFactory(15));
        settings_heading_light = LazyKt.lazy(new ScanStringFactory(16));
        settings_heading_system = LazyKt.lazy(new ScanStringFactory(18));
        settings_title_theme = LazyKt.lazy(new ScanStringFactory(19));
        signin_mfa_remember_device = LazyKt.lazy(new ScanStringFactory(20));
        settings_boxOffice_autoRefunds = LazyKt.lazy(new ScanStringFactory(22));
        settings_boxOffice_multiScan = LazyKt.lazy(new ScanStringFactory(23));
        settings_boxOffice_requireConfirmation = LazyKt.lazy(new ScanStringFactory(24));
        settings_clearData_dialogCancel = LazyKt.lazy(new ScanStringFactory(25));
        settings_clearData_dialogConfirm = LazyKt.lazy(new ScanStringFactory(26));
        stripeManualCardPayment_change = LazyKt.lazy(new ScanStringFactory(27));
        stripeManualCardPayment_collect = LazyKt.lazy(new ScanStringFactory(29));
        // SellStringFactory follows the same scheme. Its indices run upward from 0 and skip 3, 9,
        // 15, 20 and 27, which earlier fields already use.
        stripeManualCardPayment_reader = LazyKt.lazy(new SellStringFactory(0));
        stripeManualCardPayment_readerConnected = LazyKt.lazy(new SellStringFactory(1));
        stripeManualCardPayment_readerSubtitle = LazyKt.lazy(new SellStringFactory(2));
        stripeTerminal_discoverReaders_connect = LazyKt.lazy(new SellStringFactory(4));
        settings_notifications_off = LazyKt.lazy(new SellStringFactory(5));
        settings_notifications_on = LazyKt.lazy(new SellStringFactory(6));
        settings_screenTitle_checkInOutSettings = LazyKt.lazy(new SellStringFactory(7));
        sortTitle = LazyKt.lazy(new SellStringFactory(8));
        startBrowsing = LazyKt.lazy(new SellStringFactory(10));
        settings_boxOffice_receiptBehaviour = LazyKt.lazy(new SellStringFactory(11));
        settings_pushAnalyticsAgreement = LazyKt.lazy(new SellStringFactory(12));
        receiptType_always = LazyKt.lazy(new SellStringFactory(13));
        receiptType_never = LazyKt.lazy(new SellStringFactory(14));
        receiptType_ask = LazyKt.lazy(new SellStringFactory(16));
        settings_notifications_title = LazyKt.lazy(new SellStringFactory(17));
        settings_pushAnalyticsAgreement_title = LazyKt.lazy(new SellStringFactory(18));
        settings_title_version = LazyKt.lazy(new SellStringFactory(19));
        sectionError_title = LazyKt.lazy(new SellStringFactory(21));
        sectionHeader_detailLevel = LazyKt.lazy(new SellStringFactory(22));
        sectionHeader_notifications = LazyKt.lazy(new SellStringFactory(23));
        sellErrorType_addItem = LazyKt.lazy(new SellStringFactory(24));
        sellItemQuantity = LazyKt.lazy(new SellStringFactory(25));
        sellScan_title = LazyKt.lazy(new SellStringFactory(26));
        sellTab_attendees = LazyKt.lazy(new SellStringFactory(28));
        sellTab_items = LazyKt.lazy(new SellStringFactory(29));
        // BitmapRenderer follows the same scheme as well. Its indices run from 0 to 29 and skip 1,
        // 9, 12, 21 and 23, which the fields near the top of the block already take.
        sellType_dollar1 = LazyKt.lazy(new BitmapRenderer(0));
        sellType_dollar2 = LazyKt.lazy(new BitmapRenderer(2));
        sellType_dollar5og = LazyKt.lazy(new BitmapRenderer(3));
        sellTicketError_title = LazyKt.lazy(new BitmapRenderer(4));
        sellTitle_allowUnmatched = LazyKt.lazy(new BitmapRenderer(5));
        sellTitle_search = LazyKt.lazy(new BitmapRenderer(6));
        sellTitle_selectScannerType = LazyKt.lazy(new BitmapRenderer(7));
        settings_boxOffice_showOrderField = LazyKt.lazy(new BitmapRenderer(8));
        sorry = LazyKt.lazy(new BitmapRenderer(10));
        sortBy = LazyKt.lazy(new BitmapRenderer(11));
        scanCheckOut = LazyKt.lazy(new BitmapRenderer(13));
        scanCheckOutDescription = LazyKt.lazy(new BitmapRenderer(14));
        scanCheckOutError = LazyKt.lazy(new BitmapRenderer(15));
        sellAddAttendeeError_title = LazyKt.lazy(new BitmapRenderer(16));
        // For every sellErrorString field, the numeric suffix equals its BitmapRenderer index. For
        // example, sellErrorString17 uses index 17 and sellErrorString29 uses index 29.
        sellErrorString17 = LazyKt.lazy(new BitmapRenderer(17));
        sellErrorString18 = LazyKt.lazy(new BitmapRenderer(18));
        sellErrorString19 = LazyKt.lazy(new BitmapRenderer(19));
        sellErrorString20 = LazyKt.lazy(new BitmapRenderer(20));
        sellErrorString22 = LazyKt.lazy(new BitmapRenderer(22));
        sellErrorString24 = LazyKt.lazy(new BitmapRenderer(24));
        sellErrorString25 = LazyKt.lazy(new BitmapRenderer(25));
        sellErrorString26 = LazyKt.lazy(new BitmapRenderer(26));
        sellErrorString27 = LazyKt.lazy(new BitmapRenderer(27));
        sellErrorString28 = LazyKt.lazy(new BitmapRenderer(28));
        sellErrorString29 = LazyKt.lazy(new BitmapRenderer(29));
        // These three complete ReceiptTypeSwitchMap's indices 0 to 4. A new field must use a
        // class-and-index pair that no other field already uses.
        receiptTypeString0 = LazyKt.lazy(new ReceiptTypeSwitchMap(0));
        receiptTypeString1 = LazyKt.lazy(new ReceiptTypeSwitchMap(1));
        receiptTypeString2 = LazyKt.lazy(new ReceiptTypeSwitchMap(2));
    }
    // Names callers read that the first commit lacks (see CallerAccessors.kt).
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> cardTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getCardTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * Each field in this group wraps a lambda rather than the resource itself. The accessor on
     * Res.string.INSTANCE therefore runs only when that lambda is called, and this class never
     * calls it.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> checkInLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getCheckInLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * These fields carry a StringResource type argument, so readers get a typed value without a
     * cast, unlike the raw Lazy fields declared above.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> checkedInLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getCheckedInLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> errorTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getErrorTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> headingText = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getHeadingText(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> iconDescription = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getIconDescription(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> itemsListMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getItemsListMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> labelResource = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getLabelResource(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> placeholderMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getPlaceholderMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> placeholderTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getPlaceholderTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * Unlike its neighbours, this field holds the StringResource itself. Its accessor runs during
     * class initialisation, so the first access to any static member of this class also triggers
     * it. If the accessor threw, the exception would surface as ExceptionInInitializerError, and
     * later uses of the class would fail with NoClassDefFoundError.
     */
    public static final org.jetbrains.compose.resources.StringResource qrpairingtoastinvalidmessage = com.ixrirel.hosts.resources.CallerAccessorsKt.getQrpairingtoastinvalidmessage(com.ixrirel.hosts.resources.Res.string.INSTANCE);
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> scannerMessage = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getScannerMessage(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> scannerTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getScannerTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> screenTitle = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getScreenTitle(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * Here the field name and the accessor differ. searchPlaceholder reads
     * getSearchEventPlaceholder from ResAccessorsKt, while every other field in this group calls
     * an accessor in CallerAccessorsKt.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> searchPlaceholder = new LazyResource<>(() -> com.ixrirel.hosts.resources.ResAccessorsKt.getSearchEventPlaceholder(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> settingsLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getSettingsLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
    /**
     * Last field in the class. Because static initialisers run in textual order, it is assigned
     * after every Lazy field above and after the eager resource read for
     * qrpairingtoastinvalidmessage.
     */
    public static final LazyResource<org.jetbrains.compose.resources.StringResource> summaryLabel = new LazyResource<>(() -> com.ixrirel.hosts.resources.CallerAccessorsKt.getSummaryLabel(com.ixrirel.hosts.resources.Res.string.INSTANCE));
}
