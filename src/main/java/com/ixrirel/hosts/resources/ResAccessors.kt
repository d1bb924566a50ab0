// Generated from the resource factories in app/resources: one accessor per resource key, as the
// Compose resources generator writes them (Res.string.<key>, Res.drawable.<name>, Res.font.<name>).
package com.ixrirel.hosts.resources

import app.resources.*
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.StringResource

val Res.drawable.amex: DrawableResource
    get() = app.resources.icon0.value as DrawableResource

val Res.drawable.battery_full: DrawableResource
    get() = app.resources.icon2.value as DrawableResource

val Res.drawable.battery_high: DrawableResource
    get() = app.resources.icon14.value as DrawableResource

val Res.drawable.battery_low: DrawableResource
    get() = app.resources.icon26.value as DrawableResource

val Res.drawable.battery_medium: DrawableResource
    get() = app.resources.banner8.value as DrawableResource

val Res.drawable.bell: DrawableResource
    get() = app.resources.banner20.value as DrawableResource

val Res.drawable.bluetooth: DrawableResource
    get() = app.resources.picture2.value as DrawableResource

val Res.drawable.bug: DrawableResource
    get() = app.resources.picture9.value as DrawableResource

val Res.drawable.calendar_past: DrawableResource
    get() = app.resources.picture10.value as DrawableResource

val Res.drawable.camera: DrawableResource
    get() = app.resources.picture11.value as DrawableResource

val Res.drawable.card_entry: DrawableResource
    get() = app.resources.icon11.value as DrawableResource

val Res.drawable.cash: DrawableResource
    get() = app.resources.icon22.value as DrawableResource

val Res.drawable.chartbar: DrawableResource
    get() = app.resources.banner3.value as DrawableResource

val Res.drawable.chat_circle_dots: DrawableResource
    get() = app.resources.banner14.value as DrawableResource

val Res.drawable.check_circle: DrawableResource
    get() = app.resources.banner25.value as DrawableResource

val Res.drawable.check_icon: DrawableResource
    get() = app.resources.picture6.value as DrawableResource

val Res.drawable.check_in_history: DrawableResource
    get() = app.resources.picture12.value as DrawableResource

val Res.drawable.chevron_down: DrawableResource
    get() = app.resources.picture13.value as DrawableResource

val Res.drawable.chevron_left: DrawableResource
    get() = app.resources.picture14.value as DrawableResource

val Res.drawable.chevron_right: DrawableResource
    get() = app.resources.icon1.value as DrawableResource

val Res.drawable.chevron_up: DrawableResource
    get() = app.resources.icon3.value as DrawableResource

val Res.drawable.clock_counter_clockwise: DrawableResource
    get() = app.resources.icon4.value as DrawableResource

val Res.drawable.close_icon: DrawableResource
    get() = app.resources.icon5.value as DrawableResource

val Res.drawable.compose_multiplatform: DrawableResource
    get() = app.resources.icon6.value as DrawableResource

val Res.drawable.confirmation_tick: DrawableResource
    get() = app.resources.icon7.value as DrawableResource

val Res.drawable.contactless_payment: DrawableResource
    get() = app.resources.icon8.value as DrawableResource

val Res.drawable.cross: DrawableResource
    get() = app.resources.icon9.value as DrawableResource

val Res.drawable.currency_circle_dollar: DrawableResource
    get() = app.resources.icon10.value as DrawableResource

val Res.drawable.diners: DrawableResource
    get() = app.resources.icon12.value as DrawableResource

val Res.drawable.discover: DrawableResource
    get() = app.resources.icon13.value as DrawableResource

val Res.drawable.edit: DrawableResource
    get() = app.resources.icon15.value as DrawableResource

val Res.drawable.eye: DrawableResource
    get() = app.resources.icon16.value as DrawableResource

val Res.drawable.filter_icon: DrawableResource
    get() = app.resources.icon17.value as DrawableResource

val Res.drawable.flesh_light: DrawableResource
    get() = app.resources.icon18.value as DrawableResource

val Res.drawable.google_logo: DrawableResource
    get() = app.resources.icon19.value as DrawableResource

val Res.drawable.greentick: DrawableResource
    get() = app.resources.icon20.value as DrawableResource

val Res.drawable.ixrirel_icon: DrawableResource
    get() = app.resources.icon21.value as DrawableResource

val Res.drawable.ixrirel_icon_dark: DrawableResource
    get() = app.resources.icon23.value as DrawableResource

val Res.drawable.ixrirel_logo: DrawableResource
    get() = app.resources.icon24.value as DrawableResource

val Res.drawable.jcb: DrawableResource
    get() = app.resources.icon25.value as DrawableResource

val Res.drawable.lock: DrawableResource
    get() = app.resources.icon27.value as DrawableResource

val Res.drawable.magnifying_glass: DrawableResource
    get() = app.resources.icon28.value as DrawableResource

val Res.drawable.map_pin: DrawableResource
    get() = app.resources.icon29.value as DrawableResource

val Res.drawable.mastercard: DrawableResource
    get() = app.resources.banner0.value as DrawableResource

val Res.drawable.minus: DrawableResource
    get() = app.resources.banner1.value as DrawableResource

val Res.drawable.options_icon: DrawableResource
    get() = app.resources.banner2.value as DrawableResource

val Res.drawable.paper_plane: DrawableResource
    get() = app.resources.banner4.value as DrawableResource

val Res.drawable.picture_icon: DrawableResource
    get() = app.resources.banner5.value as DrawableResource

val Res.drawable.plus: DrawableResource
    get() = app.resources.banner6.value as DrawableResource

val Res.drawable.pos: DrawableResource
    get() = app.resources.banner7.value as DrawableResource

val Res.drawable.printer: DrawableResource
    get() = app.resources.banner9.value as DrawableResource

val Res.drawable.qrcode: DrawableResource
    get() = app.resources.banner10.value as DrawableResource

val Res.drawable.receipt: DrawableResource
    get() = app.resources.banner11.value as DrawableResource

val Res.drawable.reload: DrawableResource
    get() = app.resources.banner12.value as DrawableResource

val Res.drawable.rollback: DrawableResource
    get() = app.resources.banner13.value as DrawableResource

val Res.drawable.scan: DrawableResource
    get() = app.resources.banner15.value as DrawableResource

val Res.drawable.search: DrawableResource
    get() = app.resources.banner16.value as DrawableResource

val Res.drawable.settings: DrawableResource
    get() = app.resources.banner17.value as DrawableResource

val Res.drawable.signout: DrawableResource
    get() = app.resources.banner18.value as DrawableResource

val Res.drawable.solid_check_circle: DrawableResource
    get() = app.resources.banner19.value as DrawableResource

val Res.drawable.solid_close_circle: DrawableResource
    get() = app.resources.banner21.value as DrawableResource

val Res.drawable.solid_info_circle: DrawableResource
    get() = app.resources.banner22.value as DrawableResource

val Res.drawable.solid_minus_circle: DrawableResource
    get() = app.resources.banner23.value as DrawableResource

val Res.drawable.solid_warning: DrawableResource
    get() = app.resources.banner24.value as DrawableResource

val Res.drawable.sort: DrawableResource
    get() = app.resources.banner26.value as DrawableResource

val Res.drawable.ticket: DrawableResource
    get() = app.resources.banner27.value as DrawableResource

val Res.drawable.trash: DrawableResource
    get() = app.resources.banner28.value as DrawableResource

val Res.drawable.tray_icon: DrawableResource
    get() = app.resources.banner29.value as DrawableResource

val Res.drawable.unionpay: DrawableResource
    get() = app.resources.picture0.value as DrawableResource

val Res.drawable.user_gear_circle: DrawableResource
    get() = app.resources.picture1.value as DrawableResource

val Res.drawable.user_list: DrawableResource
    get() = app.resources.picture3.value as DrawableResource

val Res.drawable.visa: DrawableResource
    get() = app.resources.picture4.value as DrawableResource

val Res.drawable.warning: DrawableResource
    get() = app.resources.picture5.value as DrawableResource

val Res.drawable.wifi: DrawableResource
    get() = app.resources.picture7.value as DrawableResource

val Res.drawable.wifi_slash: DrawableResource
    get() = app.resources.picture8.value as DrawableResource

val Res.font.Satoshi_Black: FontResource
    get() = LazyResources.resourceItem15.value as FontResource

val Res.font.Satoshi_BlackItalic: FontResource
    get() = LazyResources.resourceItem16.value as FontResource

val Res.font.Satoshi_Bold: FontResource
    get() = LazyResources.resourceItem17.value as FontResource

val Res.font.Satoshi_BoldItalic: FontResource
    get() = LazyResources.resourceItem18.value as FontResource

val Res.font.Satoshi_Italic: FontResource
    get() = LazyResources.resourceItem19.value as FontResource

val Res.font.Satoshi_Light: FontResource
    get() = LazyResources.resourceItem20.value as FontResource

val Res.font.Satoshi_LightItalic: FontResource
    get() = LazyResources.resourceItem21.value as FontResource

val Res.font.Satoshi_Medium: FontResource
    get() = LazyResources.resourceItem22.value as FontResource

val Res.font.Satoshi_MediumItalic: FontResource
    get() = LazyResources.resourceItem23.value as FontResource

val Res.font.Satoshi_Regular: FontResource
    get() = LazyResources.resourceItem24.value as FontResource

val Res.string.addInfo_buyerInformation: StringResource
    get() = app.resources.resourceItemString25 as StringResource

val Res.string.addInfo_clear: StringResource
    get() = app.resources.resourceItemString27 as StringResource

val Res.string.addInfo_email: StringResource
    get() = app.resources.hostOneString9 as StringResource

val Res.string.addInfo_firstName: StringResource
    get() = app.resources.hostOneString21 as StringResource

val Res.string.addInfo_ixrirelMailListOptIn: StringResource
    get() = app.resources.hostTwoString3 as StringResource

val Res.string.addInfo_lastName: StringResource
    get() = app.resources.hostTwoString15 as StringResource

val Res.string.addInfo_mobile: StringResource
    get() = app.resources.hostTwoString27 as StringResource

val Res.string.addInfo_organiserMailListOptIn: StringResource
    get() = app.resources.batchOneString9 as StringResource

val Res.string.addInfo_title: StringResource
    get() = app.resources.batchOneString21 as StringResource

val Res.string.additionalField_imageLoadError: StringResource
    get() = app.resources.batchTwoString3 as StringResource

val Res.string.adminMenu: StringResource
    get() = app.resources.hostOneString6 as StringResource

val Res.string.applyButtonLabel: StringResource
    get() = app.resources.resourceItemString26 as StringResource

val Res.string.appProfile_changeAction: StringResource
    get() = app.resources.hostOneString17 as StringResource

val Res.string.appProfile_currentSectionTitle: StringResource
    get() = app.resources.hostOneString28 as StringResource

val Res.string.appProfile_noProfilesFound: StringResource
    get() = app.resources.hostTwoString9 as StringResource

val Res.string.appProfile_pinDelete: StringResource
    get() = app.resources.hostTwoString20 as StringResource

val Res.string.appProfile_pinIncorrect: StringResource
    get() = app.resources.batchOneString1 as StringResource

val Res.string.appProfile_pinInstruction: StringResource
    get() = app.resources.batchOneString12 as StringResource

val Res.string.appProfile_selectInstruction: StringResource
    get() = app.resources.batchOneString23 as StringResource

