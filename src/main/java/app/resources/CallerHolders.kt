// Holders of the resource names callers read as ButtonStrings.tax, StringResources2.errorTitle and so on;
// each member hands on to the app's one Res (com.ixrirel.hosts.resources).
package app.resources

import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.*
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

object ButtonStrings {
    @JvmField val Cancel = LazyResource<StringResource> { Res.string.cancel }
    @JvmField val CheckInAllAttendees = LazyResource<StringResource> { Res.string.CheckInAllAttendees }
    @JvmField val CheckOutAllAttendees = LazyResource<StringResource> { Res.string.CheckOutAllAttendees }
    @JvmField val DisableOfflineCheckIn = LazyResource<StringResource> { Res.string.DisableOfflineCheckIn }
    @JvmField val DownloadOfflineData = LazyResource<StringResource> { Res.string.DownloadOfflineData }
    @JvmField val EnableOfflineCheckIn = LazyResource<StringResource> { Res.string.EnableOfflineCheckIn }
    @JvmField val Login = LazyResource<StringResource> { Res.string.login }
    @JvmField val NotNow = LazyResource<StringResource> { Res.string.NotNow }
    @JvmField val Okay = LazyResource<StringResource> { Res.string.okay }
    @JvmField val QuaternaryNeutral = LazyResource<StringResource> { Res.string.QuaternaryNeutral }
    @JvmField val QuaternaryPositive = LazyResource<StringResource> { Res.string.QuaternaryPositive }
    @JvmField val SenaryNeutral = LazyResource<StringResource> { Res.string.SenaryNeutral }
    @JvmField val actionLabel = LazyResource<StringResource> { Res.string.actionLabel }
    @JvmField val amountSummaryTitle = LazyResource<StringResource> { Res.string.amountSummaryTitle }
    @JvmField val bookingFees = LazyResource<StringResource> { Res.string.bookingFees }
    @JvmField val buttonLabel = LazyResource<StringResource> { Res.string.buttonLabel }
    @JvmField val cancel = LazyResource<StringResource> { Res.string.cancel }
    @JvmField val cardAmountLabel = LazyResource<StringResource> { Res.string.cardAmountLabel }
    @JvmField val darkButtonLabel = LazyResource<StringResource> { Res.string.darkButtonLabel }
    @JvmField val discount = LazyResource<StringResource> { Res.string.discount }
    val emailTitle: StringResource get() = Res.string.emailTitle
    @JvmField val fieldLabel = LazyResource<StringResource> { Res.string.fieldLabel }
    @JvmField val hyperlink = LazyResource<StringResource> { Res.string.hyperlink }
    @JvmField val invalidCode = LazyResource<StringResource> { Res.string.signin_error_invalid_2fa_code }
    @JvmField val label = LazyResource<StringResource> { Res.string.label }
    @JvmField val loadingAmountLabel = LazyResource<StringResource> { Res.string.loadingAmountLabel }
    val mfaSecondaryTitle: StringResource get() = Res.string.mfaSecondaryTitle
    val mfaSubtitle: StringResource get() = Res.string.mfaSubtitle
    val mfaTitle: StringResource get() = Res.string.mfaTitle
    @JvmField val outlinedButtonLabel = LazyResource<StringResource> { Res.string.outlinedButtonLabel }
    @JvmField val primaryLabel = LazyResource<StringResource> { Res.string.primaryLabel }
    @JvmField val retry = LazyResource<StringResource> { Res.string.print_retry }
    @JvmField val secondaryLabel = LazyResource<StringResource> { Res.string.secondaryLabel }
    @JvmField val subtotal = LazyResource<StringResource> { Res.string.subtotal }
    @JvmField val tax = LazyResource<StringResource> { Res.string.tax }
    @JvmField val terminalTitle = LazyResource<StringResource> { Res.string.terminalTitle }
    @JvmField val total = LazyResource<StringResource> { Res.string.total }
}