val Res.string.appProfile_selectTitle: StringResource
    get() = app.resources.batchTwoString4 as StringResource

val Res.string.areYouATicketBuyer: StringResource
    get() = app.resources.resourceItemString28 as StringResource

val Res.string.assumedUser: StringResource
    get() = app.resources.resourceItemString29 as StringResource

val Res.string.attendeeDetailTitle: StringResource
    get() = app.resources.hostOneString0 as StringResource

val Res.string.backIconDescription: StringResource
    get() = app.resources.hostOneString1 as StringResource

val Res.string.boxOfficeSettings: StringResource
    get() = app.resources.hostOneString2 as StringResource

val Res.string.bulkCheckInSuccessful: StringResource
    get() = app.resources.hostOneString3 as StringResource

val Res.string.bulkCheckOutSuccessful: StringResource
    get() = app.resources.hostOneString4 as StringResource

val Res.string.camera: StringResource
    get() = app.resources.hostOneString5 as StringResource

val Res.string.cameraAccessNeededDescription: StringResource
    get() = app.resources.hostOneString7 as StringResource

val Res.string.cameraAccessNeededHeading: StringResource
    get() = app.resources.hostOneString8 as StringResource

val Res.string.cancel: StringResource
    get() = app.resources.hostOneString10 as StringResource

val Res.string.cancelButtonLabel: StringResource
    get() = app.resources.hostOneString11 as StringResource

val Res.string.cannotBeEmpty: StringResource
    get() = app.resources.hostOneString12 as StringResource

val Res.string.cashPayment_changeLabel: StringResource
    get() = app.resources.hostOneString13 as StringResource

val Res.string.cashPayment_error_failed: StringResource
    get() = app.resources.hostOneString14 as StringResource

val Res.string.cashPayment_placeOrder: StringResource
    get() = app.resources.hostOneString15 as StringResource

val Res.string.cashPayment_processing: StringResource
    get() = app.resources.hostOneString16 as StringResource

val Res.string.cashPayment_title: StringResource
    get() = app.resources.hostOneString18 as StringResource

val Res.string.cashPayment_totalDueLabel: StringResource
    get() = app.resources.hostOneString19 as StringResource

val Res.string.changeEmail: StringResource
    get() = app.resources.hostOneString20 as StringResource

val Res.string.checkCircleDescription: StringResource
    get() = app.resources.hostOneString22 as StringResource

val Res.string.checked_in: StringResource
    get() = app.resources.hostTwoString24 as StringResource

val Res.string.checked_out: StringResource
    get() = app.resources.hostTwoString25 as StringResource

val Res.string.checkedInButtonText: StringResource
    get() = app.resources.hostTwoString23 as StringResource

val Res.string.checkIconDescription: StringResource
    get() = app.resources.hostOneString23 as StringResource

val Res.string.checkIn: StringResource
    get() = app.resources.hostOneString24 as StringResource

val Res.string.checkInAll: StringResource
    get() = app.resources.hostOneString25 as StringResource

val Res.string.checkInButtonText: StringResource
    get() = app.resources.hostOneString26 as StringResource

val Res.string.checkInFailed: StringResource
    get() = app.resources.hostOneString27 as StringResource

val Res.string.checkInFilterCheckInGroupsListMessage: StringResource
    get() = app.resources.hostOneString29 as StringResource

val Res.string.checkInFilters: StringResource
    get() = app.resources.hostTwoString1 as StringResource

val Res.string.checkInFilterTicketTypesListMessage: StringResource
    get() = app.resources.hostTwoString0 as StringResource

val Res.string.checkInGroupsTabLabel: StringResource
    get() = app.resources.hostTwoString2 as StringResource

val Res.string.checkInHistory: StringResource
    get() = app.resources.hostTwoString4 as StringResource

val Res.string.checkInHistoryNoCheckins: StringResource
    get() = app.resources.hostTwoString5 as StringResource

val Res.string.checkInHistoryNoCheckinsDescription: StringResource
    get() = app.resources.hostTwoString6 as StringResource

val Res.string.checkInSettings: StringResource
    get() = app.resources.hostTwoString7 as StringResource

val Res.string.checkInsTotals_byReportingGroups: StringResource
    get() = app.resources.hostTwoString12 as StringResource

val Res.string.checkInsTotals_byTicketType: StringResource
    get() = app.resources.hostTwoString13 as StringResource

val Res.string.checkInsTotals_checkedIn: StringResource
    get() = app.resources.hostTwoString14 as StringResource

val Res.string.checkInsTotals_totalCheckIns: StringResource
    get() = app.resources.hostTwoString16 as StringResource

val Res.string.checkInSuccessful: StringResource
    get() = app.resources.hostTwoString8 as StringResource

val Res.string.checkInSuccessfulAndQrCodePaired: StringResource
    get() = app.resources.hostTwoString10 as StringResource

val Res.string.checkInTime: StringResource
    get() = app.resources.hostTwoString11 as StringResource

val Res.string.checkOut: StringResource
    get() = app.resources.hostTwoString17 as StringResource

val Res.string.checkout_error_title: StringResource
    get() = app.resources.hostTwoString26 as StringResource

val Res.string.checkOutAll: StringResource
    get() = app.resources.hostTwoString18 as StringResource

val Res.string.checkOutCircleDescription: StringResource
    get() = app.resources.hostTwoString19 as StringResource

val Res.string.checkOutSuccessful: StringResource
    get() = app.resources.hostTwoString21 as StringResource

val Res.string.checkOutTime: StringResource
    get() = app.resources.hostTwoString22 as StringResource

val Res.string.closeCircleDescription: StringResource
    get() = app.resources.hostTwoString28 as StringResource

val Res.string.closeIconDescription: StringResource
    get() = app.resources.hostTwoString29 as StringResource

val Res.string.code: StringResource
    get() = app.resources.batchOneString0 as StringResource

val Res.string.confirmation_allTicketsCheckedIn: StringResource
    get() = app.resources.batchOneString2 as StringResource

val Res.string.confirmation_change: StringResource
    get() = app.resources.batchOneString3 as StringResource

val Res.string.confirmation_checkInTickets: StringResource
    get() = app.resources.batchOneString4 as StringResource

val Res.string.confirmation_email: StringResource
    get() = app.resources.batchOneString5 as StringResource

val Res.string.confirmation_emailNotCollected: StringResource
    get() = app.resources.batchOneString6 as StringResource

val Res.string.confirmation_emailSent: StringResource
    get() = app.resources.batchOneString7 as StringResource

val Res.string.confirmation_newOrder: StringResource
    get() = app.resources.batchOneString8 as StringResource

val Res.string.confirmation_orderConfirmed: StringResource
    get() = app.resources.batchOneString10 as StringResource

val Res.string.confirmation_orderDeliveryOptions: StringResource
    get() = app.resources.batchOneString11 as StringResource

val Res.string.confirmation_print: StringResource
    get() = app.resources.batchOneString13 as StringResource

val Res.string.confirmation_qr_code: StringResource
    get() = app.resources.batchOneString14 as StringResource

val Res.string.confirmation_received: StringResource
    get() = app.resources.batchOneString15 as StringResource

val Res.string.cont: StringResource
    get() = app.resources.batchOneString16 as StringResource

val Res.string.continueWithGoogle: StringResource
    get() = app.resources.batchOneString17 as StringResource

val Res.string.createYourFirstEventOr: StringResource
    get() = app.resources.batchOneString18 as StringResource

val Res.string.deleteAccount: StringResource
    get() = app.resources.batchOneString19 as StringResource

val Res.string.deleteAccount_confirm_cancel: StringResource
    get() = app.resources.batchOneString20 as StringResource

val Res.string.deleteAccount_confirm_confirm: StringResource
    get() = app.resources.batchOneString22 as StringResource

val Res.string.deleteAccount_confirm_message: StringResource
    get() = app.resources.batchOneString24 as StringResource

val Res.string.deleteAccount_confirm_title: StringResource
    get() = app.resources.batchOneString25 as StringResource

val Res.string.deleteAccount_error_dismiss: StringResource
    get() = app.resources.batchOneString26 as StringResource

val Res.string.deleteAccount_error_message: StringResource
    get() = app.resources.batchOneString27 as StringResource

val Res.string.deleteAccount_error_title: StringResource
    get() = app.resources.batchOneString28 as StringResource

val Res.string.deleteAccount_pendingReview_dismiss: StringResource
    get() = app.resources.batchOneString29 as StringResource

val Res.string.deleteAccount_pendingReview_message: StringResource
    get() = app.resources.batchTwoString0 as StringResource

val Res.string.deleteAccount_pendingReview_title: StringResource
    get() = app.resources.batchTwoString1 as StringResource

val Res.string.deleteAccount_reasonSheet_continue: StringResource
    get() = app.resources.batchTwoString2 as StringResource

val Res.string.deleteAccount_reasonSheet_label: StringResource
    get() = app.resources.batchTwoString5 as StringResource

val Res.string.deleteAccount_reasonSheet_message: StringResource
    get() = app.resources.batchTwoString7 as StringResource

val Res.string.deleteAccount_reasonSheet_placeholder: StringResource
    get() = app.resources.batchTwoString19 as StringResource

val Res.string.deleteAccount_reasonSheet_proceed: StringResource
    get() = app.resources.eventString1 as StringResource

val Res.string.deleteAccount_reasonSheet_title: StringResource
    get() = app.resources.eventString13 as StringResource

val Res.string.deleteAccount_success_message: StringResource
    get() = app.resources.eventString25 as StringResource

val Res.string.delinkQrCode: StringResource
    get() = app.resources.generalString7 as StringResource

val Res.string.delinkQrCodeConfirmAction: StringResource
    get() = app.resources.generalString19 as StringResource

val Res.string.delinkQrCodeConfirmBody: StringResource
    get() = app.resources.orderString1 as StringResource

val Res.string.delinkQrCodeConfirmTitle: StringResource
    get() = app.resources.orderString13 as StringResource

val Res.string.delinkQrCodeFailed: StringResource
    get() = app.resources.batchTwoString16 as StringResource

val Res.string.deviceAccessEditOrRevokeNotePrefix: StringResource
    get() = app.resources.batchTwoString27 as StringResource

val Res.string.deviceAccessInstructionsTitle: StringResource
    get() = app.resources.eventString19 as StringResource

val Res.string.deviceAccessIxrirelConsole: StringResource
    get() = app.resources.eventString8 as StringResource

val Res.string.deviceAccessStep1: StringResource
    get() = app.resources.generalString0 as StringResource

val Res.string.deviceAccessStep2: StringResource
    get() = app.resources.generalString11 as StringResource

val Res.string.deviceAccessStep3: StringResource
    get() = app.resources.generalString22 as StringResource

val Res.string.deviceId: StringResource
    get() = app.resources.orderString3 as StringResource

val Res.string.deviceName: StringResource
    get() = app.resources.orderString14 as StringResource

val Res.string.deviceTotals: StringResource
    get() = app.resources.batchTwoString6 as StringResource

val Res.string.deviceTotalsByReportingGroups: StringResource
    get() = app.resources.batchTwoString8 as StringResource

val Res.string.deviceTotalsByTicketType: StringResource
    get() = app.resources.batchTwoString9 as StringResource

val Res.string.deviceTotalsCheckInActions: StringResource
    get() = app.resources.batchTwoString10 as StringResource

val Res.string.deviceTotalsCheckInTotal: StringResource
    get() = app.resources.batchTwoString11 as StringResource

val Res.string.deviceTotalsCheckOutActions: StringResource
    get() = app.resources.batchTwoString12 as StringResource

val Res.string.deviceTotalsTotal: StringResource
    get() = app.resources.batchTwoString13 as StringResource

val Res.string.differentEventBody: StringResource
    get() = app.resources.batchTwoString14 as StringResource

val Res.string.differentEventDateBody: StringResource
    get() = app.resources.batchTwoString15 as StringResource

val Res.string.differentEventDateHeader: StringResource
    get() = app.resources.batchTwoString17 as StringResource

val Res.string.differentEventHeader: StringResource
    get() = app.resources.batchTwoString18 as StringResource

val Res.string.disableAttendeeListCheckIn: StringResource
    get() = app.resources.batchTwoString20 as StringResource

val Res.string.disableAudioFeedback: StringResource
    get() = app.resources.batchTwoString21 as StringResource

val Res.string.discoverEvents: StringResource
    get() = app.resources.batchTwoString22 as StringResource

val Res.string.done: StringResource
    get() = app.resources.batchTwoString23 as StringResource

val Res.string.dontSeeYourEvent: StringResource
    get() = app.resources.batchTwoString24 as StringResource

val Res.string.email: StringResource
    get() = app.resources.batchTwoString25 as StringResource

val Res.string.emailLabel: StringResource
    get() = app.resources.batchTwoString26 as StringResource

val Res.string.emailPlaceholder: StringResource
    get() = app.resources.batchTwoString28 as StringResource

val Res.string.eventAccessAlreadyAccessibleErrorDescription: StringResource
    get() = app.resources.batchTwoString29 as StringResource

val Res.string.eventAccessClose: StringResource
    get() = app.resources.eventString0 as StringResource

val Res.string.eventAccessError: StringResource
    get() = app.resources.eventString2 as StringResource

val Res.string.eventAccessGenericErrorDescription: StringResource
    get() = app.resources.eventString3 as StringResource

val Res.string.eventAccessGranted: StringResource
    get() = app.resources.eventString4 as StringResource

val Res.string.eventAccessIncompatibleVersionsTitle: StringResource
    get() = app.resources.eventString5 as StringResource

val Res.string.eventAccessNotAuthorisedToShareDescription: StringResource
    get() = app.resources.eventString6 as StringResource

val Res.string.eventAccessNotAuthorisedToShareTitle: StringResource
    get() = app.resources.eventString7 as StringResource

val Res.string.eventAccessPermissionFinancialAndReports: StringResource
    get() = app.resources.eventString9 as StringResource

val Res.string.eventAccessPermissionOrdersAndAttendees: StringResource
    get() = app.resources.eventString10 as StringResource

val Res.string.eventAccessPermissionScanningApp: StringResource
    get() = app.resources.eventString11 as StringResource

val Res.string.eventAccessQRCodeNotRecognisedErrorDescription: StringResource
    get() = app.resources.eventString12 as StringResource

val Res.string.eventAccessRateLimitExceededErrorDescription: StringResource
    get() = app.resources.eventString14 as StringResource

val Res.string.eventAccessScanAgain: StringResource
    get() = app.resources.eventString15 as StringResource

val Res.string.eventAccessSelfRedemptionErrorDescription: StringResource
    get() = app.resources.eventString16 as StringResource

val Res.string.eventAccessShareCodeGenerationFailed: StringResource
    get() = app.resources.eventString17 as StringResource

val Res.string.eventAccessShareTokenAlreadyExpiredErrorDescription: StringResource
    get() = app.resources.eventString18 as StringResource

val Res.string.eventAccessWarning: StringResource
    get() = app.resources.eventString20 as StringResource

val Res.string.eventAccessYouCanNowDoFollowing: StringResource
    get() = app.resources.eventString21 as StringResource

val Res.string.eventCardPermanentlyArchived: StringResource
    get() = app.resources.eventString22 as StringResource

val Res.string.eventCardPermanentlyArchivedEventTooltip: StringResource
    get() = app.resources.eventString23 as StringResource

val Res.string.eventDateDisabled: StringResource
    get() = app.resources.eventString24 as StringResource

val Res.string.eventListTabPast: StringResource
    get() = app.resources.eventString26 as StringResource

val Res.string.eventListTabUpcoming: StringResource
    get() = app.resources.eventString27 as StringResource

val Res.string.eventSelectionHeaderMainText: StringResource
    get() = app.resources.eventString28 as StringResource

val Res.string.filterReports: StringResource
    get() = app.resources.eventString29 as StringResource

val Res.string.financesAndReportsBullet1: StringResource
    get() = app.resources.generalString1 as StringResource

val Res.string.financesAndReportsTitle: StringResource
    get() = app.resources.generalString2 as StringResource

val Res.string.flashlight: StringResource
    get() = app.resources.generalString3 as StringResource

val Res.string.force_update_default_message: StringResource
    get() = app.resources.generalString5 as StringResource

val Res.string.force_update_title: StringResource
    get() = app.resources.generalString6 as StringResource

val Res.string.forgotPassword: StringResource
    get() = app.resources.generalString8 as StringResource

val Res.string.forHosts: StringResource
    get() = app.resources.generalString4 as StringResource

val Res.string.getEventAccess: StringResource
    get() = app.resources.generalString9 as StringResource

val Res.string.getHelp: StringResource
    get() = app.resources.generalString10 as StringResource

val Res.string.infoIcon: StringResource
    get() = app.resources.generalString14 as StringResource

val Res.string.invalidField: StringResource
    get() = app.resources.generalString15 as StringResource

val Res.string.invalidQrCodeBody: StringResource
    get() = app.resources.generalString16 as StringResource

val Res.string.invalidQrCodeHeader: StringResource
    get() = app.resources.generalString17 as StringResource

val Res.string.ixrirelIconDescription: StringResource
    get() = app.resources.generalString12 as StringResource

val Res.string.ixrirelLogoDescription: StringResource
    get() = app.resources.generalString13 as StringResource

val Res.string.loggedInUserEmail: StringResource
    get() = app.resources.generalString21 as StringResource

val Res.string.login: StringResource
    get() = app.resources.generalString23 as StringResource

val Res.string.logInAgain: StringResource
    get() = app.resources.generalString18 as StringResource

val Res.string.loginPrompt: StringResource
    get() = app.resources.generalString24 as StringResource

val Res.string.logOut: StringResource
    get() = app.resources.generalString20 as StringResource

val Res.string.logout_cancel: StringResource
    get() = app.resources.generalString26 as StringResource

val Res.string.logout_confirm: StringResource
    get() = app.resources.generalString27 as StringResource

val Res.string.logout_dialogMessage: StringResource
    get() = app.resources.generalString28 as StringResource

val Res.string.logout_dialogTitle: StringResource
    get() = app.resources.generalString29 as StringResource

val Res.string.logoutIconDescription: StringResource
    get() = app.resources.generalString25 as StringResource

val Res.string.manageAndScan: StringResource
    get() = app.resources.orderString0 as StringResource

val Res.string.manageOrdersAttendeesEmailsBoxOfficeTitle: StringResource
    get() = app.resources.orderString2 as StringResource

val Res.string.manageOrdersBullet1: StringResource
    get() = app.resources.orderString4 as StringResource

val Res.string.manageOrdersBullet2: StringResource
    get() = app.resources.orderString5 as StringResource

val Res.string.manageOrdersBullet3: StringResource
    get() = app.resources.orderString6 as StringResource

val Res.string.messageUs: StringResource
    get() = app.resources.orderString7 as StringResource

val Res.string.navigate: StringResource
    get() = app.resources.orderString8 as StringResource

val Res.string.noEventsFound: StringResource
    get() = app.resources.orderString9 as StringResource

val Res.string.noInternet: StringResource
    get() = app.resources.orderString10 as StringResource

val Res.string.noInternetConnectionDescription: StringResource
    get() = app.resources.orderString11 as StringResource

val Res.string.noInternetConnectionLabel: StringResource
    get() = app.resources.orderString12 as StringResource

private val string_noOrdersFound: StringResource by lazy { OrderStringSupplier(15).invoke() as StringResource }
val Res.string.noOrdersFound: StringResource
    get() = string_noOrdersFound

private val string_noTicketsFound: StringResource by lazy { OrderStringSupplier(17).invoke() as StringResource }
val Res.string.noTicketsFound: StringResource
    get() = string_noTicketsFound

private val string_noUsersFound: StringResource by lazy { OrderStringSupplier(29).invoke() as StringResource }
val Res.string.noUsersFound: StringResource
    get() = string_noUsersFound

private val string_numberStepper_maximumCapacityReached: StringResource by lazy { OrderInfoStringSupplier(23).invoke() as StringResource }
val Res.string.numberStepper_maximumCapacityReached: StringResource
    get() = string_numberStepper_maximumCapacityReached

private val string_numOfCheckedInTickets: StringResource by lazy { OrderInfoStringSupplier(11).invoke() as StringResource }
val Res.string.numOfCheckedInTickets: StringResource
    get() = string_numOfCheckedInTickets

private val string_openSettings: StringResource by lazy { PaymentAndPrintStringSupplier(5).invoke() as StringResource }
val Res.string.openSettings: StringResource
    get() = string_openSettings

private val string_optionsIconDescription: StringResource by lazy { PaymentAndPrintStringSupplier(17).invoke() as StringResource }
val Res.string.optionsIconDescription: StringResource
    get() = string_optionsIconDescription

private val string_or: StringResource by lazy { PaymentAndPrintStringSupplier(29).invoke() as StringResource }
val Res.string.or: StringResource
    get() = string_or

private val string_orderDate: StringResource by lazy { PrintAndReportsStringSupplier(11).invoke() as StringResource }
val Res.string.orderDate: StringResource
    get() = string_orderDate

private val string_orderDetails: StringResource by lazy { PrintAndReportsStringSupplier(23).invoke() as StringResource }
val Res.string.orderDetails: StringResource
    get() = string_orderDetails

private val string_orderHistory_buyer_boxOffice: StringResource by lazy { OrderStringSupplier(26).invoke() as StringResource }
val Res.string.orderHistory_buyer_boxOffice: StringResource
    get() = string_orderHistory_buyer_boxOffice

private val string_orderHistory_dateHeader_today: StringResource by lazy { OrderInfoStringSupplier(7).invoke() as StringResource }
val Res.string.orderHistory_dateHeader_today: StringResource
    get() = string_orderHistory_dateHeader_today

private val string_orderHistory_dateHeader_yesterday: StringResource by lazy { OrderInfoStringSupplier(18).invoke() as StringResource }
val Res.string.orderHistory_dateHeader_yesterday: StringResource
    get() = string_orderHistory_dateHeader_yesterday

private val string_orderHistory_empty_all: StringResource by lazy { OrderInfoStringSupplier(29).invoke() as StringResource }
val Res.string.orderHistory_empty_all: StringResource
    get() = string_orderHistory_empty_all

private val string_orderHistory_empty_all_description: StringResource by lazy { PaymentAndPrintStringSupplier(10).invoke() as StringResource }
val Res.string.orderHistory_empty_all_description: StringResource
    get() = string_orderHistory_empty_all_description

private val string_orderHistory_empty_device: StringResource by lazy { PaymentAndPrintStringSupplier(21).invoke() as StringResource }
val Res.string.orderHistory_empty_device: StringResource
    get() = string_orderHistory_empty_device