object StringResources2 {
    @JvmField val actionsLabel = LazyResource<StringResource> { Res.string.actionsLabel }
    @JvmField val actionsSectionHeader = LazyResource<StringResource> { Res.string.actionsSectionHeader }
    @JvmField val cancelLabel = LazyResource<StringResource> { Res.string.cancel }
    @JvmField val checkInSectionHeader = LazyResource<StringResource> { Res.string.checkInSectionHeader }
    @JvmField val darkActionLabel = LazyResource<StringResource> { Res.string.darkActionLabel }
    @JvmField val darkButtonLabel = LazyResource<StringResource> { Res.string.darkButtonLabel }
    @JvmField val darkSecondaryActionLabel = LazyResource<StringResource> { Res.string.darkSecondaryActionLabel }
    @JvmField val doneLabel = LazyResource<StringResource> { Res.string.done }
    @JvmField val errorTitle = LazyResource<StringResource> { Res.string.errorTitle }
    @JvmField val eventAccessPrompt = LazyResource<StringResource> { Res.string.eventAccessPrompt }
    @JvmField val firstLabel = LazyResource<StringResource> { Res.string.firstLabel }
    @JvmField val firstToggleLabel = LazyResource<StringResource> { Res.string.firstToggleLabel }
    @JvmField val formatted = LazyResource<StringResource> { Res.string.formatted }
    @JvmField val headerLinkResource = LazyResource<StringResource> { Res.string.headerLinkResource }
    @JvmField val headerText = LazyResource<StringResource> { Res.string.headerText }
    @JvmField val helpLabel = LazyResource<StringResource> { Res.string.helpLabel }
    val iconButtonText: StringResource get() = Res.string.iconButtonText
    @JvmField val inputPlaceholder = LazyResource<StringResource> { Res.string.inputPlaceholder }
    @JvmField val loadingDescription = LazyResource<StringResource> { Res.string.loadingDescription }
    @JvmField val messageText = LazyResource<StringResource> { Res.string.messageText }
    @JvmField val outlinedActionLabel = LazyResource<StringResource> { Res.string.outlinedActionLabel }
    @JvmField val outlinedButtonLabel = LazyResource<StringResource> { Res.string.outlinedButtonLabel }
    @JvmField val outlinedSecondaryActionLabel = LazyResource<StringResource> { Res.string.outlinedSecondaryActionLabel }
    @JvmField val phoneNumberLabel = LazyResource<StringResource> { Res.string.phoneNumberLabel }
    @JvmField val seatingLabel = LazyResource<StringResource> { Res.string.seatingLabel }
    @JvmField val secondErrorMessage = LazyResource<StringResource> { Res.string.secondErrorMessage }
    @JvmField val secondErrorTitle = LazyResource<StringResource> { Res.string.secondErrorTitle }
    @JvmField val secondLabel = LazyResource<StringResource> { Res.string.secondLabel }
    @JvmField val secondToggleLabel = LazyResource<StringResource> { Res.string.secondToggleLabel }
    @JvmField val sellTitle = LazyResource<StringResource> { Res.string.sellTitle }
    @JvmField val seventhErrorMessage = LazyResource<StringResource> { Res.string.seventhErrorMessage }
    @JvmField val seventhErrorTitle = LazyResource<StringResource> { Res.string.seventhErrorTitle }
    @JvmField val thirdErrorMessage = LazyResource<StringResource> { Res.string.thirdErrorMessage }
    @JvmField val thirdErrorTitle = LazyResource<StringResource> { Res.string.thirdErrorTitle }
    @JvmField val title = LazyResource<StringResource> { Res.string.title }
    @JvmField val titleSectionHeader = LazyResource<StringResource> { Res.string.titleSectionHeader }
    @JvmField val titleText = LazyResource<StringResource> { Res.string.titleText }
}

object StringResourcesExtra {
    val DefaultString: StringResource get() = Res.string.DefaultString
    @JvmField val alreadyAccessibleWarning = LazyResource<StringResource> { Res.string.eventAccessAlreadyAccessibleErrorDescription }
    val checkInPermission: StringResource get() = Res.string.checkInPermission
    val checkOutPermission: StringResource get() = Res.string.checkOutPermission
    @JvmField val confirmDialogConfirm = LazyResource<StringResource> { Res.string.confirmDialogConfirm }
    @JvmField val confirmDialogMessage = LazyResource<StringResource> { Res.string.confirmDialogMessage }
    @JvmField val confirmDialogTitle = LazyResource<StringResource> { Res.string.confirmDialogTitle }
    val emailSubtitle: StringResource get() = Res.string.emailSubtitle
    @JvmField val emptyMessage = LazyResource<StringResource> { Res.string.emptyMessage }
    @JvmField val emptyStateTitle = LazyResource<StringResource> { Res.string.emptyStateTitle }
    @JvmField val extraButtonText = LazyResource<StringResource> { Res.string.extraButtonText }
    @JvmField val firstExtra = LazyResource<StringResource> { Res.string.firstExtra }
    @JvmField val forgotPasswordResource = LazyResource<StringResource> { Res.string.forgotPassword }
    val genericError: StringResource get() = Res.string.eventAccessGenericErrorDescription
    @JvmField val getThirdExtraString = LazyResource<StringResource> { Res.string.getThirdExtraString }
    @JvmField val headerText = LazyResource<StringResource> { Res.string.headerText }
    @JvmField val headerTitle = LazyResource<StringResource> { Res.string.headerTitle }
    @JvmField val hintText = LazyResource<StringResource> { Res.string.hintText }
    @JvmField val inputHint = LazyResource<StringResource> { Res.string.inputHint }
    @JvmField val inputLabel = LazyResource<StringResource> { Res.string.inputLabel }
    @JvmField val pastTabLabel = LazyResource<StringResource> { Res.string.eventListTabPast }
    val permissionsSubtitle: StringResource get() = Res.string.permissionsSubtitle
    val qrNotRecognisedError: StringResource get() = Res.string.eventAccessQRCodeNotRecognisedErrorDescription
    val rateLimitExceededError: StringResource get() = Res.string.eventAccessRateLimitExceededErrorDescription
    @JvmField val resultTitle = LazyResource<StringResource> { Res.string.resultTitle }
    @JvmField val secondExtra = LazyResource<StringResource> { Res.string.secondExtra }
    @JvmField val selfRedemptionWarning = LazyResource<StringResource> { Res.string.eventAccessSelfRedemptionErrorDescription }
    @JvmField val showTaxBreakdown = LazyResource<StringResource> { Res.string.showTaxBreakdown }
    @JvmField val subtitleSectionHeader = LazyResource<StringResource> { Res.string.subtitleSectionHeader }
    @JvmField val taxSummary = LazyResource<StringResource> { Res.string.taxSummary }
    @JvmField val thirdExtra = LazyResource<StringResource> { Res.string.thirdExtra }
    @JvmField val titleResource = LazyResource<StringResource> { Res.string.titleResource }
    @JvmField val titleText = LazyResource<StringResource> { Res.string.titleText }
    val tokenExpiredError: StringResource get() = Res.string.eventAccessShareTokenAlreadyExpiredErrorDescription
    @JvmField val tooShort = LazyResource<StringResource> { Res.string.tooShort }
    @JvmField val upcomingTabLabel = LazyResource<StringResource> { Res.string.eventListTabUpcoming }
    val viewAttendeeListPermission: StringResource get() = Res.string.viewAttendeeListPermission
}