private val string_orderHistory_empty_device_description: StringResource by lazy { PrintAndReportsStringSupplier(2).invoke() as StringResource }
val Res.string.orderHistory_empty_device_description: StringResource
    get() = string_orderHistory_empty_device_description

private val string_orderHistory_orderNumber: StringResource by lazy { PrintAndReportsStringSupplier(13).invoke() as StringResource }
val Res.string.orderHistory_orderNumber: StringResource
    get() = string_orderHistory_orderNumber

private val string_orderHistory_payment_card: StringResource by lazy { PrintAndReportsStringSupplier(24).invoke() as StringResource }
val Res.string.orderHistory_payment_card: StringResource
    get() = string_orderHistory_payment_card

private val string_orderHistory_payment_card_lastFour: StringResource by lazy { OrderStringSupplier(16).invoke() as StringResource }
val Res.string.orderHistory_payment_card_lastFour: StringResource
    get() = string_orderHistory_payment_card_lastFour

private val string_orderHistory_payment_cash: StringResource by lazy { OrderStringSupplier(18).invoke() as StringResource }
val Res.string.orderHistory_payment_cash: StringResource
    get() = string_orderHistory_payment_cash

private val string_orderHistory_searchPlaceholder: StringResource by lazy { OrderStringSupplier(19).invoke() as StringResource }
val Res.string.orderHistory_searchPlaceholder: StringResource
    get() = string_orderHistory_searchPlaceholder

private val string_orderHistory_sort_label: StringResource by lazy { OrderStringSupplier(20).invoke() as StringResource }
val Res.string.orderHistory_sort_label: StringResource
    get() = string_orderHistory_sort_label

private val string_orderHistory_sort_newest: StringResource by lazy { OrderStringSupplier(21).invoke() as StringResource }
val Res.string.orderHistory_sort_newest: StringResource
    get() = string_orderHistory_sort_newest

private val string_orderHistory_sort_oldest: StringResource by lazy { OrderStringSupplier(22).invoke() as StringResource }
val Res.string.orderHistory_sort_oldest: StringResource
    get() = string_orderHistory_sort_oldest

private val string_orderHistory_tab_all: StringResource by lazy { OrderStringSupplier(23).invoke() as StringResource }
val Res.string.orderHistory_tab_all: StringResource
    get() = string_orderHistory_tab_all

private val string_orderHistory_tab_device: StringResource by lazy { OrderStringSupplier(24).invoke() as StringResource }
val Res.string.orderHistory_tab_device: StringResource
    get() = string_orderHistory_tab_device

private val string_orderHistory_title: StringResource by lazy { OrderStringSupplier(25).invoke() as StringResource }
val Res.string.orderHistory_title: StringResource
    get() = string_orderHistory_title

private val string_orderInfo_cancel_refund: StringResource by lazy { OrderStringSupplier(28).invoke() as StringResource }
val Res.string.orderInfo_cancel_refund: StringResource
    get() = string_orderInfo_cancel_refund

private val string_orderInfo_print: StringResource by lazy { OrderInfoStringSupplier(0).invoke() as StringResource }
val Res.string.orderInfo_print: StringResource
    get() = string_orderInfo_print

private val string_orderInfo_refund_confirm_body: StringResource by lazy { OrderInfoStringSupplier(1).invoke() as StringResource }
val Res.string.orderInfo_refund_confirm_body: StringResource
    get() = string_orderInfo_refund_confirm_body

private val string_orderInfo_refund_confirm_confirm: StringResource by lazy { OrderInfoStringSupplier(2).invoke() as StringResource }
val Res.string.orderInfo_refund_confirm_confirm: StringResource
    get() = string_orderInfo_refund_confirm_confirm

private val string_orderInfo_refund_confirm_title: StringResource by lazy { OrderInfoStringSupplier(3).invoke() as StringResource }
val Res.string.orderInfo_refund_confirm_title: StringResource
    get() = string_orderInfo_refund_confirm_title

private val string_orderInfo_refund_noTerminal_body: StringResource by lazy { OrderInfoStringSupplier(4).invoke() as StringResource }
val Res.string.orderInfo_refund_noTerminal_body: StringResource
    get() = string_orderInfo_refund_noTerminal_body

private val string_orderInfo_refund_noTerminal_confirm: StringResource by lazy { OrderInfoStringSupplier(5).invoke() as StringResource }
val Res.string.orderInfo_refund_noTerminal_confirm: StringResource
    get() = string_orderInfo_refund_noTerminal_confirm

private val string_orderInfo_refund_noTerminal_title: StringResource by lazy { OrderInfoStringSupplier(6).invoke() as StringResource }
val Res.string.orderInfo_refund_noTerminal_title: StringResource
    get() = string_orderInfo_refund_noTerminal_title

private val string_orderInfo_refund_permissionDenied_body: StringResource by lazy { OrderInfoStringSupplier(8).invoke() as StringResource }
val Res.string.orderInfo_refund_permissionDenied_body: StringResource
    get() = string_orderInfo_refund_permissionDenied_body

private val string_orderInfo_refund_permissionDenied_confirm: StringResource by lazy { OrderInfoStringSupplier(9).invoke() as StringResource }
val Res.string.orderInfo_refund_permissionDenied_confirm: StringResource
    get() = string_orderInfo_refund_permissionDenied_confirm

private val string_orderInfo_refund_permissionDenied_title: StringResource by lazy { OrderInfoStringSupplier(10).invoke() as StringResource }
val Res.string.orderInfo_refund_permissionDenied_title: StringResource
    get() = string_orderInfo_refund_permissionDenied_title

private val string_orderInfo_resendCancel: StringResource by lazy { OrderInfoStringSupplier(12).invoke() as StringResource }
val Res.string.orderInfo_resendCancel: StringResource
    get() = string_orderInfo_resendCancel

private val string_orderInfo_resendConfirmation: StringResource by lazy { OrderInfoStringSupplier(13).invoke() as StringResource }
val Res.string.orderInfo_resendConfirmation: StringResource
    get() = string_orderInfo_resendConfirmation

private val string_orderInfo_resendEmail: StringResource by lazy { OrderInfoStringSupplier(14).invoke() as StringResource }
val Res.string.orderInfo_resendEmail: StringResource
    get() = string_orderInfo_resendEmail

private val string_orderInfo_resendSend: StringResource by lazy { OrderInfoStringSupplier(15).invoke() as StringResource }
val Res.string.orderInfo_resendSend: StringResource
    get() = string_orderInfo_resendSend

private val string_orderInfoTitle: StringResource by lazy { OrderStringSupplier(27).invoke() as StringResource }
val Res.string.orderInfoTitle: StringResource
    get() = string_orderInfoTitle

private val string_orderNumber: StringResource by lazy { OrderInfoStringSupplier(16).invoke() as StringResource }
val Res.string.orderNumber: StringResource
    get() = string_orderNumber

private val string_orderTotal: StringResource by lazy { OrderInfoStringSupplier(17).invoke() as StringResource }
val Res.string.orderTotal: StringResource
    get() = string_orderTotal

private val string_organisation: StringResource by lazy { OrderInfoStringSupplier(19).invoke() as StringResource }
val Res.string.organisation: StringResource
    get() = string_organisation

private val string_password: StringResource by lazy { OrderInfoStringSupplier(20).invoke() as StringResource }
val Res.string.password: StringResource
    get() = string_password

private val string_passwordLabel: StringResource by lazy { OrderInfoStringSupplier(21).invoke() as StringResource }
val Res.string.passwordLabel: StringResource
    get() = string_passwordLabel

private val string_passwordPlaceholder: StringResource by lazy { OrderInfoStringSupplier(22).invoke() as StringResource }
val Res.string.passwordPlaceholder: StringResource
    get() = string_passwordPlaceholder

private val string_paymentMethod_cardInput: StringResource by lazy { OrderInfoStringSupplier(24).invoke() as StringResource }
val Res.string.paymentMethod_cardInput: StringResource
    get() = string_paymentMethod_cardInput

private val string_paymentMethod_cash: StringResource by lazy { OrderInfoStringSupplier(25).invoke() as StringResource }
val Res.string.paymentMethod_cash: StringResource
    get() = string_paymentMethod_cash

private val string_paymentMethod_default: StringResource by lazy { OrderInfoStringSupplier(26).invoke() as StringResource }
val Res.string.paymentMethod_default: StringResource
    get() = string_paymentMethod_default

private val string_paymentMethod_groupExternalDevice: StringResource by lazy { OrderInfoStringSupplier(27).invoke() as StringResource }
val Res.string.paymentMethod_groupExternalDevice: StringResource
    get() = string_paymentMethod_groupExternalDevice

private val string_paymentMethod_groupThisDevice: StringResource by lazy { OrderInfoStringSupplier(28).invoke() as StringResource }
val Res.string.paymentMethod_groupThisDevice: StringResource
    get() = string_paymentMethod_groupThisDevice

private val string_paymentMethod_selectTitle: StringResource by lazy { PaymentAndPrintStringSupplier(0).invoke() as StringResource }
val Res.string.paymentMethod_selectTitle: StringResource
    get() = string_paymentMethod_selectTitle

private val string_paymentMethod_setAsDefault: StringResource by lazy { PaymentAndPrintStringSupplier(1).invoke() as StringResource }
val Res.string.paymentMethod_setAsDefault: StringResource
    get() = string_paymentMethod_setAsDefault

private val string_paymentMethod_stripeTerminal: StringResource by lazy { PaymentAndPrintStringSupplier(2).invoke() as StringResource }
val Res.string.paymentMethod_stripeTerminal: StringResource
    get() = string_paymentMethod_stripeTerminal

private val string_paymentMethod_tapToPay: StringResource by lazy { PaymentAndPrintStringSupplier(3).invoke() as StringResource }
val Res.string.paymentMethod_tapToPay: StringResource
    get() = string_paymentMethod_tapToPay

private val string_paymentMethod_tapToPayOnIphone: StringResource by lazy { PaymentAndPrintStringSupplier(4).invoke() as StringResource }
val Res.string.paymentMethod_tapToPayOnIphone: StringResource
    get() = string_paymentMethod_tapToPayOnIphone

private val string_paymentMethod_terminal: StringResource by lazy { PaymentAndPrintStringSupplier(6).invoke() as StringResource }
val Res.string.paymentMethod_terminal: StringResource
    get() = string_paymentMethod_terminal

private val string_permissionDeniedDescription: StringResource by lazy { PaymentAndPrintStringSupplier(7).invoke() as StringResource }
val Res.string.permissionDeniedDescription: StringResource
    get() = string_permissionDeniedDescription

private val string_permissionDeniedHeading: StringResource by lazy { PaymentAndPrintStringSupplier(8).invoke() as StringResource }
val Res.string.permissionDeniedHeading: StringResource
    get() = string_permissionDeniedHeading

private val string_phone: StringResource by lazy { PaymentAndPrintStringSupplier(9).invoke() as StringResource }
val Res.string.phone: StringResource
    get() = string_phone

private val string_pictureIconDescription: StringResource by lazy { PaymentAndPrintStringSupplier(11).invoke() as StringResource }
val Res.string.pictureIconDescription: StringResource
    get() = string_pictureIconDescription

private val string_posTerminalSettings: StringResource by lazy { PaymentAndPrintStringSupplier(12).invoke() as StringResource }
val Res.string.posTerminalSettings: StringResource
    get() = string_posTerminalSettings

private val string_print_cancel: StringResource by lazy { PaymentAndPrintStringSupplier(13).invoke() as StringResource }
val Res.string.print_cancel: StringResource
    get() = string_print_cancel

private val string_print_default: StringResource by lazy { PaymentAndPrintStringSupplier(14).invoke() as StringResource }
val Res.string.print_default: StringResource
    get() = string_print_default

private val string_print_error: StringResource by lazy { PaymentAndPrintStringSupplier(15).invoke() as StringResource }
val Res.string.print_error: StringResource
    get() = string_print_error

private val string_print_errorCoverOpen: StringResource by lazy { PaymentAndPrintStringSupplier(16).invoke() as StringResource }
val Res.string.print_errorCoverOpen: StringResource
    get() = string_print_errorCoverOpen

private val string_print_errorPaperOut: StringResource by lazy { PaymentAndPrintStringSupplier(18).invoke() as StringResource }
val Res.string.print_errorPaperOut: StringResource
    get() = string_print_errorPaperOut

private val string_print_errorPrinterCondition: StringResource by lazy { PaymentAndPrintStringSupplier(19).invoke() as StringResource }
val Res.string.print_errorPrinterCondition: StringResource
    get() = string_print_errorPrinterCondition

private val string_print_noPrinters: StringResource by lazy { PaymentAndPrintStringSupplier(20).invoke() as StringResource }
val Res.string.print_noPrinters: StringResource
    get() = string_print_noPrinters

private val string_print_print: StringResource by lazy { PaymentAndPrintStringSupplier(22).invoke() as StringResource }
val Res.string.print_print: StringResource
    get() = string_print_print

private val string_print_printerUnreachable: StringResource by lazy { PaymentAndPrintStringSupplier(23).invoke() as StringResource }
val Res.string.print_printerUnreachable: StringResource
    get() = string_print_printerUnreachable

private val string_print_printing: StringResource by lazy { PaymentAndPrintStringSupplier(24).invoke() as StringResource }
val Res.string.print_printing: StringResource
    get() = string_print_printing

private val string_print_retry: StringResource by lazy { PaymentAndPrintStringSupplier(25).invoke() as StringResource }
val Res.string.print_retry: StringResource
    get() = string_print_retry

private val string_print_scanning: StringResource by lazy { PaymentAndPrintStringSupplier(26).invoke() as StringResource }
val Res.string.print_scanning: StringResource
    get() = string_print_scanning

private val string_print_sentTo: StringResource by lazy { PaymentAndPrintStringSupplier(27).invoke() as StringResource }
val Res.string.print_sentTo: StringResource
    get() = string_print_sentTo

private val string_print_setAsDefault: StringResource by lazy { PaymentAndPrintStringSupplier(28).invoke() as StringResource }
val Res.string.print_setAsDefault: StringResource
    get() = string_print_setAsDefault

private val string_print_success: StringResource by lazy { PrintAndReportsStringSupplier(0).invoke() as StringResource }
val Res.string.print_success: StringResource
    get() = string_print_success

private val string_print_title: StringResource by lazy { PrintAndReportsStringSupplier(1).invoke() as StringResource }
val Res.string.print_title: StringResource
    get() = string_print_title

private val string_print_titleConfirm: StringResource by lazy { PrintAndReportsStringSupplier(3).invoke() as StringResource }
val Res.string.print_titleConfirm: StringResource
    get() = string_print_titleConfirm

private val string_print_titlePrinting: StringResource by lazy { PrintAndReportsStringSupplier(4).invoke() as StringResource }
val Res.string.print_titlePrinting: StringResource
    get() = string_print_titlePrinting

private val string_print_titleSelectFormat: StringResource by lazy { PrintAndReportsStringSupplier(5).invoke() as StringResource }
val Res.string.print_titleSelectFormat: StringResource
    get() = string_print_titleSelectFormat

private val string_print_titleSelectPrinter: StringResource by lazy { PrintAndReportsStringSupplier(6).invoke() as StringResource }
val Res.string.print_titleSelectPrinter: StringResource
    get() = string_print_titleSelectPrinter

private val string_print_usbDisconnected: StringResource by lazy { PrintAndReportsStringSupplier(7).invoke() as StringResource }
val Res.string.print_usbDisconnected: StringResource
    get() = string_print_usbDisconnected

private val string_print_usbPermissionRequired: StringResource by lazy { PrintAndReportsStringSupplier(8).invoke() as StringResource }
val Res.string.print_usbPermissionRequired: StringResource
    get() = string_print_usbPermissionRequired

private val string_printerSettings_clearDefaults: StringResource by lazy { PrintAndReportsStringSupplier(9).invoke() as StringResource }
val Res.string.printerSettings_clearDefaults: StringResource
    get() = string_printerSettings_clearDefaults

private val string_printerSettings_defaultPrinter: StringResource by lazy { PrintAndReportsStringSupplier(10).invoke() as StringResource }
val Res.string.printerSettings_defaultPrinter: StringResource
    get() = string_printerSettings_defaultPrinter

private val string_printerSettings_defaultReceipt: StringResource by lazy { PrintAndReportsStringSupplier(12).invoke() as StringResource }
val Res.string.printerSettings_defaultReceipt: StringResource
    get() = string_printerSettings_defaultReceipt

private val string_printerSettings_forget: StringResource by lazy { PrintAndReportsStringSupplier(14).invoke() as StringResource }
val Res.string.printerSettings_forget: StringResource
    get() = string_printerSettings_forget

private val string_printerSettings_forgetAll: StringResource by lazy { PrintAndReportsStringSupplier(15).invoke() as StringResource }
val Res.string.printerSettings_forgetAll: StringResource
    get() = string_printerSettings_forgetAll

private val string_printerSettings_forgetAllConfirmAction: StringResource by lazy { PrintAndReportsStringSupplier(16).invoke() as StringResource }
val Res.string.printerSettings_forgetAllConfirmAction: StringResource
    get() = string_printerSettings_forgetAllConfirmAction

private val string_printerSettings_forgetAllConfirmCancel: StringResource by lazy { PrintAndReportsStringSupplier(17).invoke() as StringResource }
val Res.string.printerSettings_forgetAllConfirmCancel: StringResource
    get() = string_printerSettings_forgetAllConfirmCancel

private val string_printerSettings_forgetAllConfirmMessage: StringResource by lazy { PrintAndReportsStringSupplier(18).invoke() as StringResource }
val Res.string.printerSettings_forgetAllConfirmMessage: StringResource
    get() = string_printerSettings_forgetAllConfirmMessage

private val string_printerSettings_forgetAllConfirmTitle: StringResource by lazy { PrintAndReportsStringSupplier(19).invoke() as StringResource }
val Res.string.printerSettings_forgetAllConfirmTitle: StringResource
    get() = string_printerSettings_forgetAllConfirmTitle

private val string_printerSettings_hideDesktopPrinters: StringResource by lazy { PrintAndReportsStringSupplier(20).invoke() as StringResource }
val Res.string.printerSettings_hideDesktopPrinters: StringResource
    get() = string_printerSettings_hideDesktopPrinters

private val string_printerSettings_interfaceBluetooth: StringResource by lazy { PrintAndReportsStringSupplier(21).invoke() as StringResource }
val Res.string.printerSettings_interfaceBluetooth: StringResource
    get() = string_printerSettings_interfaceBluetooth

private val string_printerSettings_interfaceNetwork: StringResource by lazy { PrintAndReportsStringSupplier(22).invoke() as StringResource }
val Res.string.printerSettings_interfaceNetwork: StringResource
    get() = string_printerSettings_interfaceNetwork

val Res.string.printerSettings_interfaceUsb: StringResource
    get() = StringResources3.signin_error_unknown_title.value as StringResource

val Res.string.printerSettings_noPrinters: StringResource
    get() = StringResources3.settings.value as StringResource

val Res.string.printerSettings_quickPrint: StringResource
    get() = StringResources3.signin_error_uts_new_user_message.value as StringResource

val Res.string.printerSettings_quickPrintSubtext: StringResource
    get() = StringResources3.signin_error_uts_new_user_title.value as StringResource

val Res.string.printerSettings_receipt: StringResource
    get() = StringResources3.signin_mfa_button_text.value as StringResource

val Res.string.printerSettings_receiptAndTickets: StringResource
    get() = StringResources3.signin_mfa_header.value as StringResource

val Res.string.printerSettings_scanForPrinters: StringResource
    get() = StringResources3.signin_mfa_input_placeholder.value as StringResource

val Res.string.printerSettings_title: StringResource
    get() = StringResources3.signin_mfa_no_access_help.value as StringResource

val Res.string.qrCodeAlreadyAssignedToAnotherTicket: StringResource
    get() = StringResources3.settings_clearData_dialogMessage.value as StringResource

val Res.string.qrCodeNotRecognized: StringResource
    get() = StringResources3.signin_mfa_no_access_raise_ticket.value as StringResource

val Res.string.qrCodeScanPrompt: StringResource
    get() = StringResources3.signin_mfa_subtitle.value as StringResource

val Res.string.redeemEventAccessIncompatibleVersionsBody: StringResource
    get() = StringResources3.sortAtoZ.value as StringResource

val Res.string.redeemEventAccessIncompatibleVersionsHelpLink: StringResource
    get() = StringResources3.sortField_firstName.value as StringResource

val Res.string.refund_error_title: StringResource
    get() = StringResources3.sortField_lastName.value as StringResource

val Res.string.refundOrder: StringResource
    get() = StringResources3.settings_boxOffice_autoCheckInTickets.value as StringResource

val Res.string.reload: StringResource
    get() = StringResources3.sortLabel.value as StringResource

val Res.string.reportingGroupsTabLabel: StringResource
    get() = StringResources3.sortZtoA.value as StringResource

val Res.string.reports_error_permission_denied: StringResource
    get() = StringResources3.step2.value as StringResource

val Res.string.reports_error_permission_denied_description: StringResource
    get() = StringResources3.step3.value as StringResource

val Res.string.reports_lastUpdated: StringResource
    get() = StringResources3.stripeManualCardPayment_instructions.value as StringResource

val Res.string.reportsFilterGroupsListMessage: StringResource
    get() = StringResources3.startRunningEvents.value as StringResource

val Res.string.reportsFilterTicketTypesListMessage: StringResource
    get() = StringResources3.step1.value as StringResource

val Res.string.reportsTab: StringResource
    get() = StringResources3.settings_clearData_dialogTitle.value as StringResource

val Res.string.salesTotals_additionalDonations: StringResource
    get() = StringResources3.stripeManualCardPayment_title.value as StringResource

val Res.string.salesTotals_byReportingGroup: StringResource
    get() = StringResources3.stripePayment_completing.value as StringResource

val Res.string.salesTotals_byTicketType: StringResource
    get() = StringResources3.settings_checkInMode.value as StringResource

val Res.string.salesTotals_donations: StringResource
    get() = StringResources3.stripeTerminal_discoverReaders_cancel.value as StringResource

val Res.string.salesTotals_earnings: StringResource
    get() = StringResources3.stripeTerminal_discoverReaders_connecting.value as StringResource

val Res.string.salesTotals_earningsTooltip: StringResource
    get() = StringResources3.stripeTerminal_discoverReaders_connectingSubtitle.value as StringResource

val Res.string.salesTotals_ticketsSold: StringResource
    get() = StringResources3.stripeTerminal_discoverReaders_error.value as StringResource

val Res.string.salesTotals_totalOrders: StringResource
    get() = StringResources3.settings_boxOffice_keepScreenOn.value as StringResource