object DrawableResources {
    @JvmField val DrawableSuccess = LazyResource<DrawableResource> { Res.drawable.solid_check_circle }
    @JvmField val EmptyState = LazyResource<DrawableResource> { Res.drawable.tray_icon }
    @JvmField val actionIcon = LazyResource<DrawableResource> { Res.drawable.action_icon }
    @JvmField val buttonIcon = LazyResource<DrawableResource> { Res.drawable.button_icon }
    @JvmField val button_variant_3_svg = LazyResource<DrawableResource> { Res.drawable.button_variant_3_svg }
    @JvmField val cancelIcon = LazyResource<DrawableResource> { Res.drawable.cross }
    @JvmField val checkInAndOutIcon = LazyResource<DrawableResource> { Res.drawable.check_in_history }
    val checkInIcon: DrawableResource get() = Res.drawable.check_circle
    @JvmField val checkInModeIcon = LazyResource<DrawableResource> { Res.drawable.check_in_history }
    @JvmField val checkInOnlyIcon = LazyResource<DrawableResource> { Res.drawable.check_circle }
    val checkOutIcon: DrawableResource get() = Res.drawable.rollback
    @JvmField val checkOutOnlyIcon = LazyResource<DrawableResource> { Res.drawable.rollback }
    @JvmField val defaultIcon = LazyResource<DrawableResource> { Res.drawable.default_icon }
    @JvmField val detailIcon = LazyResource<DrawableResource> { Res.drawable.detail_icon }
    @JvmField val doneIcon = LazyResource<DrawableResource> { Res.drawable.check_icon }
    @JvmField val errorImage = LazyResource<DrawableResource> { Res.drawable.solid_warning }
    @JvmField val headerIcon = LazyResource<DrawableResource> { Res.drawable.header_icon }
    @JvmField val helpIcon = LazyResource<DrawableResource> { Res.drawable.chat_circle_dots }
    @JvmField val icon = LazyResource<DrawableResource> { Res.drawable.icon }
    @JvmField val iconHome = LazyResource<DrawableResource> { Res.drawable.ixrirel_icon }
    @JvmField val iconPrinter = LazyResource<DrawableResource> { Res.drawable.printer }
    @JvmField val illustration = LazyResource<DrawableResource> { Res.drawable.illustration }
    @JvmField val infoIcon = LazyResource<DrawableResource> { Res.drawable.solid_info_circle }
    @JvmField val labelIcon = LazyResource<DrawableResource> { Res.drawable.label_icon }
    @JvmField val leadingIcon = LazyResource<DrawableResource> { Res.drawable.magnifying_glass }
    @JvmField val logo = LazyResource<DrawableResource> { Res.drawable.ixrirel_logo }
    @JvmField val logoIcon = LazyResource<DrawableResource> { Res.drawable.ixrirel_logo }
    @JvmField val optionIcon = LazyResource<DrawableResource> { Res.drawable.option_icon }
    @JvmField val receiptOrderQr = LazyResource<DrawableResource> { Res.drawable.qrcode }
    @JvmField val receiptTicketQrs = LazyResource<DrawableResource> { Res.drawable.qrcode }
    @JvmField val smallIcon = LazyResource<DrawableResource> { Res.drawable.small_icon }
    @JvmField val successIcon = LazyResource<DrawableResource> { Res.drawable.solid_check_circle }
    @JvmField val trailingIcon = LazyResource<DrawableResource> { Res.drawable.chevron_right }
    val viewAttendeeListIcon: DrawableResource get() = Res.drawable.user_list
}