val Res.string.salesTotals_totalTicketsSold: StringResource
    get() = StringResources3.settings_checkOutMode.value as StringResource

val Res.string.scanAnotherTicket: StringResource
    get() = StringResources3.settings_heading_dontSell.value as StringResource

val Res.string.scanningAppAccessBullet1: StringResource
    get() = StringResources3.settings_heading_system.value as StringResource

val Res.string.scanningAppAccessTitle: StringResource
    get() = StringResources3.settings_title_theme.value as StringResource

val Res.string.scanQrHelpAlertInstruction: StringResource
    get() = StringResources3.settings_logout.value as StringResource

val Res.string.scanQrHelpAlertMessage: StringResource
    get() = StringResources3.settings_description_googleAnalytics.value as StringResource

val Res.string.scanQrHelpAlertTitle: StringResource
    get() = StringResources3.settings_heading_dark.value as StringResource

val Res.string.scanTab: StringResource
    get() = StringResources3.settings_heading_light.value as StringResource

val Res.string.searchAttendeePrompt: StringResource
    get() = StringResources3.signin_mfa_remember_device.value as StringResource

val Res.string.searchCheckInFiltersPlaceholder: StringResource
    get() = StringResources3.settings_boxOffice_autoRefunds.value as StringResource

val Res.string.searchCheckInHistoryPlaceholder: StringResource
    get() = StringResources3.settings_boxOffice_multiScan.value as StringResource

val Res.string.searchEventPlaceholder: StringResource
    get() = StringResources3.settings_boxOffice_requireConfirmation.value as StringResource

val Res.string.searchIconDescription: StringResource
    get() = StringResources3.settings_clearData_dialogCancel.value as StringResource

val Res.string.searchReportFilterPlaceholder: StringResource
    get() = StringResources3.settings_clearData_dialogConfirm.value as StringResource

val Res.string.searchTab: StringResource
    get() = StringResources3.stripeManualCardPayment_change.value as StringResource

val Res.string.searchUsersPlaceholder: StringResource
    get() = StringResources3.stripeManualCardPayment_collect.value as StringResource

val Res.string.seatLocation: StringResource
    get() = StringResources3.stripeManualCardPayment_reader.value as StringResource

val Res.string.secondaryQrPrompt: StringResource
    get() = StringResources3.stripeManualCardPayment_readerConnected.value as StringResource

val Res.string.secondaryQrScanTitle: StringResource
    get() = StringResources3.stripeManualCardPayment_readerSubtitle.value as StringResource

val Res.string.selectEventDateTime: StringResource
    get() = StringResources3.stripeTerminal_discoverReaders_connect.value as StringResource

val Res.string.sell_clearAll: StringResource
    get() = StringResources3.settings_notifications_on.value as StringResource

val Res.string.sell_error_access_code_exhausted: StringResource
    get() = StringResources3.settings_screenTitle_checkInOutSettings.value as StringResource

val Res.string.sell_error_event_date_passed: StringResource
    get() = StringResources3.sortTitle.value as StringResource

val Res.string.sell_error_event_date_passed_description: StringResource
    get() = StringResources3.startBrowsing.value as StringResource

val Res.string.sell_error_event_not_enough_capacity: StringResource
    get() = StringResources3.settings_boxOffice_receiptBehaviour.value as StringResource

val Res.string.sell_error_generic_checkout: StringResource
    get() = StringResources3.settings_pushAnalyticsAgreement.value as StringResource

val Res.string.sell_error_generic_complete_order: StringResource
    get() = StringResources3.receiptType_always.value as StringResource

val Res.string.sell_error_generic_create_order: StringResource
    get() = StringResources3.receiptType_never.value as StringResource

val Res.string.sell_error_generic_save_details: StringResource
    get() = StringResources3.receiptType_ask.value as StringResource

val Res.string.sell_error_generic_setup_payment: StringResource
    get() = StringResources3.settings_notifications_title.value as StringResource

val Res.string.sell_error_generic_summary: StringResource
    get() = StringResources3.settings_pushAnalyticsAgreement_title.value as StringResource

val Res.string.sell_error_generic_tickets: StringResource
    get() = StringResources3.settings_title_version.value as StringResource

val Res.string.sell_error_generic_till_transaction: StringResource
    get() = StringResources3.sectionError_title.value as StringResource

val Res.string.sell_error_maximum_reached: StringResource
    get() = StringResources3.sectionHeader_detailLevel.value as StringResource

val Res.string.sell_error_maximum_reached_generic: StringResource
    get() = StringResources3.sectionHeader_notifications.value as StringResource

val Res.string.sell_error_minimum_not_reached: StringResource
    get() = StringResources3.sellErrorType_addItem.value as StringResource

val Res.string.sell_error_minimum_not_reached_generic: StringResource
    get() = StringResources3.sellItemQuantity.value as StringResource

val Res.string.sell_error_no_terminal: StringResource
    get() = StringResources3.sellScan_title.value as StringResource

val Res.string.sell_error_not_for_sale: StringResource
    get() = StringResources3.sellTab_attendees.value as StringResource

val Res.string.sell_error_not_for_sale_generic: StringResource
    get() = StringResources3.sellTab_items.value as StringResource

val Res.string.sell_error_not_in_multiples: StringResource
    get() = StringResources3.sellType_dollar1.value as StringResource

val Res.string.sell_error_not_in_multiples_generic: StringResource
    get() = StringResources3.sellType_dollar2.value as StringResource

val Res.string.sell_error_package_no_capacity: StringResource
    get() = StringResources3.sellType_dollar5og.value as StringResource

val Res.string.sell_error_package_no_capacity_generic: StringResource
    get() = StringResources3.sellTicketError_title.value as StringResource

val Res.string.sell_error_permission_denied: StringResource
    get() = StringResources3.sellTitle_allowUnmatched.value as StringResource

val Res.string.sell_error_permission_denied_description: StringResource
    get() = StringResources3.sellTitle_search.value as StringResource

val Res.string.sell_error_sales_ended: StringResource
    get() = StringResources3.sellTitle_selectScannerType.value as StringResource

val Res.string.sell_error_sales_ended_at: StringResource
    get() = StringResources3.settings_boxOffice_showOrderField.value as StringResource

val Res.string.sell_error_sales_ended_generic: StringResource
    get() = StringResources3.sorry.value as StringResource

val Res.string.sell_error_sales_not_started: StringResource
    get() = StringResources3.sortBy.value as StringResource

val Res.string.sell_error_sales_not_started_generic: StringResource
    get() = StringResources3.scanCheckOut.value as StringResource

val Res.string.sell_error_settings_link: StringResource
    get() = StringResources3.scanCheckOutDescription.value as StringResource

val Res.string.sell_error_terminal_not_registered: StringResource
    get() = StringResources3.scanCheckOutError.value as StringResource

val Res.string.sell_error_ticket_hidden: StringResource
    get() = StringResources3.sellAddAttendeeError_title.value as StringResource

val Res.string.sell_error_ticket_hidden_generic: StringResource
    get() = StringResources3.sellErrorString17.value as StringResource

val Res.string.sell_error_ticket_no_capacity: StringResource
    get() = StringResources3.sellErrorString18.value as StringResource

val Res.string.sell_error_ticket_no_capacity_generic: StringResource
    get() = StringResources3.sellErrorString19.value as StringResource

val Res.string.sell_error_too_few_tickets: StringResource
    get() = StringResources3.sellErrorString20.value as StringResource

val Res.string.sell_error_too_few_tickets_generic: StringResource
    get() = StringResources3.sellErrorString22.value as StringResource

val Res.string.sell_error_too_many_tickets: StringResource
    get() = StringResources3.sellErrorString24.value as StringResource

val Res.string.sell_error_too_many_tickets_generic: StringResource
    get() = StringResources3.sellErrorString25.value as StringResource

val Res.string.sell_error_unknown: StringResource
    get() = StringResources3.sellErrorString26.value as StringResource

val Res.string.sell_orderHistory: StringResource
    get() = StringResources3.sellErrorString27.value as StringResource

val Res.string.sell_secondary: StringResource
    get() = StringResources3.sellErrorString28.value as StringResource

val Res.string.sell_ticket_requires: StringResource
    get() = StringResources3.sellErrorString29.value as StringResource

val Res.string.sell_tickets: StringResource
    get() = StringResources3.receiptTypeString0.value as StringResource

val Res.string.sellTab: StringResource
    get() = StringResources3.settings_notifications_off.value as StringResource

val Res.string.sendEmail_error: StringResource
    get() = StringResources3.receiptTypeString1.value as StringResource

val Res.string.sendEmail_orderEmailWillBeSetTo: StringResource
    get() = StringResources3.receiptTypeString2.value as StringResource

private val string_sendEmail_send: StringResource by lazy { ReceiptTypeSwitchMap(5).invoke() as StringResource }
val Res.string.sendEmail_send: StringResource
    get() = string_sendEmail_send

private val string_sendEmail_success: StringResource by lazy { ReceiptTypeSwitchMap(7).invoke() as StringResource }
val Res.string.sendEmail_success: StringResource
    get() = string_sendEmail_success

private val string_sendEmail_updateAndSend: StringResource by lazy { ReceiptTypeSwitchMap(19).invoke() as StringResource }
val Res.string.sendEmail_updateAndSend: StringResource
    get() = string_sendEmail_updateAndSend

private val string_settings: StringResource by lazy { StringResourceProvider(1).invoke() as StringResource }
val Res.string.settings: StringResource
    get() = string_settings

private val string_settings_boxOffice_autoCheckInTickets: StringResource by lazy { StringResourceProvider(13).invoke() as StringResource }
val Res.string.settings_boxOffice_autoCheckInTickets: StringResource
    get() = string_settings_boxOffice_autoCheckInTickets

private val string_settings_checkInMode: StringResource by lazy { StringResourceProvider(25).invoke() as StringResource }
val Res.string.settings_checkInMode: StringResource
    get() = string_settings_checkInMode

private val string_settings_clearData_cancel: StringResource by lazy { ReceiptTypeSwitchMap(16).invoke() as StringResource }
val Res.string.settings_clearData_cancel: StringResource
    get() = string_settings_clearData_cancel

private val string_settings_clearData_confirm: StringResource by lazy { ReceiptTypeSwitchMap(27).invoke() as StringResource }
val Res.string.settings_clearData_confirm: StringResource
    get() = string_settings_clearData_confirm

private val string_settings_clearData_dialogMessage: StringResource by lazy { StringResourceProvider(8).invoke() as StringResource }
val Res.string.settings_clearData_dialogMessage: StringResource
    get() = string_settings_clearData_dialogMessage

private val string_settings_clearData_dialogTitle: StringResource by lazy { StringResourceProvider(19).invoke() as StringResource }
val Res.string.settings_clearData_dialogTitle: StringResource
    get() = string_settings_clearData_dialogTitle

private val string_settings_clearEventData_dialogTitle: StringResource by lazy { ReceiptTypeSwitchMap(6).invoke() as StringResource }
val Res.string.settings_clearEventData_dialogTitle: StringResource
    get() = string_settings_clearEventData_dialogTitle

private val string_shareEventAccess: StringResource by lazy { ReceiptTypeSwitchMap(8).invoke() as StringResource }
val Res.string.shareEventAccess: StringResource
    get() = string_shareEventAccess

private val string_shareEventAccessIncompatibleVersionsBodyMiddle: StringResource by lazy { ReceiptTypeSwitchMap(9).invoke() as StringResource }
val Res.string.shareEventAccessIncompatibleVersionsBodyMiddle: StringResource
    get() = string_shareEventAccessIncompatibleVersionsBodyMiddle

private val string_shareEventAccessIncompatibleVersionsBodyPrefix: StringResource by lazy { ReceiptTypeSwitchMap(10).invoke() as StringResource }
val Res.string.shareEventAccessIncompatibleVersionsBodyPrefix: StringResource
    get() = string_shareEventAccessIncompatibleVersionsBodyPrefix

private val string_shareEventAccessIncompatibleVersionsConsoleLink: StringResource by lazy { ReceiptTypeSwitchMap(11).invoke() as StringResource }
val Res.string.shareEventAccessIncompatibleVersionsConsoleLink: StringResource
    get() = string_shareEventAccessIncompatibleVersionsConsoleLink

private val string_shareEventAccessIncompatibleVersionsLearnMoreLink: StringResource by lazy { ReceiptTypeSwitchMap(12).invoke() as StringResource }
val Res.string.shareEventAccessIncompatibleVersionsLearnMoreLink: StringResource
    get() = string_shareEventAccessIncompatibleVersionsLearnMoreLink

private val string_signin_create_an_account_here: StringResource by lazy { ReceiptTypeSwitchMap(13).invoke() as StringResource }
val Res.string.signin_create_an_account_here: StringResource
    get() = string_signin_create_an_account_here

private val string_signin_dont_have_an_account: StringResource by lazy { ReceiptTypeSwitchMap(14).invoke() as StringResource }
val Res.string.signin_dont_have_an_account: StringResource
    get() = string_signin_dont_have_an_account

private val string_signin_error_console_link_label: StringResource by lazy { ReceiptTypeSwitchMap(15).invoke() as StringResource }
val Res.string.signin_error_console_link_label: StringResource
    get() = string_signin_error_console_link_label

private val string_signin_error_exceeded_quota_limit_message: StringResource by lazy { ReceiptTypeSwitchMap(17).invoke() as StringResource }
val Res.string.signin_error_exceeded_quota_limit_message: StringResource
    get() = string_signin_error_exceeded_quota_limit_message

private val string_signin_error_exceeded_quota_limit_title: StringResource by lazy { ReceiptTypeSwitchMap(18).invoke() as StringResource }
val Res.string.signin_error_exceeded_quota_limit_title: StringResource
    get() = string_signin_error_exceeded_quota_limit_title

private val string_signin_error_incomplete_signup_message: StringResource by lazy { ReceiptTypeSwitchMap(20).invoke() as StringResource }
val Res.string.signin_error_incomplete_signup_message: StringResource
    get() = string_signin_error_incomplete_signup_message

private val string_signin_error_incomplete_signup_title: StringResource by lazy { ReceiptTypeSwitchMap(21).invoke() as StringResource }
val Res.string.signin_error_incomplete_signup_title: StringResource
    get() = string_signin_error_incomplete_signup_title

private val string_signin_error_invalid_2fa_code: StringResource by lazy { ReceiptTypeSwitchMap(22).invoke() as StringResource }
val Res.string.signin_error_invalid_2fa_code: StringResource
    get() = string_signin_error_invalid_2fa_code

private val string_signin_error_login_incorrect_link_label: StringResource by lazy { ReceiptTypeSwitchMap(23).invoke() as StringResource }
val Res.string.signin_error_login_incorrect_link_label: StringResource
    get() = string_signin_error_login_incorrect_link_label

private val string_signin_error_login_incorrect_message: StringResource by lazy { ReceiptTypeSwitchMap(24).invoke() as StringResource }
val Res.string.signin_error_login_incorrect_message: StringResource
    get() = string_signin_error_login_incorrect_message

private val string_signin_error_login_incorrect_title: StringResource by lazy { ReceiptTypeSwitchMap(25).invoke() as StringResource }
val Res.string.signin_error_login_incorrect_title: StringResource
    get() = string_signin_error_login_incorrect_title

private val string_signin_error_session_expired_message: StringResource by lazy { ReceiptTypeSwitchMap(26).invoke() as StringResource }
val Res.string.signin_error_session_expired_message: StringResource
    get() = string_signin_error_session_expired_message

private val string_signin_error_session_expired_title: StringResource by lazy { ReceiptTypeSwitchMap(28).invoke() as StringResource }
val Res.string.signin_error_session_expired_title: StringResource
    get() = string_signin_error_session_expired_title

private val string_signin_error_unknown_message: StringResource by lazy { ReceiptTypeSwitchMap(29).invoke() as StringResource }
val Res.string.signin_error_unknown_message: StringResource
    get() = string_signin_error_unknown_message

private val string_signin_error_unknown_title: StringResource by lazy { StringResourceProvider(0).invoke() as StringResource }
val Res.string.signin_error_unknown_title: StringResource
    get() = string_signin_error_unknown_title

private val string_signin_error_uts_new_user_message: StringResource by lazy { StringResourceProvider(2).invoke() as StringResource }
val Res.string.signin_error_uts_new_user_message: StringResource
    get() = string_signin_error_uts_new_user_message

private val string_signin_error_uts_new_user_title: StringResource by lazy { StringResourceProvider(3).invoke() as StringResource }
val Res.string.signin_error_uts_new_user_title: StringResource
    get() = string_signin_error_uts_new_user_title

private val string_signin_mfa_button_text: StringResource by lazy { StringResourceProvider(4).invoke() as StringResource }
val Res.string.signin_mfa_button_text: StringResource
    get() = string_signin_mfa_button_text

private val string_signin_mfa_header: StringResource by lazy { StringResourceProvider(5).invoke() as StringResource }
val Res.string.signin_mfa_header: StringResource
    get() = string_signin_mfa_header

private val string_signin_mfa_input_placeholder: StringResource by lazy { StringResourceProvider(6).invoke() as StringResource }
val Res.string.signin_mfa_input_placeholder: StringResource
    get() = string_signin_mfa_input_placeholder

private val string_signin_mfa_no_access_help: StringResource by lazy { StringResourceProvider(7).invoke() as StringResource }
val Res.string.signin_mfa_no_access_help: StringResource
    get() = string_signin_mfa_no_access_help

private val string_signin_mfa_no_access_raise_ticket: StringResource by lazy { StringResourceProvider(9).invoke() as StringResource }
val Res.string.signin_mfa_no_access_raise_ticket: StringResource
    get() = string_signin_mfa_no_access_raise_ticket

private val string_signin_mfa_subtitle: StringResource by lazy { StringResourceProvider(10).invoke() as StringResource }
val Res.string.signin_mfa_subtitle: StringResource
    get() = string_signin_mfa_subtitle

private val string_sortAtoZ: StringResource by lazy { StringResourceProvider(11).invoke() as StringResource }
val Res.string.sortAtoZ: StringResource
    get() = string_sortAtoZ

private val string_sortField_firstName: StringResource by lazy { StringResourceProvider(12).invoke() as StringResource }
val Res.string.sortField_firstName: StringResource
    get() = string_sortField_firstName

private val string_sortField_lastName: StringResource by lazy { StringResourceProvider(14).invoke() as StringResource }
val Res.string.sortField_lastName: StringResource
    get() = string_sortField_lastName

private val string_sortLabel: StringResource by lazy { StringResourceProvider(15).invoke() as StringResource }
val Res.string.sortLabel: StringResource
    get() = string_sortLabel

private val string_sortZtoA: StringResource by lazy { StringResourceProvider(16).invoke() as StringResource }
val Res.string.sortZtoA: StringResource
    get() = string_sortZtoA

private val string_startRunningEvents: StringResource by lazy { StringResourceProvider(17).invoke() as StringResource }
val Res.string.startRunningEvents: StringResource
    get() = string_startRunningEvents

private val string_step1: StringResource by lazy { StringResourceProvider(18).invoke() as StringResource }
val Res.string.step1: StringResource
    get() = string_step1

private val string_step2: StringResource by lazy { StringResourceProvider(20).invoke() as StringResource }
val Res.string.step2: StringResource
    get() = string_step2

private val string_step3: StringResource by lazy { StringResourceProvider(21).invoke() as StringResource }
val Res.string.step3: StringResource
    get() = string_step3

private val string_stripeManualCardPayment_instructions: StringResource by lazy { StringResourceProvider(22).invoke() as StringResource }
val Res.string.stripeManualCardPayment_instructions: StringResource
    get() = string_stripeManualCardPayment_instructions

private val string_stripeManualCardPayment_title: StringResource by lazy { StringResourceProvider(23).invoke() as StringResource }
val Res.string.stripeManualCardPayment_title: StringResource
    get() = string_stripeManualCardPayment_title

private val string_stripePayment_completing: StringResource by lazy { StringResourceProvider(24).invoke() as StringResource }
val Res.string.stripePayment_completing: StringResource
    get() = string_stripePayment_completing

private val string_stripeTerminal_discoverReaders_cancel: StringResource by lazy { StringResourceProvider(26).invoke() as StringResource }
val Res.string.stripeTerminal_discoverReaders_cancel: StringResource
    get() = string_stripeTerminal_discoverReaders_cancel

private val string_stripeTerminal_discoverReaders_connecting: StringResource by lazy { StringResourceProvider(27).invoke() as StringResource }
val Res.string.stripeTerminal_discoverReaders_connecting: StringResource
    get() = string_stripeTerminal_discoverReaders_connecting

private val string_stripeTerminal_discoverReaders_connectingSubtitle: StringResource by lazy { StringResourceProvider(28).invoke() as StringResource }
val Res.string.stripeTerminal_discoverReaders_connectingSubtitle: StringResource
    get() = string_stripeTerminal_discoverReaders_connectingSubtitle

private val string_stripeTerminal_discoverReaders_error: StringResource by lazy { StringResourceProvider(29).invoke() as StringResource }
val Res.string.stripeTerminal_discoverReaders_error: StringResource
    get() = string_stripeTerminal_discoverReaders_error

private val string_synced: StringResource by lazy { StringResourceFactory(23).invoke() as StringResource }
val Res.string.synced: StringResource
    get() = string_synced

private val string_syncRetryButton: StringResource by lazy { StringResourceFactory(11).invoke() as StringResource }
val Res.string.syncRetryButton: StringResource
    get() = string_syncRetryButton

private val string_tapToReloadQrCode: StringResource by lazy { StringResourceFactory2(5).invoke() as StringResource }
val Res.string.tapToReloadQrCode: StringResource
    get() = string_tapToReloadQrCode

private val string_ticket_donation: StringResource by lazy { StringResourceFactory(2).invoke() as StringResource }
val Res.string.ticket_donation: StringResource
    get() = string_ticket_donation

private val string_ticketAlreadyAssociatedWithDifferentQr: StringResource by lazy { StringResourceFactory2(17).invoke() as StringResource }
val Res.string.ticketAlreadyAssociatedWithDifferentQr: StringResource
    get() = string_ticketAlreadyAssociatedWithDifferentQr

private val string_ticketAlreadyCheckedIn: StringResource by lazy { StringResourceFactory2(29).invoke() as StringResource }
val Res.string.ticketAlreadyCheckedIn: StringResource
    get() = string_ticketAlreadyCheckedIn

private val string_ticketCard_salesEnded: StringResource by lazy { StringResourceFactory(7).invoke() as StringResource }
val Res.string.ticketCard_salesEnded: StringResource
    get() = string_ticketCard_salesEnded

private val string_ticketCard_salesStartAfterSellOut: StringResource by lazy { StringResourceFactory(18).invoke() as StringResource }
val Res.string.ticketCard_salesStartAfterSellOut: StringResource
    get() = string_ticketCard_salesStartAfterSellOut

private val string_ticketCard_salesStartAt: StringResource by lazy { StringResourceFactory(29).invoke() as StringResource }
val Res.string.ticketCard_salesStartAt: StringResource
    get() = string_ticketCard_salesStartAt

private val string_ticketCard_soldOut: StringResource by lazy { StringResourceFactory2(10).invoke() as StringResource }
val Res.string.ticketCard_soldOut: StringResource
    get() = string_ticketCard_soldOut

private val string_ticketPriceSelection_add: StringResource by lazy { StringResourceFactory2(21).invoke() as StringResource }
val Res.string.ticketPriceSelection_add: StringResource
    get() = string_ticketPriceSelection_add

private val string_ticketsNotSelectedForCheckIn: StringResource by lazy { StringResourceFactory(3).invoke() as StringResource }
val Res.string.ticketsNotSelectedForCheckIn: StringResource
    get() = string_ticketsNotSelectedForCheckIn

private val string_ticketsTabLabel: StringResource by lazy { StringResourceFactory(4).invoke() as StringResource }
val Res.string.ticketsTabLabel: StringResource
    get() = string_ticketsTabLabel

private val string_ticketTypesTabLabel: StringResource by lazy { StringResourceFactory(1).invoke() as StringResource }
val Res.string.ticketTypesTabLabel: StringResource
    get() = string_ticketTypesTabLabel

private val string_ticketTypeUnauthorizedHeader: StringResource by lazy { StringResourceFactory(0).invoke() as StringResource }
val Res.string.ticketTypeUnauthorizedHeader: StringResource
    get() = string_ticketTypeUnauthorizedHeader

private val string_tillPayment_error_incomplete: StringResource by lazy { StringResourceFactory(5).invoke() as StringResource }
val Res.string.tillPayment_error_incomplete: StringResource
    get() = string_tillPayment_error_incomplete

private val string_tillPayment_error_network: StringResource by lazy { StringResourceFactory(6).invoke() as StringResource }
val Res.string.tillPayment_error_network: StringResource
    get() = string_tillPayment_error_network

private val string_tillPayment_error_not_found: StringResource by lazy { StringResourceFactory(8).invoke() as StringResource }
val Res.string.tillPayment_error_not_found: StringResource
    get() = string_tillPayment_error_not_found

private val string_tillPayment_error_timeout: StringResource by lazy { StringResourceFactory(9).invoke() as StringResource }
val Res.string.tillPayment_error_timeout: StringResource
    get() = string_tillPayment_error_timeout

private val string_tillPayment_goBack: StringResource by lazy { StringResourceFactory(10).invoke() as StringResource }
val Res.string.tillPayment_goBack: StringResource
    get() = string_tillPayment_goBack

private val string_tillPayment_instructions: StringResource by lazy { StringResourceFactory(12).invoke() as StringResource }
val Res.string.tillPayment_instructions: StringResource
    get() = string_tillPayment_instructions

private val string_tillPayment_title: StringResource by lazy { StringResourceFactory(13).invoke() as StringResource }
val Res.string.tillPayment_title: StringResource
    get() = string_tillPayment_title

private val string_tillRefund_complete_emailSent: StringResource by lazy { StringResourceFactory(14).invoke() as StringResource }
val Res.string.tillRefund_complete_emailSent: StringResource
    get() = string_tillRefund_complete_emailSent

private val string_tillRefund_complete_title: StringResource by lazy { StringResourceFactory(15).invoke() as StringResource }
val Res.string.tillRefund_complete_title: StringResource
    get() = string_tillRefund_complete_title

private val string_tillRefund_connecting: StringResource by lazy { StringResourceFactory(16).invoke() as StringResource }
val Res.string.tillRefund_connecting: StringResource
    get() = string_tillRefund_connecting

private val string_tillRefund_error_failed: StringResource by lazy { StringResourceFactory(17).invoke() as StringResource }
val Res.string.tillRefund_error_failed: StringResource
    get() = string_tillRefund_error_failed

private val string_tillRefund_error_incomplete: StringResource by lazy { StringResourceFactory(19).invoke() as StringResource }
val Res.string.tillRefund_error_incomplete: StringResource
    get() = string_tillRefund_error_incomplete

private val string_tillRefund_error_network: StringResource by lazy { StringResourceFactory(20).invoke() as StringResource }
val Res.string.tillRefund_error_network: StringResource
    get() = string_tillRefund_error_network

private val string_tillRefund_error_not_found: StringResource by lazy { StringResourceFactory(21).invoke() as StringResource }
val Res.string.tillRefund_error_not_found: StringResource
    get() = string_tillRefund_error_not_found

private val string_tillRefund_error_timeout: StringResource by lazy { StringResourceFactory(22).invoke() as StringResource }
val Res.string.tillRefund_error_timeout: StringResource
    get() = string_tillRefund_error_timeout

private val string_tillRefund_instructions: StringResource by lazy { StringResourceFactory(24).invoke() as StringResource }
val Res.string.tillRefund_instructions: StringResource
    get() = string_tillRefund_instructions

private val string_tillRefund_retry: StringResource by lazy { StringResourceFactory(25).invoke() as StringResource }
val Res.string.tillRefund_retry: StringResource
    get() = string_tillRefund_retry

private val string_tillRefund_title: StringResource by lazy { StringResourceFactory(26).invoke() as StringResource }
val Res.string.tillRefund_title: StringResource
    get() = string_tillRefund_title

private val string_tillTerminal_connectButton: StringResource by lazy { StringResourceFactory(27).invoke() as StringResource }
val Res.string.tillTerminal_connectButton: StringResource
    get() = string_tillTerminal_connectButton

private val string_tillTerminal_connectedTo: StringResource by lazy { StringResourceFactory(28).invoke() as StringResource }
val Res.string.tillTerminal_connectedTo: StringResource
    get() = string_tillTerminal_connectedTo

private val string_tillTerminal_disconnectButton: StringResource by lazy { StringResourceFactory2(0).invoke() as StringResource }
val Res.string.tillTerminal_disconnectButton: StringResource
    get() = string_tillTerminal_disconnectButton

private val string_tillTerminal_disconnectConfirmMessage: StringResource by lazy { StringResourceFactory2(1).invoke() as StringResource }
val Res.string.tillTerminal_disconnectConfirmMessage: StringResource
    get() = string_tillTerminal_disconnectConfirmMessage

private val string_tillTerminal_disconnectConfirmTitle: StringResource by lazy { StringResourceFactory2(2).invoke() as StringResource }
val Res.string.tillTerminal_disconnectConfirmTitle: StringResource
    get() = string_tillTerminal_disconnectConfirmTitle

private val string_tillTerminal_enterManually: StringResource by lazy { StringResourceFactory2(3).invoke() as StringResource }
val Res.string.tillTerminal_enterManually: StringResource
    get() = string_tillTerminal_enterManually

private val string_tillTerminal_errorApi: StringResource by lazy { StringResourceFactory2(4).invoke() as StringResource }
val Res.string.tillTerminal_errorApi: StringResource
    get() = string_tillTerminal_errorApi

private val string_tillTerminal_errorInvalidQr: StringResource by lazy { StringResourceFactory2(6).invoke() as StringResource }
val Res.string.tillTerminal_errorInvalidQr: StringResource
    get() = string_tillTerminal_errorInvalidQr

private val string_tillTerminal_errorInvalidTerminal: StringResource by lazy { StringResourceFactory2(7).invoke() as StringResource }
val Res.string.tillTerminal_errorInvalidTerminal: StringResource
    get() = string_tillTerminal_errorInvalidTerminal

private val string_tillTerminal_errorNetwork: StringResource by lazy { StringResourceFactory2(8).invoke() as StringResource }
val Res.string.tillTerminal_errorNetwork: StringResource
    get() = string_tillTerminal_errorNetwork

private val string_tillTerminal_scanPrompt: StringResource by lazy { StringResourceFactory2(9).invoke() as StringResource }
val Res.string.tillTerminal_scanPrompt: StringResource
    get() = string_tillTerminal_scanPrompt

private val string_tillTerminal_successTitle: StringResource by lazy { StringResourceFactory2(11).invoke() as StringResource }
val Res.string.tillTerminal_successTitle: StringResource
    get() = string_tillTerminal_successTitle

private val string_tillTerminal_terminalIdLabel: StringResource by lazy { StringResourceFactory2(12).invoke() as StringResource }
val Res.string.tillTerminal_terminalIdLabel: StringResource
    get() = string_tillTerminal_terminalIdLabel

private val string_tillTerminal_terminalIdRequired: StringResource by lazy { StringResourceFactory2(13).invoke() as StringResource }
val Res.string.tillTerminal_terminalIdRequired: StringResource
    get() = string_tillTerminal_terminalIdRequired

private val string_tillTerminal_title: StringResource by lazy { StringResourceFactory2(14).invoke() as StringResource }
val Res.string.tillTerminal_title: StringResource
    get() = string_tillTerminal_title

private val string_tillTerminal_tryAgainButton: StringResource by lazy { StringResourceFactory2(15).invoke() as StringResource }
val Res.string.tillTerminal_tryAgainButton: StringResource
    get() = string_tillTerminal_tryAgainButton

private val string_trayIconDescription: StringResource by lazy { StringResourceFactory2(16).invoke() as StringResource }
val Res.string.trayIconDescription: StringResource
    get() = string_trayIconDescription

private val string_tryAgain: StringResource by lazy { StringResourceFactory2(18).invoke() as StringResource }
val Res.string.tryAgain: StringResource
    get() = string_tryAgain

private val string_update_available_default_message: StringResource by lazy { StringResourceFactory2(19).invoke() as StringResource }
val Res.string.update_available_default_message: StringResource
    get() = string_update_available_default_message

private val string_update_available_title: StringResource by lazy { StringResourceFactory2(20).invoke() as StringResource }
val Res.string.update_available_title: StringResource
    get() = string_update_available_title

private val string_update_later_button: StringResource by lazy { StringResourceFactory2(22).invoke() as StringResource }
val Res.string.update_later_button: StringResource
    get() = string_update_later_button

private val string_update_now_button: StringResource by lazy { StringResourceFactory2(23).invoke() as StringResource }
val Res.string.update_now_button: StringResource
    get() = string_update_now_button

private val string_version: StringResource by lazy { StringResourceFactory2(24).invoke() as StringResource }
val Res.string.version: StringResource
    get() = string_version

private val string_viewLog: StringResource by lazy { StringResourceFactory2(25).invoke() as StringResource }
val Res.string.viewLog: StringResource
    get() = string_viewLog

private val string_viewOrder: StringResource by lazy { StringResourceFactory2(26).invoke() as StringResource }
val Res.string.viewOrder: StringResource
    get() = string_viewOrder

private val string_viewOrderDetails: StringResource by lazy { StringResourceFactory2(27).invoke() as StringResource }
val Res.string.viewOrderDetails: StringResource
    get() = string_viewOrderDetails

private val string_warningDescription: StringResource by lazy { StringResourceFactory2(28).invoke() as StringResource }
val Res.string.warningDescription: StringResource
    get() = string_warningDescription
