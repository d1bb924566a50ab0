// Accessors for the resource names callers use that the first commit's resource factories lack.
// A name that is an existing key under another name points at that key's entry; every other name
// has its own entry appended to strings.commonMain.cvr (offset and length below) or its own drawable.
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.ixrirel.hosts.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val STRINGS = "composeResources/com.ixrirel.hosts.resources/values/strings.commonMain.cvr"

private fun appended(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, setOf(ResourceItem(emptySet(), STRINGS, offset, size)))

private fun drawable(name: String) = DrawableResource(
    "drawable:$name", setOf(ResourceItem(emptySet(), "composeResources/com.ixrirel.hosts.resources/drawable/$name.xml", -1L, -1L))
)

private val appended_action_label: StringResource by lazy { appended("action_label", 39451L, 36L) }
val Res.string.action_label: StringResource
    get() = appended_action_label

private val appended_action_processing: StringResource by lazy { appended("action_processing", 39488L, 49L) }
val Res.string.action_processing: StringResource
    get() = appended_action_processing

private val appended_actions_sell: StringResource by lazy { appended("actions_sell", 39538L, 36L) }
val Res.string.actions_sell: StringResource
    get() = appended_actions_sell

private val appended_addSelection: StringResource by lazy { appended("addSelection", 39575L, 40L) }
val Res.string.addSelection: StringResource
    get() = appended_addSelection

private val appended_add_attendees_event: StringResource by lazy { appended("add_attendees_event", 39616L, 55L) }
val Res.string.add_attendees_event: StringResource
    get() = appended_add_attendees_event

private val appended_add_ticket: StringResource by lazy { appended("add_ticket", 39672L, 34L) }
val Res.string.add_ticket: StringResource
    get() = appended_add_ticket

private val appended_amountDue: StringResource by lazy { appended("amountDue", 39707L, 33L) }
val Res.string.amountDue: StringResource
    get() = appended_amountDue

private val appended_amountTendered: StringResource by lazy { appended("amountTendered", 39741L, 42L) }
val Res.string.amountTendered: StringResource
    get() = appended_amountTendered

private val appended_arrivedState: StringResource by lazy { appended("arrivedState", 39784L, 32L) }
val Res.string.arrivedState: StringResource
    get() = appended_arrivedState

private val appended_attendee_history: StringResource by lazy { appended("attendee_history", 39817L, 48L) }
val Res.string.attendee_history: StringResource
    get() = appended_attendee_history

private val appended_attendee_import_check_in_mode: StringResource by lazy { appended("attendee_import_check_in_mode", 39866L, 77L) }
val Res.string.attendee_import_check_in_mode: StringResource
    get() = appended_attendee_import_check_in_mode

private val appended_available_printers: StringResource by lazy { appended("available_printers", 39944L, 50L) }
val Res.string.available_printers: StringResource
    get() = appended_available_printers

private val appended_available_printers_hint: StringResource by lazy { appended("available_printers_hint", 39995L, 63L) }
val Res.string.available_printers_hint: StringResource
    get() = appended_available_printers_hint

private val appended_back: StringResource by lazy { appended("back", 40059L, 20L) }
val Res.string.back: StringResource
    get() = appended_back

private val appended_battery_life: StringResource by lazy { appended("battery_life", 40080L, 36L) }
val Res.string.battery_life: StringResource
    get() = appended_battery_life

private val appended_before_you_can_start: StringResource by lazy { appended("before_you_can_start", 40117L, 56L) }
val Res.string.before_you_can_start: StringResource
    get() = appended_before_you_can_start

private val appended_bluetooth_permission_description: StringResource by lazy { appended("bluetooth_permission_description", 40174L, 84L) }
val Res.string.bluetooth_permission_description: StringResource
    get() = appended_bluetooth_permission_description

private val appended_bluetooth_permission_title: StringResource by lazy { appended("bluetooth_permission_title", 40259L, 70L) }
val Res.string.bluetooth_permission_title: StringResource
    get() = appended_bluetooth_permission_title

private val appended_changeDue: StringResource by lazy { appended("changeDue", 40330L, 33L) }
val Res.string.changeDue: StringResource
    get() = appended_changeDue

private val appended_charge: StringResource by lazy { appended("charge", 40364L, 30L) }
val Res.string.charge: StringResource
    get() = appended_charge

private val appended_check_in_secondary_button_title: StringResource by lazy { appended("check_in_secondary_button_title", 40395L, 83L) }
val Res.string.check_in_secondary_button_title: StringResource
    get() = appended_check_in_secondary_button_title

private val appended_check_out_secondary_button_title: StringResource by lazy { appended("check_out_secondary_button_title", 40479L, 84L) }
val Res.string.check_out_secondary_button_title: StringResource
    get() = appended_check_out_secondary_button_title

private val appended_close: StringResource by lazy { appended("close", 40564L, 21L) }
val Res.string.close: StringResource
    get() = appended_close

private val appended_confirm: StringResource by lazy { appended("confirm", 40586L, 27L) }
val Res.string.confirm: StringResource
    get() = appended_confirm

private val appended_confirm_dialog_confirm: StringResource by lazy { appended("confirm_dialog_confirm", 40614L, 62L) }
val Res.string.confirm_dialog_confirm: StringResource
    get() = appended_confirm_dialog_confirm

private val appended_confirm_dialog_dismiss: StringResource by lazy { appended("confirm_dialog_dismiss", 40677L, 62L) }
val Res.string.confirm_dialog_dismiss: StringResource
    get() = appended_confirm_dialog_dismiss

private val appended_confirm_dialog_message: StringResource by lazy { appended("confirm_dialog_message", 40740L, 62L) }
val Res.string.confirm_dialog_message: StringResource
    get() = appended_confirm_dialog_message

private val appended_confirm_dialog_title: StringResource by lazy { appended("confirm_dialog_title", 40803L, 56L) }
val Res.string.confirm_dialog_title: StringResource
    get() = appended_confirm_dialog_title

private val appended_connect: StringResource by lazy { appended("connect", 40860L, 27L) }
val Res.string.connect: StringResource
    get() = appended_connect

private val appended_connection: StringResource by lazy { appended("connection", 40888L, 34L) }
val Res.string.connection: StringResource
    get() = appended_connection

private val appended_console_tag_line: StringResource by lazy { appended("console_tag_line", 40923L, 48L) }
val Res.string.console_tag_line: StringResource
    get() = appended_console_tag_line

private val appended_contribute_to_collection: StringResource by lazy { appended("contribute_to_collection", 40972L, 64L) }
val Res.string.contribute_to_collection: StringResource
    get() = appended_contribute_to_collection

private val appended_copy_credit_note_link: StringResource by lazy { appended("copy_credit_note_link", 41037L, 57L) }
val Res.string.copy_credit_note_link: StringResource
    get() = appended_copy_credit_note_link

private val appended_copy_released_credit_note_link: StringResource by lazy { appended("copy_released_credit_note_link", 41095L, 78L) }
val Res.string.copy_released_credit_note_link: StringResource
    get() = appended_copy_released_credit_note_link

private val appended_credit_note_created_message: StringResource by lazy { appended("credit_note_created_message", 41174L, 71L) }
val Res.string.credit_note_created_message: StringResource
    get() = appended_credit_note_created_message

private val appended_credit_note_created_title: StringResource by lazy { appended("credit_note_created_title", 41246L, 69L) }
val Res.string.credit_note_created_title: StringResource
    get() = appended_credit_note_created_title

private val appended_credit_note_released_message: StringResource by lazy { appended("credit_note_released_message", 41316L, 76L) }
val Res.string.credit_note_released_message: StringResource
    get() = appended_credit_note_released_message

private val appended_credit_note_released_title: StringResource by lazy { appended("credit_note_released_title", 41393L, 70L) }
val Res.string.credit_note_released_title: StringResource
    get() = appended_credit_note_released_title

private val appended_dark_button_active_label: StringResource by lazy { appended("dark_button_active_label", 41464L, 64L) }
val Res.string.dark_button_active_label: StringResource
    get() = appended_dark_button_active_label

private val appended_dark_button_inactive_label: StringResource by lazy { appended("dark_button_inactive_label", 41529L, 70L) }
val Res.string.dark_button_inactive_label: StringResource
    get() = appended_dark_button_inactive_label

private val appended_default_option_description: StringResource by lazy { appended("default_option_description", 41600L, 70L) }
val Res.string.default_option_description: StringResource
    get() = appended_default_option_description

private val appended_default_option_title: StringResource by lazy { appended("default_option_title", 41671L, 56L) }
val Res.string.default_option_title: StringResource
    get() = appended_default_option_title

private val appended_device_label_cash_methods: StringResource by lazy { appended("device_label_cash_methods", 41728L, 69L) }
val Res.string.device_label_cash_methods: StringResource
    get() = appended_device_label_cash_methods

private val appended_device_label_error: StringResource by lazy { appended("device_label_error", 41798L, 50L) }
val Res.string.device_label_error: StringResource
    get() = appended_device_label_error

private val appended_device_label_fatal: StringResource by lazy { appended("device_label_fatal", 41849L, 50L) }
val Res.string.device_label_fatal: StringResource
    get() = appended_device_label_fatal

private val appended_device_label_info: StringResource by lazy { appended("device_label_info", 41900L, 49L) }
val Res.string.device_label_info: StringResource
    get() = appended_device_label_info

private val appended_device_label_name: StringResource by lazy { appended("device_label_name", 41950L, 49L) }
val Res.string.device_label_name: StringResource
    get() = appended_device_label_name

private val appended_device_label_offline_methods: StringResource by lazy { appended("device_label_offline_methods", 42000L, 76L) }
val Res.string.device_label_offline_methods: StringResource
    get() = appended_device_label_offline_methods

private val appended_device_label_refund_amount: StringResource by lazy { appended("device_label_refund_amount", 42077L, 70L) }
val Res.string.device_label_refund_amount: StringResource
    get() = appended_device_label_refund_amount

private val appended_device_label_refund_pending_count: StringResource by lazy { appended("device_label_refund_pending_count", 42148L, 85L) }
val Res.string.device_label_refund_pending_count: StringResource
    get() = appended_device_label_refund_pending_count

private val appended_device_last_data_pull: StringResource by lazy { appended("device_last_data_pull", 42234L, 57L) }
val Res.string.device_last_data_pull: StringResource
    get() = appended_device_last_data_pull

private val appended_device_status_label: StringResource by lazy { appended("device_status_label", 42292L, 55L) }
val Res.string.device_status_label: StringResource
    get() = appended_device_status_label

private val appended_edit_payment_method: StringResource by lazy { appended("edit_payment_method", 42348L, 55L) }
val Res.string.edit_payment_method: StringResource
    get() = appended_edit_payment_method

private val appended_empty_list_message: StringResource by lazy { appended("empty_list_message", 42404L, 50L) }
val Res.string.empty_list_message: StringResource
    get() = appended_empty_list_message

private val appended_error_help_first: StringResource by lazy { appended("error_help_first", 42455L, 48L) }
val Res.string.error_help_first: StringResource
    get() = appended_error_help_first

private val appended_error_help_second: StringResource by lazy { appended("error_help_second", 42504L, 49L) }
val Res.string.error_help_second: StringResource
    get() = appended_error_help_second

private val appended_error_title: StringResource by lazy { appended("error_title", 42554L, 35L) }
val Res.string.error_title: StringResource
    get() = appended_error_title

private val appended_errors_ticket_quantity_invalid: StringResource by lazy { appended("errors_ticket_quantity_invalid", 42590L, 78L) }
val Res.string.errors_ticket_quantity_invalid: StringResource
    get() = appended_errors_ticket_quantity_invalid

private val appended_event: StringResource by lazy { appended("event", 42669L, 21L) }
val Res.string.event: StringResource
    get() = appended_event

private val appended_event_ended_button_title: StringResource by lazy { appended("event_ended_button_title", 42691L, 64L) }
val Res.string.event_ended_button_title: StringResource
    get() = appended_event_ended_button_title

private val appended_event_filter_admin: StringResource by lazy { appended("event_filter_admin", 42756L, 50L) }
val Res.string.event_filter_admin: StringResource
    get() = appended_event_filter_admin

private val appended_events: StringResource by lazy { appended("events", 42807L, 22L) }
val Res.string.events: StringResource
    get() = appended_events

private val appended_excluded_ticket_type: StringResource by lazy { appended("excluded_ticket_type", 42830L, 56L) }
val Res.string.excluded_ticket_type: StringResource
    get() = appended_excluded_ticket_type

private val appended_filter: StringResource by lazy { appended("filter", 42887L, 22L) }
val Res.string.filter: StringResource
    get() = appended_filter

private val appended_footer_site_link: StringResource by lazy { appended("footer_site_link", 42910L, 48L) }
val Res.string.footer_site_link: StringResource
    get() = appended_footer_site_link

private val appended_footer_suffix: StringResource by lazy { appended("footer_suffix", 42959L, 41L) }
val Res.string.footer_suffix: StringResource
    get() = appended_footer_suffix

private val appended_footer_support_link: StringResource by lazy { appended("footer_support_link", 43001L, 55L) }
val Res.string.footer_support_link: StringResource
    get() = appended_footer_support_link

private val appended_footer_text: StringResource by lazy { appended("footer_text", 43057L, 27L) }
val Res.string.footer_text: StringResource
    get() = appended_footer_text

private val appended_form_field_label: StringResource by lazy { appended("form_field_label", 43085L, 48L) }
val Res.string.form_field_label: StringResource
    get() = appended_form_field_label

private val appended_help_article_link_text: StringResource by lazy { appended("help_article_link_text", 43134L, 54L) }
val Res.string.help_article_link_text: StringResource
    get() = appended_help_article_link_text

private val appended_host_check_in_close: StringResource by lazy { appended("host_check_in_close", 43189L, 55L) }
val Res.string.host_check_in_close: StringResource
    get() = appended_host_check_in_close

private val appended_host_tickets: StringResource by lazy { appended("host_tickets", 43245L, 36L) }
val Res.string.host_tickets: StringResource
    get() = appended_host_tickets

private val appended_hug_to_oppose: StringResource by lazy { appended("hug_to_oppose", 43282L, 61L) }
val Res.string.hug_to_oppose: StringResource
    get() = appended_hug_to_oppose

private val appended_included_items: StringResource by lazy { appended("included_items", 43344L, 42L) }
val Res.string.included_items: StringResource
    get() = appended_included_items

private val appended_included_ticket_type: StringResource by lazy { appended("included_ticket_type", 43387L, 56L) }
val Res.string.included_ticket_type: StringResource
    get() = appended_included_ticket_type

private val appended_install_on_your_scanner: StringResource by lazy { appended("install_on_your_scanner", 43444L, 63L) }
val Res.string.install_on_your_scanner: StringResource
    get() = appended_install_on_your_scanner

private val appended_invalidTicketOrQrCode: StringResource by lazy { appended("invalidTicketOrQrCode", 43508L, 65L) }
val Res.string.invalidTicketOrQrCode: StringResource
    get() = appended_invalidTicketOrQrCode

private val appended_items_count: StringResource by lazy { appended("items_count", 43574L, 35L) }
val Res.string.items_count: StringResource
    get() = appended_items_count

private val appended_label: StringResource by lazy { appended("label", 43610L, 21L) }
val Res.string.label: StringResource
    get() = appended_label

private val appended_load_error_description: StringResource by lazy { appended("load_error_description", 43632L, 62L) }
val Res.string.load_error_description: StringResource
    get() = appended_load_error_description

private val appended_load_error_title: StringResource by lazy { appended("load_error_title", 43695L, 48L) }
val Res.string.load_error_title: StringResource
    get() = appended_load_error_title

private val appended_location_permission_description: StringResource by lazy { appended("location_permission_description", 43744L, 83L) }
val Res.string.location_permission_description: StringResource
    get() = appended_location_permission_description

private val appended_location_permission_title: StringResource by lazy { appended("location_permission_title", 43828L, 69L) }
val Res.string.location_permission_title: StringResource
    get() = appended_location_permission_title

private val appended_login_error_no_account: StringResource by lazy { appended("login_error_no_account", 43898L, 62L) }
val Res.string.login_error_no_account: StringResource
    get() = appended_login_error_no_account

private val appended_login_error_no_host_account: StringResource by lazy { appended("login_error_no_host_account", 43961L, 71L) }
val Res.string.login_error_no_host_account: StringResource
    get() = appended_login_error_no_host_account

private val appended_login_error_signup_link: StringResource by lazy { appended("login_error_signup_link", 44033L, 63L) }
val Res.string.login_error_signup_link: StringResource
    get() = appended_login_error_signup_link

private val appended_login_error_unverified: StringResource by lazy { appended("login_error_unverified", 44097L, 62L) }
val Res.string.login_error_unverified: StringResource
    get() = appended_login_error_unverified

private val appended_login_error_verify_link: StringResource by lazy { appended("login_error_verify_link", 44160L, 63L) }
val Res.string.login_error_verify_link: StringResource
    get() = appended_login_error_verify_link

private val appended_login_header: StringResource by lazy { appended("login_header", 44224L, 36L) }
val Res.string.login_header: StringResource
    get() = appended_login_header

private val appended_mark_as_printed: StringResource by lazy { appended("mark_as_printed", 44261L, 43L) }
val Res.string.mark_as_printed: StringResource
    get() = appended_mark_as_printed

private val appended_next: StringResource by lazy { appended("next", 44305L, 20L) }
val Res.string.next: StringResource
    get() = appended_next

private val appended_no_access_message: StringResource by lazy { appended("no_access_message", 44326L, 49L) }
val Res.string.no_access_message: StringResource
    get() = appended_no_access_message

private val appended_no_access_title: StringResource by lazy { appended("no_access_title", 44376L, 43L) }
val Res.string.no_access_title: StringResource
    get() = appended_no_access_title

private val appended_no_attendees_title: StringResource by lazy { appended("no_attendees_title", 44420L, 50L) }
val Res.string.no_attendees_title: StringResource
    get() = appended_no_attendees_title

private val appended_no_orders_list: StringResource by lazy { appended("no_orders_list", 44471L, 42L) }
val Res.string.no_orders_list: StringResource
    get() = appended_no_orders_list

private val appended_no_results_message: StringResource by lazy { appended("no_results_message", 44514L, 50L) }
val Res.string.no_results_message: StringResource
    get() = appended_no_results_message

private val appended_no_results_title: StringResource by lazy { appended("no_results_title", 44565L, 48L) }
val Res.string.no_results_title: StringResource
    get() = appended_no_results_title

private val appended_offline_mode: StringResource by lazy { appended("offline_mode", 44614L, 36L) }
val Res.string.offline_mode: StringResource
    get() = appended_offline_mode

private val appended_okay: StringResource by lazy { appended("okay", 44651L, 16L) }
val Res.string.okay: StringResource
    get() = appended_okay

private val appended_open_ticket_details_action: StringResource by lazy { appended("open_ticket_details_action", 44668L, 70L) }
val Res.string.open_ticket_details_action: StringResource
    get() = appended_open_ticket_details_action

private val appended_order: StringResource by lazy { appended("order", 44739L, 21L) }
val Res.string.order: StringResource
    get() = appended_order

private val appended_orders_orders_title: StringResource by lazy { appended("orders_orders_title", 44761L, 55L) }
val Res.string.orders_orders_title: StringResource
    get() = appended_orders_orders_title

private val appended_organiser_options: StringResource by lazy { appended("organiser_options", 44817L, 49L) }
val Res.string.organiser_options: StringResource
    get() = appended_organiser_options

private val appended_outlined_button_label: StringResource by lazy { appended("outlined_button_label", 44867L, 57L) }
val Res.string.outlined_button_label: StringResource
    get() = appended_outlined_button_label

private val appended_outlined_toggle_active_label: StringResource by lazy { appended("outlined_toggle_active_label", 44925L, 76L) }
val Res.string.outlined_toggle_active_label: StringResource
    get() = appended_outlined_toggle_active_label

private val appended_outlined_toggle_inactive_label: StringResource by lazy { appended("outlined_toggle_inactive_label", 45002L, 78L) }
val Res.string.outlined_toggle_inactive_label: StringResource
    get() = appended_outlined_toggle_inactive_label

private val appended_payAtDoor: StringResource by lazy { appended("payAtDoor", 45081L, 37L) }
val Res.string.payAtDoor: StringResource
    get() = appended_payAtDoor

private val appended_payment_failed: StringResource by lazy { appended("payment_failed", 45119L, 42L) }
val Res.string.payment_failed: StringResource
    get() = appended_payment_failed

private val appended_primary_option_details: StringResource by lazy { appended("primary_option_details", 45162L, 62L) }
val Res.string.primary_option_details: StringResource
    get() = appended_primary_option_details

private val appended_primary_option_hint: StringResource by lazy { appended("primary_option_hint", 45225L, 55L) }
val Res.string.primary_option_hint: StringResource
    get() = appended_primary_option_hint

private val appended_primary_option_note: StringResource by lazy { appended("primary_option_note", 45281L, 55L) }
val Res.string.primary_option_note: StringResource
    get() = appended_primary_option_note

private val appended_primary_option_title: StringResource by lazy { appended("primary_option_title", 45337L, 56L) }
val Res.string.primary_option_title: StringResource
    get() = appended_primary_option_title

private val appended_print_attendee_list: StringResource by lazy { appended("print_attendee_list", 45394L, 55L) }
val Res.string.print_attendee_list: StringResource
    get() = appended_print_attendee_list

private val appended_print_destination_edit: StringResource by lazy { appended("print_destination_edit", 45450L, 62L) }
val Res.string.print_destination_edit: StringResource
    get() = appended_print_destination_edit

private val appended_print_destination_remove: StringResource by lazy { appended("print_destination_remove", 45513L, 64L) }
val Res.string.print_destination_remove: StringResource
    get() = appended_print_destination_remove

private val appended_print_progress_destination: StringResource by lazy { appended("print_progress_destination", 45578L, 70L) }
val Res.string.print_progress_destination: StringResource
    get() = appended_print_progress_destination

private val appended_print_progress_detail: StringResource by lazy { appended("print_progress_detail", 45649L, 57L) }
val Res.string.print_progress_detail: StringResource
    get() = appended_print_progress_detail

private val appended_print_progress_no_destination: StringResource by lazy { appended("print_progress_no_destination", 45707L, 77L) }
val Res.string.print_progress_no_destination: StringResource
    get() = appended_print_progress_no_destination

private val appended_print_progress_title: StringResource by lazy { appended("print_progress_title", 45785L, 56L) }
val Res.string.print_progress_title: StringResource
    get() = appended_print_progress_title

private val appended_print_sheet_title_confirm_defaults: StringResource by lazy { appended("print_sheet_title_confirm_defaults", 45842L, 90L) }
val Res.string.print_sheet_title_confirm_defaults: StringResource
    get() = appended_print_sheet_title_confirm_defaults

private val appended_print_sheet_title_result: StringResource by lazy { appended("print_sheet_title_result", 45933L, 64L) }
val Res.string.print_sheet_title_result: StringResource
    get() = appended_print_sheet_title_result

private val appended_printer: StringResource by lazy { appended("printer", 45998L, 27L) }
val Res.string.printer: StringResource
    get() = appended_printer

private val appended_printing_to_destination: StringResource by lazy { appended("printing_to_destination", 46026L, 63L) }
val Res.string.printing_to_destination: StringResource
    get() = appended_printing_to_destination

private val appended_qrplaceholder: StringResource by lazy { appended("qrplaceholder", 46090L, 33L) }
val Res.string.qrplaceholder: StringResource
    get() = appended_qrplaceholder

private val appended_receipt_size: StringResource by lazy { appended("receipt_size", 46124L, 36L) }
val Res.string.receipt_size: StringResource
    get() = appended_receipt_size

private val appended_remove_ticket: StringResource by lazy { appended("remove_ticket", 46161L, 41L) }
val Res.string.remove_ticket: StringResource
    get() = appended_remove_ticket

private val appended_report_printing_problem: StringResource by lazy { appended("report_printing_problem", 46203L, 63L) }
val Res.string.report_printing_problem: StringResource
    get() = appended_report_printing_problem

private val appended_reprint: StringResource by lazy { appended("reprint", 46267L, 27L) }
val Res.string.reprint: StringResource
    get() = appended_reprint

private val appended_resend_a_confirmation_email: StringResource by lazy { appended("resend_a_confirmation_email", 46295L, 71L) }
val Res.string.resend_a_confirmation_email: StringResource
    get() = appended_resend_a_confirmation_email

private val appended_resend_a_confirmation_email_to_the_attendee: StringResource by lazy { appended("resend_a_confirmation_email_to_the_attendee", 46367L, 111L) }
val Res.string.resend_a_confirmation_email_to_the_attendee: StringResource
    get() = appended_resend_a_confirmation_email_to_the_attendee

private val appended_sa_check_out: StringResource by lazy { appended("sa_check_out", 46479L, 32L) }
val Res.string.sa_check_out: StringResource
    get() = appended_sa_check_out

private val appended_sa_date_icon: StringResource by lazy { appended("sa_date_icon", 46512L, 28L) }
val Res.string.sa_date_icon: StringResource
    get() = appended_sa_date_icon

private val appended_sa_filter_mode: StringResource by lazy { appended("sa_filter_mode", 46541L, 38L) }
val Res.string.sa_filter_mode: StringResource
    get() = appended_sa_filter_mode

private val appended_sa_group_date_icon: StringResource by lazy { appended("sa_group_date_icon", 46580L, 42L) }
val Res.string.sa_group_date_icon: StringResource
    get() = appended_sa_group_date_icon

private val appended_sa_list_name: StringResource by lazy { appended("sa_list_name", 46623L, 32L) }
val Res.string.sa_list_name: StringResource
    get() = appended_sa_list_name

private val appended_sa_ticket_icon: StringResource by lazy { appended("sa_ticket_icon", 46656L, 30L) }
val Res.string.sa_ticket_icon: StringResource
    get() = appended_sa_ticket_icon

private val appended_sales: StringResource by lazy { appended("sales", 46687L, 21L) }
val Res.string.sales: StringResource
    get() = appended_sales

private val appended_sales_offline_label: StringResource by lazy { appended("sales_offline_label", 46709L, 55L) }
val Res.string.sales_offline_label: StringResource
    get() = appended_sales_offline_label

private val appended_sales_pending_label: StringResource by lazy { appended("sales_pending_label", 46765L, 55L) }
val Res.string.sales_pending_label: StringResource
    get() = appended_sales_pending_label

private val appended_sales_synced_label: StringResource by lazy { appended("sales_synced_label", 46821L, 50L) }
val Res.string.sales_synced_label: StringResource
    get() = appended_sales_synced_label

private val appended_sales_total_label: StringResource by lazy { appended("sales_total_label", 46872L, 49L) }
val Res.string.sales_total_label: StringResource
    get() = appended_sales_total_label

private val appended_scanResultUnknown: StringResource by lazy { appended("scanResultUnknown", 46922L, 53L) }
val Res.string.scanResultUnknown: StringResource
    get() = appended_scanResultUnknown

private val appended_scan_error_action_title: StringResource by lazy { appended("scan_error_action_title", 46976L, 63L) }
val Res.string.scan_error_action_title: StringResource
    get() = appended_scan_error_action_title

private val appended_scan_error_known_reason: StringResource by lazy { appended("scan_error_known_reason", 47040L, 63L) }
val Res.string.scan_error_known_reason: StringResource
    get() = appended_scan_error_known_reason

private val appended_scan_error_other: StringResource by lazy { appended("scan_error_other", 47104L, 48L) }
val Res.string.scan_error_other: StringResource
    get() = appended_scan_error_other

private val appended_scan_guests_action_delete: StringResource by lazy { appended("scan_guests_action_delete", 47153L, 69L) }
val Res.string.scan_guests_action_delete: StringResource
    get() = appended_scan_guests_action_delete

private val appended_scan_licences_link: StringResource by lazy { appended("scan_licences_link", 47223L, 50L) }
val Res.string.scan_licences_link: StringResource
    get() = appended_scan_licences_link

private val appended_scan_warning: StringResource by lazy { appended("scan_warning", 47274L, 36L) }
val Res.string.scan_warning: StringResource
    get() = appended_scan_warning

private val appended_search_error_message: StringResource by lazy { appended("search_error_message", 47311L, 56L) }
val Res.string.search_error_message: StringResource
    get() = appended_search_error_message

private val appended_search_error_title: StringResource by lazy { appended("search_error_title", 47368L, 50L) }
val Res.string.search_error_title: StringResource
    get() = appended_search_error_title

private val appended_search_title: StringResource by lazy { appended("search_title", 47419L, 36L) }
val Res.string.search_title: StringResource
    get() = appended_search_title

private val appended_secondary_marker_description: StringResource by lazy { appended("secondary_marker_description", 47456L, 76L) }
val Res.string.secondary_marker_description: StringResource
    get() = appended_secondary_marker_description

private val appended_secondary_option_description: StringResource by lazy { appended("secondary_option_description", 47533L, 76L) }
val Res.string.secondary_option_description: StringResource
    get() = appended_secondary_option_description

private val appended_secondary_option_title: StringResource by lazy { appended("secondary_option_title", 47610L, 62L) }
val Res.string.secondary_option_title: StringResource
    get() = appended_secondary_option_title

private val appended_secondary_qr_required: StringResource by lazy { appended("secondary_qr_required", 47673L, 57L) }
val Res.string.secondary_qr_required: StringResource
    get() = appended_secondary_qr_required

private val appended_section_header: StringResource by lazy { appended("section_header", 47731L, 42L) }
val Res.string.section_header: StringResource
    get() = appended_section_header

private val appended_select_terminal: StringResource by lazy { appended("select_terminal", 47774L, 43L) }
val Res.string.select_terminal: StringResource
    get() = appended_select_terminal

private val appended_sell_disabled_message: StringResource by lazy { appended("sell_disabled_message", 47818L, 57L) }
val Res.string.sell_disabled_message: StringResource
    get() = appended_sell_disabled_message

private val appended_sell_disabled_title: StringResource by lazy { appended("sell_disabled_title", 47876L, 55L) }
val Res.string.sell_disabled_title: StringResource
    get() = appended_sell_disabled_title

private val appended_sell_loading_message: StringResource by lazy { appended("sell_loading_message", 47932L, 56L) }
val Res.string.sell_loading_message: StringResource
    get() = appended_sell_loading_message

private val appended_sell_loading_title: StringResource by lazy { appended("sell_loading_title", 47989L, 50L) }
val Res.string.sell_loading_title: StringResource
    get() = appended_sell_loading_title

private val appended_sell_payment_error: StringResource by lazy { appended("sell_payment_error", 48040L, 50L) }
val Res.string.sell_payment_error: StringResource
    get() = appended_sell_payment_error

private val appended_sell_pos_refund_all_tickets: StringResource by lazy { appended("sell_pos_refund_all_tickets", 48091L, 71L) }
val Res.string.sell_pos_refund_all_tickets: StringResource
    get() = appended_sell_pos_refund_all_tickets

private val appended_sell_pos_success_title: StringResource by lazy { appended("sell_pos_success_title", 48163L, 62L) }
val Res.string.sell_pos_success_title: StringResource
    get() = appended_sell_pos_success_title

private val appended_send_a_confirmation_email: StringResource by lazy { appended("send_a_confirmation_email", 48226L, 69L) }
val Res.string.send_a_confirmation_email: StringResource
    get() = appended_send_a_confirmation_email

private val appended_send_confirmation_email: StringResource by lazy { appended("send_confirmation_email", 48296L, 63L) }
val Res.string.send_confirmation_email: StringResource
    get() = appended_send_confirmation_email

private val appended_send_event_report: StringResource by lazy { appended("send_event_report", 48360L, 49L) }
val Res.string.send_event_report: StringResource
    get() = appended_send_event_report

private val appended_send_event_report_cancel: StringResource by lazy { appended("send_event_report_cancel", 48410L, 64L) }
val Res.string.send_event_report_cancel: StringResource
    get() = appended_send_event_report_cancel

private val appended_send_event_report_confirm: StringResource by lazy { appended("send_event_report_confirm", 48475L, 69L) }
val Res.string.send_event_report_confirm: StringResource
    get() = appended_send_event_report_confirm

private val appended_send_event_report_message: StringResource by lazy { appended("send_event_report_message", 48545L, 69L) }
val Res.string.send_event_report_message: StringResource
    get() = appended_send_event_report_message

private val appended_send_event_report_title: StringResource by lazy { appended("send_event_report_title", 48615L, 63L) }
val Res.string.send_event_report_title: StringResource
    get() = appended_send_event_report_title

private val appended_send_receipt_again: StringResource by lazy { appended("send_receipt_again", 48679L, 50L) }
val Res.string.send_receipt_again: StringResource
    get() = appended_send_receipt_again

private val appended_send_to: StringResource by lazy { appended("send_to", 48730L, 27L) }
val Res.string.send_to: StringResource
    get() = appended_send_to

private val appended_serial_number: StringResource by lazy { appended("serial_number", 48758L, 41L) }
val Res.string.serial_number: StringResource
    get() = appended_serial_number

private val appended_settings_battery_opt_desc: StringResource by lazy { appended("settings_battery_opt_desc", 48800L, 69L) }
val Res.string.settings_battery_opt_desc: StringResource
    get() = appended_settings_battery_opt_desc

private val appended_settings_battery_opt_label: StringResource by lazy { appended("settings_battery_opt_label", 48870L, 70L) }
val Res.string.settings_battery_opt_label: StringResource
    get() = appended_settings_battery_opt_label

private val appended_share: StringResource by lazy { appended("share", 48941L, 21L) }
val Res.string.share: StringResource
    get() = appended_share

private val appended_share_access_confirmation: StringResource by lazy { appended("share_access_confirmation", 48963L, 69L) }
val Res.string.share_access_confirmation: StringResource
    get() = appended_share_access_confirmation

private val appended_share_access_help_link_text: StringResource by lazy { appended("share_access_help_link_text", 49033L, 67L) }
val Res.string.share_access_help_link_text: StringResource
    get() = appended_share_access_help_link_text

private val appended_share_access_help_text: StringResource by lazy { appended("share_access_help_text", 49101L, 54L) }
val Res.string.share_access_help_text: StringResource
    get() = appended_share_access_help_text

private val appended_share_access_title: StringResource by lazy { appended("share_access_title", 49156L, 50L) }
val Res.string.share_access_title: StringResource
    get() = appended_share_access_title

private val appended_sinInClients: StringResource by lazy { appended("sinInClients", 49207L, 32L) }
val Res.string.sinInClients: StringResource
    get() = appended_sinInClients

private val appended_single_check_in: StringResource by lazy { appended("single_check_in", 49240L, 43L) }
val Res.string.single_check_in: StringResource
    get() = appended_single_check_in

private val appended_single_check_in_secondary_qr_paired: StringResource by lazy { appended("single_check_in_secondary_qr_paired", 49284L, 91L) }
val Res.string.single_check_in_secondary_qr_paired: StringResource
    get() = appended_single_check_in_secondary_qr_paired

private val appended_single_check_out: StringResource by lazy { appended("single_check_out", 49376L, 48L) }
val Res.string.single_check_out: StringResource
    get() = appended_single_check_out

private val appended_skip: StringResource by lazy { appended("skip", 49425L, 20L) }
val Res.string.skip: StringResource
    get() = appended_skip

private val appended_sound: StringResource by lazy { appended("sound", 49446L, 21L) }
val Res.string.sound: StringResource
    get() = appended_sound

private val appended_status_button: StringResource by lazy { appended("status_button", 49468L, 41L) }
val Res.string.status_button: StringResource
    get() = appended_status_button

private val appended_status_default_message: StringResource by lazy { appended("status_default_message", 49510L, 62L) }
val Res.string.status_default_message: StringResource
    get() = appended_status_default_message

private val appended_status_scheduled: StringResource by lazy { appended("status_scheduled", 49573L, 48L) }
val Res.string.status_scheduled: StringResource
    get() = appended_status_scheduled

private val appended_status_title: StringResource by lazy { appended("status_title", 49622L, 36L) }
val Res.string.status_title: StringResource
    get() = appended_status_title

private val appended_summary_primary_items: StringResource by lazy { appended("summary_primary_items", 49659L, 57L) }
val Res.string.summary_primary_items: StringResource
    get() = appended_summary_primary_items

private val appended_summary_secondary_items: StringResource by lazy { appended("summary_secondary_items", 49717L, 63L) }
val Res.string.summary_secondary_items: StringResource
    get() = appended_summary_secondary_items

private val appended_sync: StringResource by lazy { appended("sync", 49781L, 20L) }
val Res.string.sync: StringResource
    get() = appended_sync

private val appended_terminal_details: StringResource by lazy { appended("terminal_details", 49802L, 48L) }
val Res.string.terminal_details: StringResource
    get() = appended_terminal_details

private val appended_terminal_serial_number: StringResource by lazy { appended("terminal_serial_number", 49851L, 62L) }
val Res.string.terminal_serial_number: StringResource
    get() = appended_terminal_serial_number

private val appended_terminal_serial_number_required: StringResource by lazy { appended("terminal_serial_number_required", 49914L, 83L) }
val Res.string.terminal_serial_number_required: StringResource
    get() = appended_terminal_serial_number_required

private val appended_ticketAlreadyCheckedOut: StringResource by lazy { appended("ticketAlreadyCheckedOut", 34998L, 59L) }
val Res.string.ticketAlreadyCheckedOut: StringResource
    get() = appended_ticketAlreadyCheckedOut

private val appended_ticket_count_one: StringResource by lazy { appended("ticket_count_one", 49998L, 40L) }
val Res.string.ticket_count_one: StringResource
    get() = appended_ticket_count_one

private val appended_ticket_count_other: StringResource by lazy { appended("ticket_count_other", 50039L, 42L) }
val Res.string.ticket_count_other: StringResource
    get() = appended_ticket_count_other

private val appended_ticket_price_info: StringResource by lazy { appended("ticket_price_info", 50082L, 49L) }
val Res.string.ticket_price_info: StringResource
    get() = appended_ticket_price_info

private val appended_ticket_price_label: StringResource by lazy { appended("ticket_price_label", 50132L, 50L) }
val Res.string.ticket_price_label: StringResource
    get() = appended_ticket_price_label

private val appended_ticket_price_label_compact: StringResource by lazy { appended("ticket_price_label_compact", 50183L, 70L) }
val Res.string.ticket_price_label_compact: StringResource
    get() = appended_ticket_price_label_compact

private val appended_ticket_price_placeholder: StringResource by lazy { appended("ticket_price_placeholder", 50254L, 64L) }
val Res.string.ticket_price_placeholder: StringResource
    get() = appended_ticket_price_placeholder

private val appended_ticket_price_title: StringResource by lazy { appended("ticket_price_title", 50319L, 50L) }
val Res.string.ticket_price_title: StringResource
    get() = appended_ticket_price_title

private val appended_ticket_price_title_compact: StringResource by lazy { appended("ticket_price_title_compact", 50370L, 70L) }
val Res.string.ticket_price_title_compact: StringResource
    get() = appended_ticket_price_title_compact

private val appended_ticket_section_title: StringResource by lazy { appended("ticket_section_title", 50441L, 56L) }
val Res.string.ticket_section_title: StringResource
    get() = appended_ticket_section_title

private val appended_ticket_type: StringResource by lazy { appended("ticket_type", 50498L, 35L) }
val Res.string.ticket_type: StringResource
    get() = appended_ticket_type

private val appended_tillTerminal: StringResource by lazy { appended("tillTerminal", 50534L, 40L) }
val Res.string.tillTerminal: StringResource
    get() = appended_tillTerminal

private val appended_till_refund_unresponsive: StringResource by lazy { appended("till_refund_unresponsive", 50575L, 64L) }
val Res.string.till_refund_unresponsive: StringResource
    get() = appended_till_refund_unresponsive

private val appended_tobeArrived: StringResource by lazy { appended("tobeArrived", 50640L, 39L) }
val Res.string.tobeArrived: StringResource
    get() = appended_tobeArrived

private val appended_toolbox_access_title_text: StringResource by lazy { appended("toolbox_access_title_text", 50680L, 61L) }
val Res.string.toolbox_access_title_text: StringResource
    get() = appended_toolbox_access_title_text

private val appended_unsupported_receipt_description: StringResource by lazy { appended("unsupported_receipt_description", 50742L, 83L) }
val Res.string.unsupported_receipt_description: StringResource
    get() = appended_unsupported_receipt_description

private val appended_unsupported_receipt_title: StringResource by lazy { appended("unsupported_receipt_title", 50826L, 69L) }
val Res.string.unsupported_receipt_title: StringResource
    get() = appended_unsupported_receipt_title

private val appended_updateSelection: StringResource by lazy { appended("updateSelection", 50896L, 47L) }
val Res.string.updateSelection: StringResource
    get() = appended_updateSelection

private val appended_update_report: StringResource by lazy { appended("update_report", 50944L, 41L) }
val Res.string.update_report: StringResource
    get() = appended_update_report

private val appended_update_ticket: StringResource by lazy { appended("update_ticket", 50986L, 41L) }
val Res.string.update_ticket: StringResource
    get() = appended_update_ticket

private val appended_upgrades: StringResource by lazy { appended("upgrades", 51028L, 28L) }
val Res.string.upgrades: StringResource
    get() = appended_upgrades

private val appended_view_receipt: StringResource by lazy { appended("view_receipt", 51057L, 36L) }
val Res.string.view_receipt: StringResource
    get() = appended_view_receipt

private val appended_waiting_for_reader_code: StringResource by lazy { appended("waiting_for_reader_code", 51094L, 63L) }
val Res.string.waiting_for_reader_code: StringResource
    get() = appended_waiting_for_reader_code

private val appended_x_placeholder_image: StringResource by lazy { appended("x_placeholder_image", 51158L, 51L) }
val Res.string.x_placeholder_image: StringResource
    get() = appended_x_placeholder_image

private val appended_you_can_use_tag_line: StringResource by lazy { appended("you_can_use_tag_line", 51210L, 56L) }
val Res.string.you_can_use_tag_line: StringResource
    get() = appended_you_can_use_tag_line

private val appended_CheckInAllAttendees: StringResource by lazy { appended("CheckInAllAttendees", 51267L, 59L) }
val Res.string.CheckInAllAttendees: StringResource
    get() = appended_CheckInAllAttendees

private val appended_CheckOutAllAttendees: StringResource by lazy { appended("CheckOutAllAttendees", 51327L, 60L) }
val Res.string.CheckOutAllAttendees: StringResource
    get() = appended_CheckOutAllAttendees

private val appended_DisableOfflineCheckIn: StringResource by lazy { appended("DisableOfflineCheckIn", 51388L, 61L) }
val Res.string.DisableOfflineCheckIn: StringResource
    get() = appended_DisableOfflineCheckIn

private val appended_DownloadOfflineData: StringResource by lazy { appended("DownloadOfflineData", 51450L, 55L) }
val Res.string.DownloadOfflineData: StringResource
    get() = appended_DownloadOfflineData

private val appended_EnableOfflineCheckIn: StringResource by lazy { appended("EnableOfflineCheckIn", 51506L, 60L) }
val Res.string.EnableOfflineCheckIn: StringResource
    get() = appended_EnableOfflineCheckIn

private val appended_NotNow: StringResource by lazy { appended("NotNow", 51567L, 26L) }
val Res.string.NotNow: StringResource
    get() = appended_NotNow

private val appended_QuaternaryNeutral: StringResource by lazy { appended("QuaternaryNeutral", 51594L, 49L) }
val Res.string.QuaternaryNeutral: StringResource
    get() = appended_QuaternaryNeutral

private val appended_QuaternaryPositive: StringResource by lazy { appended("QuaternaryPositive", 51644L, 54L) }
val Res.string.QuaternaryPositive: StringResource
    get() = appended_QuaternaryPositive

private val appended_SenaryNeutral: StringResource by lazy { appended("SenaryNeutral", 51699L, 41L) }
val Res.string.SenaryNeutral: StringResource
    get() = appended_SenaryNeutral

private val appended_actionLabel: StringResource by lazy { appended("actionLabel", 51741L, 35L) }
val Res.string.actionLabel: StringResource
    get() = appended_actionLabel

private val appended_amountSummaryTitle: StringResource by lazy { appended("amountSummaryTitle", 51777L, 54L) }
val Res.string.amountSummaryTitle: StringResource
    get() = appended_amountSummaryTitle

private val appended_bookingFees: StringResource by lazy { appended("bookingFees", 51832L, 35L) }
val Res.string.bookingFees: StringResource
    get() = appended_bookingFees

private val appended_buttonLabel: StringResource by lazy { appended("buttonLabel", 51868L, 35L) }
val Res.string.buttonLabel: StringResource
    get() = appended_buttonLabel

private val appended_cardAmountLabel: StringResource by lazy { appended("cardAmountLabel", 51904L, 47L) }
val Res.string.cardAmountLabel: StringResource
    get() = appended_cardAmountLabel

private val appended_darkButtonLabel: StringResource by lazy { appended("darkButtonLabel", 51952L, 47L) }
val Res.string.darkButtonLabel: StringResource
    get() = appended_darkButtonLabel

private val appended_discount: StringResource by lazy { appended("discount", 52000L, 28L) }
val Res.string.discount: StringResource
    get() = appended_discount

private val appended_emailTitle: StringResource by lazy { appended("emailTitle", 52029L, 26L) }
val Res.string.emailTitle: StringResource
    get() = appended_emailTitle

private val appended_fieldLabel: StringResource by lazy { appended("fieldLabel", 52056L, 34L) }
val Res.string.fieldLabel: StringResource
    get() = appended_fieldLabel

private val appended_hyperlink: StringResource by lazy { appended("hyperlink", 52091L, 29L) }
val Res.string.hyperlink: StringResource
    get() = appended_hyperlink

private val appended_invalidCode: StringResource by lazy { appended("invalidCode", 52121L, 35L) }
val Res.string.invalidCode: StringResource
    get() = appended_invalidCode

private val appended_loadingAmountLabel: StringResource by lazy { appended("loadingAmountLabel", 52157L, 54L) }
val Res.string.loadingAmountLabel: StringResource
    get() = appended_loadingAmountLabel

private val appended_mfaSecondaryTitle: StringResource by lazy { appended("mfaSecondaryTitle", 52212L, 53L) }
val Res.string.mfaSecondaryTitle: StringResource
    get() = appended_mfaSecondaryTitle

private val appended_mfaSubtitle: StringResource by lazy { appended("mfaSubtitle", 52266L, 35L) }
val Res.string.mfaSubtitle: StringResource
    get() = appended_mfaSubtitle

private val appended_mfaTitle: StringResource by lazy { appended("mfaTitle", 52302L, 36L) }
val Res.string.mfaTitle: StringResource
    get() = appended_mfaTitle

private val appended_outlinedButtonLabel: StringResource by lazy { appended("outlinedButtonLabel", 52339L, 55L) }
val Res.string.outlinedButtonLabel: StringResource
    get() = appended_outlinedButtonLabel

private val appended_primaryLabel: StringResource by lazy { appended("primaryLabel", 52395L, 40L) }
val Res.string.primaryLabel: StringResource
    get() = appended_primaryLabel

private val appended_secondaryLabel: StringResource by lazy { appended("secondaryLabel", 52436L, 42L) }
val Res.string.secondaryLabel: StringResource
    get() = appended_secondaryLabel

private val appended_subtotal: StringResource by lazy { appended("subtotal", 52479L, 28L) }
val Res.string.subtotal: StringResource
    get() = appended_subtotal

private val appended_tax: StringResource by lazy { appended("tax", 52508L, 15L) }
val Res.string.tax: StringResource
    get() = appended_tax

private val appended_terminalTitle: StringResource by lazy { appended("terminalTitle", 52524L, 41L) }
val Res.string.terminalTitle: StringResource
    get() = appended_terminalTitle

private val appended_total: StringResource by lazy { appended("total", 52566L, 21L) }
val Res.string.total: StringResource
    get() = appended_total

private val appended_FirstString: StringResource by lazy { appended("FirstString", 52588L, 27L) }
val Res.string.FirstString: StringResource
    get() = appended_FirstString

private val appended_SecondString: StringResource by lazy { appended("SecondString", 52616L, 28L) }
val Res.string.SecondString: StringResource
    get() = appended_SecondString

private val appended_captionLabel: StringResource by lazy { appended("captionLabel", 52645L, 40L) }
val Res.string.captionLabel: StringResource
    get() = appended_captionLabel

private val appended_darkButtonText: StringResource by lazy { appended("darkButtonText", 52686L, 38L) }
val Res.string.darkButtonText: StringResource
    get() = appended_darkButtonText

private val appended_emptyMessage: StringResource by lazy { appended("emptyMessage", 52725L, 40L) }
val Res.string.emptyMessage: StringResource
    get() = appended_emptyMessage

private val appended_errorTitle: StringResource by lazy { appended("errorTitle", 52766L, 34L) }
val Res.string.errorTitle: StringResource
    get() = appended_errorTitle

private val appended_error_boxoffice_transaction_no_response: StringResource by lazy { appended("error_boxoffice_transaction_no_response", 52801L, 99L) }
val Res.string.error_boxoffice_transaction_no_response: StringResource
    get() = appended_error_boxoffice_transaction_no_response

private val appended_fifthErrorTitle: StringResource by lazy { appended("fifthErrorTitle", 52901L, 47L) }
val Res.string.fifthErrorTitle: StringResource
    get() = appended_fifthErrorTitle

private val appended_firstErrorMessage: StringResource by lazy { appended("firstErrorMessage", 52949L, 53L) }
val Res.string.firstErrorMessage: StringResource
    get() = appended_firstErrorMessage

private val appended_firstErrorTitle: StringResource by lazy { appended("firstErrorTitle", 53003L, 47L) }
val Res.string.firstErrorTitle: StringResource
    get() = appended_firstErrorTitle

private val appended_footerLabel: StringResource by lazy { appended("footerLabel", 53051L, 35L) }
val Res.string.footerLabel: StringResource
    get() = appended_footerLabel

private val appended_fourthErrorTitle: StringResource by lazy { appended("fourthErrorTitle", 53087L, 48L) }
val Res.string.fourthErrorTitle: StringResource
    get() = appended_fourthErrorTitle

private val appended_headerLabel: StringResource by lazy { appended("headerLabel", 53136L, 35L) }
val Res.string.headerLabel: StringResource
    get() = appended_headerLabel

private val appended_headerText: StringResource by lazy { appended("headerText", 53172L, 26L) }
val Res.string.headerText: StringResource
    get() = appended_headerText

private val appended_iconButtonLabel: StringResource by lazy { appended("iconButtonLabel", 53199L, 47L) }
val Res.string.iconButtonLabel: StringResource
    get() = appended_iconButtonLabel

private val appended_iconDescription: StringResource by lazy { appended("iconDescription", 53247L, 47L) }
val Res.string.iconDescription: StringResource
    get() = appended_iconDescription

private val appended_indicatorTitle: StringResource by lazy { appended("indicatorTitle", 53295L, 42L) }
val Res.string.indicatorTitle: StringResource
    get() = appended_indicatorTitle

private val appended_listed: StringResource by lazy { appended("listed", 53338L, 22L) }
val Res.string.listed: StringResource
    get() = appended_listed

private val appended_loadingMessage: StringResource by lazy { appended("loadingMessage", 53361L, 42L) }
val Res.string.loadingMessage: StringResource
    get() = appended_loadingMessage

private val appended_outlinedButtonText: StringResource by lazy { appended("outlinedButtonText", 53404L, 46L) }
val Res.string.outlinedButtonText: StringResource
    get() = appended_outlinedButtonText

private val appended_outlinedStyledLabel: StringResource by lazy { appended("outlinedStyledLabel", 53451L, 55L) }
val Res.string.outlinedStyledLabel: StringResource
    get() = appended_outlinedStyledLabel

private val appended_previousTicketNotSoldOutMessage: StringResource by lazy { appended("previousTicketNotSoldOutMessage", 53507L, 87L) }
val Res.string.previousTicketNotSoldOutMessage: StringResource
    get() = appended_previousTicketNotSoldOutMessage

private val appended_primaryMessage: StringResource by lazy { appended("primaryMessage", 53595L, 42L) }
val Res.string.primaryMessage: StringResource
    get() = appended_primaryMessage

private val appended_readyMessage: StringResource by lazy { appended("readyMessage", 53638L, 40L) }
val Res.string.readyMessage: StringResource
    get() = appended_readyMessage

private val appended_secondaryMessage: StringResource by lazy { appended("secondaryMessage", 53679L, 48L) }
val Res.string.secondaryMessage: StringResource
    get() = appended_secondaryMessage

private val appended_sectionLabel: StringResource by lazy { appended("sectionLabel", 53728L, 40L) }
val Res.string.sectionLabel: StringResource
    get() = appended_sectionLabel

private val appended_sixthErrorTitle: StringResource by lazy { appended("sixthErrorTitle", 53769L, 47L) }
val Res.string.sixthErrorTitle: StringResource
    get() = appended_sixthErrorTitle

private val appended_successNote: StringResource by lazy { appended("successNote", 53817L, 35L) }
val Res.string.successNote: StringResource
    get() = appended_successNote

private val appended_successTitle: StringResource by lazy { appended("successTitle", 53853L, 40L) }
val Res.string.successTitle: StringResource
    get() = appended_successTitle

private val appended_ticketNotOnSaleMessage: StringResource by lazy { appended("ticketNotOnSaleMessage", 53894L, 66L) }
val Res.string.ticketNotOnSaleMessage: StringResource
    get() = appended_ticketNotOnSaleMessage

private val appended_ticketSaleFinishedMessage: StringResource by lazy { appended("ticketSaleFinishedMessage", 53961L, 73L) }
val Res.string.ticketSaleFinishedMessage: StringResource
    get() = appended_ticketSaleFinishedMessage

val Res.string.tickettodetailscreensecondaryqrpairingfailed: StringResource
    get() = Res.string.qrCodeNotRecognized

private val appended_till_error_transaction_failed: StringResource by lazy { appended("till_error_transaction_failed", 54148L, 77L) }
val Res.string.till_error_transaction_failed: StringResource
    get() = appended_till_error_transaction_failed

private val appended_versionLabel: StringResource by lazy { appended("versionLabel", 54226L, 40L) }
val Res.string.versionLabel: StringResource
    get() = appended_versionLabel

private val appended_actionsLabel: StringResource by lazy { appended("actionsLabel", 54267L, 40L) }
val Res.string.actionsLabel: StringResource
    get() = appended_actionsLabel

private val appended_actionsSectionHeader: StringResource by lazy { appended("actionsSectionHeader", 54308L, 60L) }
val Res.string.actionsSectionHeader: StringResource
    get() = appended_actionsSectionHeader

private val appended_checkInSectionHeader: StringResource by lazy { appended("checkInSectionHeader", 54369L, 60L) }
val Res.string.checkInSectionHeader: StringResource
    get() = appended_checkInSectionHeader

private val appended_darkActionLabel: StringResource by lazy { appended("darkActionLabel", 54430L, 47L) }
val Res.string.darkActionLabel: StringResource
    get() = appended_darkActionLabel

private val appended_darkSecondaryActionLabel: StringResource by lazy { appended("darkSecondaryActionLabel", 54478L, 68L) }
val Res.string.darkSecondaryActionLabel: StringResource
    get() = appended_darkSecondaryActionLabel

private val appended_eventAccessPrompt: StringResource by lazy { appended("eventAccessPrompt", 54547L, 53L) }
val Res.string.eventAccessPrompt: StringResource
    get() = appended_eventAccessPrompt

private val appended_firstLabel: StringResource by lazy { appended("firstLabel", 54601L, 34L) }
val Res.string.firstLabel: StringResource
    get() = appended_firstLabel

private val appended_firstToggleLabel: StringResource by lazy { appended("firstToggleLabel", 54636L, 48L) }
val Res.string.firstToggleLabel: StringResource
    get() = appended_firstToggleLabel

private val appended_formatted: StringResource by lazy { appended("formatted", 54685L, 29L) }
val Res.string.formatted: StringResource
    get() = appended_formatted

private val appended_headerLinkResource: StringResource by lazy { appended("headerLinkResource", 54715L, 42L) }
val Res.string.headerLinkResource: StringResource
    get() = appended_headerLinkResource

private val appended_helpLabel: StringResource by lazy { appended("helpLabel", 54758L, 33L) }
val Res.string.helpLabel: StringResource
    get() = appended_helpLabel

private val appended_iconButtonText: StringResource by lazy { appended("iconButtonText", 54792L, 38L) }
val Res.string.iconButtonText: StringResource
    get() = appended_iconButtonText

private val appended_inputPlaceholder: StringResource by lazy { appended("inputPlaceholder", 54831L, 48L) }
val Res.string.inputPlaceholder: StringResource
    get() = appended_inputPlaceholder

private val appended_loadingDescription: StringResource by lazy { appended("loadingDescription", 54880L, 54L) }
val Res.string.loadingDescription: StringResource
    get() = appended_loadingDescription

private val appended_messageText: StringResource by lazy { appended("messageText", 54935L, 31L) }
val Res.string.messageText: StringResource
    get() = appended_messageText

private val appended_outlinedActionLabel: StringResource by lazy { appended("outlinedActionLabel", 54967L, 55L) }
val Res.string.outlinedActionLabel: StringResource
    get() = appended_outlinedActionLabel

private val appended_outlinedSecondaryActionLabel: StringResource by lazy { appended("outlinedSecondaryActionLabel", 55023L, 80L) }
val Res.string.outlinedSecondaryActionLabel: StringResource
    get() = appended_outlinedSecondaryActionLabel

private val appended_phoneNumberLabel: StringResource by lazy { appended("phoneNumberLabel", 55104L, 48L) }
val Res.string.phoneNumberLabel: StringResource
    get() = appended_phoneNumberLabel

private val appended_seatingLabel: StringResource by lazy { appended("seatingLabel", 55153L, 40L) }
val Res.string.seatingLabel: StringResource
    get() = appended_seatingLabel

private val appended_secondErrorMessage: StringResource by lazy { appended("secondErrorMessage", 55194L, 54L) }
val Res.string.secondErrorMessage: StringResource
    get() = appended_secondErrorMessage

private val appended_secondErrorTitle: StringResource by lazy { appended("secondErrorTitle", 55249L, 48L) }
val Res.string.secondErrorTitle: StringResource
    get() = appended_secondErrorTitle

private val appended_secondLabel: StringResource by lazy { appended("secondLabel", 55298L, 35L) }
val Res.string.secondLabel: StringResource
    get() = appended_secondLabel

private val appended_secondToggleLabel: StringResource by lazy { appended("secondToggleLabel", 55334L, 53L) }
val Res.string.secondToggleLabel: StringResource
    get() = appended_secondToggleLabel

private val appended_sellTitle: StringResource by lazy { appended("sellTitle", 55388L, 33L) }
val Res.string.sellTitle: StringResource
    get() = appended_sellTitle

private val appended_seventhErrorMessage: StringResource by lazy { appended("seventhErrorMessage", 55422L, 55L) }
val Res.string.seventhErrorMessage: StringResource
    get() = appended_seventhErrorMessage

private val appended_seventhErrorTitle: StringResource by lazy { appended("seventhErrorTitle", 55478L, 53L) }
val Res.string.seventhErrorTitle: StringResource
    get() = appended_seventhErrorTitle

private val appended_thirdErrorMessage: StringResource by lazy { appended("thirdErrorMessage", 55532L, 53L) }
val Res.string.thirdErrorMessage: StringResource
    get() = appended_thirdErrorMessage

private val appended_thirdErrorTitle: StringResource by lazy { appended("thirdErrorTitle", 55586L, 47L) }
val Res.string.thirdErrorTitle: StringResource
    get() = appended_thirdErrorTitle

private val appended_title: StringResource by lazy { appended("title", 55634L, 21L) }
val Res.string.title: StringResource
    get() = appended_title

private val appended_titleSectionHeader: StringResource by lazy { appended("titleSectionHeader", 55656L, 54L) }
val Res.string.titleSectionHeader: StringResource
    get() = appended_titleSectionHeader

private val appended_titleText: StringResource by lazy { appended("titleText", 55711L, 25L) }
val Res.string.titleText: StringResource
    get() = appended_titleText

private val appended_cardTitle: StringResource by lazy { appended("cardTitle", 55737L, 33L) }
val Res.string.cardTitle: StringResource
    get() = appended_cardTitle

private val appended_checkInLabel: StringResource by lazy { appended("checkInLabel", 55771L, 40L) }
val Res.string.checkInLabel: StringResource
    get() = appended_checkInLabel

private val appended_checkedInLabel: StringResource by lazy { appended("checkedInLabel", 55812L, 46L) }
val Res.string.checkedInLabel: StringResource
    get() = appended_checkedInLabel

private val appended_headingText: StringResource by lazy { appended("headingText", 55859L, 31L) }
val Res.string.headingText: StringResource
    get() = appended_headingText

private val appended_itemsListMessage: StringResource by lazy { appended("itemsListMessage", 55891L, 48L) }
val Res.string.itemsListMessage: StringResource
    get() = appended_itemsListMessage

private val appended_labelResource: StringResource by lazy { appended("labelResource", 55940L, 29L) }
val Res.string.labelResource: StringResource
    get() = appended_labelResource

private val appended_placeholderMessage: StringResource by lazy { appended("placeholderMessage", 55970L, 54L) }
val Res.string.placeholderMessage: StringResource
    get() = appended_placeholderMessage

private val appended_placeholderTitle: StringResource by lazy { appended("placeholderTitle", 56025L, 48L) }
val Res.string.placeholderTitle: StringResource
    get() = appended_placeholderTitle

val Res.string.qrpairingtoastinvalidmessage: StringResource
    get() = Res.string.qrCodeAlreadyAssignedToAnotherTicket

private val appended_receiptTypeString0: StringResource by lazy { appended("receiptTypeString0", 56151L, 54L) }
val Res.string.receiptTypeString0: StringResource
    get() = appended_receiptTypeString0

private val appended_receiptTypeString1: StringResource by lazy { appended("receiptTypeString1", 56206L, 54L) }
val Res.string.receiptTypeString1: StringResource
    get() = appended_receiptTypeString1

private val appended_receiptTypeString2: StringResource by lazy { appended("receiptTypeString2", 56261L, 54L) }
val Res.string.receiptTypeString2: StringResource
    get() = appended_receiptTypeString2

private val appended_receiptType_always: StringResource by lazy { appended("receiptType_always", 56316L, 54L) }
val Res.string.receiptType_always: StringResource
    get() = appended_receiptType_always

private val appended_receiptType_ask: StringResource by lazy { appended("receiptType_ask", 56371L, 47L) }
val Res.string.receiptType_ask: StringResource
    get() = appended_receiptType_ask

private val appended_receiptType_never: StringResource by lazy { appended("receiptType_never", 56419L, 49L) }
val Res.string.receiptType_never: StringResource
    get() = appended_receiptType_never

private val appended_scanCheckOut: StringResource by lazy { appended("scanCheckOut", 56469L, 40L) }
val Res.string.scanCheckOut: StringResource
    get() = appended_scanCheckOut

private val appended_scanCheckOutDescription: StringResource by lazy { appended("scanCheckOutDescription", 56510L, 67L) }
val Res.string.scanCheckOutDescription: StringResource
    get() = appended_scanCheckOutDescription

private val appended_scanCheckOutError: StringResource by lazy { appended("scanCheckOutError", 56578L, 53L) }
val Res.string.scanCheckOutError: StringResource
    get() = appended_scanCheckOutError

private val appended_scannerMessage: StringResource by lazy { appended("scannerMessage", 56632L, 42L) }
val Res.string.scannerMessage: StringResource
    get() = appended_scannerMessage

private val appended_scannerTitle: StringResource by lazy { appended("scannerTitle", 56675L, 40L) }
val Res.string.scannerTitle: StringResource
    get() = appended_scannerTitle

private val appended_screenTitle: StringResource by lazy { appended("screenTitle", 56716L, 35L) }
val Res.string.screenTitle: StringResource
    get() = appended_screenTitle

private val appended_searchPlaceholder: StringResource by lazy { appended("searchPlaceholder", 56752L, 49L) }
val Res.string.searchPlaceholder: StringResource
    get() = appended_searchPlaceholder

private val appended_sectionError_title: StringResource by lazy { appended("sectionError_title", 56802L, 54L) }
val Res.string.sectionError_title: StringResource
    get() = appended_sectionError_title

private val appended_sectionHeader_detailLevel: StringResource by lazy { appended("sectionHeader_detailLevel", 56857L, 69L) }
val Res.string.sectionHeader_detailLevel: StringResource
    get() = appended_sectionHeader_detailLevel

private val appended_sectionHeader_notifications: StringResource by lazy { appended("sectionHeader_notifications", 56927L, 75L) }
val Res.string.sectionHeader_notifications: StringResource
    get() = appended_sectionHeader_notifications

private val appended_sellAddAttendeeError_title: StringResource by lazy { appended("sellAddAttendeeError_title", 57003L, 74L) }
val Res.string.sellAddAttendeeError_title: StringResource
    get() = appended_sellAddAttendeeError_title

private val appended_sellErrorString17: StringResource by lazy { appended("sellErrorString17", 57078L, 53L) }
val Res.string.sellErrorString17: StringResource
    get() = appended_sellErrorString17

private val appended_sellErrorString18: StringResource by lazy { appended("sellErrorString18", 57132L, 53L) }
val Res.string.sellErrorString18: StringResource
    get() = appended_sellErrorString18

private val appended_sellErrorString19: StringResource by lazy { appended("sellErrorString19", 57186L, 53L) }
val Res.string.sellErrorString19: StringResource
    get() = appended_sellErrorString19

private val appended_sellErrorString20: StringResource by lazy { appended("sellErrorString20", 57240L, 53L) }
val Res.string.sellErrorString20: StringResource
    get() = appended_sellErrorString20

private val appended_sellErrorString22: StringResource by lazy { appended("sellErrorString22", 57294L, 53L) }
val Res.string.sellErrorString22: StringResource
    get() = appended_sellErrorString22

private val appended_sellErrorString24: StringResource by lazy { appended("sellErrorString24", 57348L, 53L) }
val Res.string.sellErrorString24: StringResource
    get() = appended_sellErrorString24

private val appended_sellErrorString25: StringResource by lazy { appended("sellErrorString25", 57402L, 53L) }
val Res.string.sellErrorString25: StringResource
    get() = appended_sellErrorString25

private val appended_sellErrorString26: StringResource by lazy { appended("sellErrorString26", 57456L, 53L) }
val Res.string.sellErrorString26: StringResource
    get() = appended_sellErrorString26

private val appended_sellErrorString27: StringResource by lazy { appended("sellErrorString27", 57510L, 53L) }
val Res.string.sellErrorString27: StringResource
    get() = appended_sellErrorString27

private val appended_sellErrorString28: StringResource by lazy { appended("sellErrorString28", 57564L, 53L) }
val Res.string.sellErrorString28: StringResource
    get() = appended_sellErrorString28

private val appended_sellErrorString29: StringResource by lazy { appended("sellErrorString29", 57618L, 53L) }
val Res.string.sellErrorString29: StringResource
    get() = appended_sellErrorString29

private val appended_sellErrorType_addItem: StringResource by lazy { appended("sellErrorType_addItem", 57672L, 61L) }
val Res.string.sellErrorType_addItem: StringResource
    get() = appended_sellErrorType_addItem

private val appended_sellItemQuantity: StringResource by lazy { appended("sellItemQuantity", 57734L, 48L) }
val Res.string.sellItemQuantity: StringResource
    get() = appended_sellItemQuantity

private val appended_sellScan_title: StringResource by lazy { appended("sellScan_title", 57783L, 42L) }
val Res.string.sellScan_title: StringResource
    get() = appended_sellScan_title

private val appended_sellTab_attendees: StringResource by lazy { appended("sellTab_attendees", 57826L, 49L) }
val Res.string.sellTab_attendees: StringResource
    get() = appended_sellTab_attendees

private val appended_sellTab_items: StringResource by lazy { appended("sellTab_items", 57876L, 41L) }
val Res.string.sellTab_items: StringResource
    get() = appended_sellTab_items

private val appended_sellTicketError_title: StringResource by lazy { appended("sellTicketError_title", 57918L, 61L) }
val Res.string.sellTicketError_title: StringResource
    get() = appended_sellTicketError_title

private val appended_sellTitle_allowUnmatched: StringResource by lazy { appended("sellTitle_allowUnmatched", 57980L, 68L) }
val Res.string.sellTitle_allowUnmatched: StringResource
    get() = appended_sellTitle_allowUnmatched

private val appended_sellTitle_search: StringResource by lazy { appended("sellTitle_search", 58049L, 48L) }
val Res.string.sellTitle_search: StringResource
    get() = appended_sellTitle_search

private val appended_sellTitle_selectScannerType: StringResource by lazy { appended("sellTitle_selectScannerType", 58098L, 75L) }
val Res.string.sellTitle_selectScannerType: StringResource
    get() = appended_sellTitle_selectScannerType

private val appended_sellType_dollar1: StringResource by lazy { appended("sellType_dollar1", 58174L, 48L) }
val Res.string.sellType_dollar1: StringResource
    get() = appended_sellType_dollar1

private val appended_sellType_dollar2: StringResource by lazy { appended("sellType_dollar2", 58223L, 48L) }
val Res.string.sellType_dollar2: StringResource
    get() = appended_sellType_dollar2

private val appended_sellType_dollar5og: StringResource by lazy { appended("sellType_dollar5og", 58272L, 54L) }
val Res.string.sellType_dollar5og: StringResource
    get() = appended_sellType_dollar5og

private val appended_settingsLabel: StringResource by lazy { appended("settingsLabel", 58327L, 41L) }
val Res.string.settingsLabel: StringResource
    get() = appended_settingsLabel

private val appended_settings_boxOffice_autoRefunds: StringResource by lazy { appended("settings_boxOffice_autoRefunds", 58369L, 82L) }
val Res.string.settings_boxOffice_autoRefunds: StringResource
    get() = appended_settings_boxOffice_autoRefunds

private val appended_settings_boxOffice_keepScreenOn: StringResource by lazy { appended("settings_boxOffice_keepScreenOn", 58452L, 87L) }
val Res.string.settings_boxOffice_keepScreenOn: StringResource
    get() = appended_settings_boxOffice_keepScreenOn

private val appended_settings_boxOffice_multiScan: StringResource by lazy { appended("settings_boxOffice_multiScan", 58540L, 76L) }
val Res.string.settings_boxOffice_multiScan: StringResource
    get() = appended_settings_boxOffice_multiScan

private val appended_settings_boxOffice_receiptBehaviour: StringResource by lazy { appended("settings_boxOffice_receiptBehaviour", 58617L, 95L) }
val Res.string.settings_boxOffice_receiptBehaviour: StringResource
    get() = appended_settings_boxOffice_receiptBehaviour

private val appended_settings_boxOffice_requireConfirmation: StringResource by lazy { appended("settings_boxOffice_requireConfirmation", 58713L, 102L) }
val Res.string.settings_boxOffice_requireConfirmation: StringResource
    get() = appended_settings_boxOffice_requireConfirmation

private val appended_settings_boxOffice_showOrderField: StringResource by lazy { appended("settings_boxOffice_showOrderField", 58816L, 89L) }
val Res.string.settings_boxOffice_showOrderField: StringResource
    get() = appended_settings_boxOffice_showOrderField

private val appended_settings_checkOutMode: StringResource by lazy { appended("settings_checkOutMode", 58906L, 61L) }
val Res.string.settings_checkOutMode: StringResource
    get() = appended_settings_checkOutMode

private val appended_settings_clearData_dialogCancel: StringResource by lazy { appended("settings_clearData_dialogCancel", 58968L, 83L) }
val Res.string.settings_clearData_dialogCancel: StringResource
    get() = appended_settings_clearData_dialogCancel

private val appended_settings_clearData_dialogConfirm: StringResource by lazy { appended("settings_clearData_dialogConfirm", 59052L, 88L) }
val Res.string.settings_clearData_dialogConfirm: StringResource
    get() = appended_settings_clearData_dialogConfirm

private val appended_settings_description_googleAnalytics: StringResource by lazy { appended("settings_description_googleAnalytics", 59141L, 96L) }
val Res.string.settings_description_googleAnalytics: StringResource
    get() = appended_settings_description_googleAnalytics

private val appended_settings_heading_dark: StringResource by lazy { appended("settings_heading_dark", 59238L, 57L) }
val Res.string.settings_heading_dark: StringResource
    get() = appended_settings_heading_dark

private val appended_settings_heading_dontSell: StringResource by lazy { appended("settings_heading_dontSell", 59296L, 69L) }
val Res.string.settings_heading_dontSell: StringResource
    get() = appended_settings_heading_dontSell

private val appended_settings_heading_light: StringResource by lazy { appended("settings_heading_light", 59366L, 62L) }
val Res.string.settings_heading_light: StringResource
    get() = appended_settings_heading_light

private val appended_settings_heading_system: StringResource by lazy { appended("settings_heading_system", 59429L, 63L) }
val Res.string.settings_heading_system: StringResource
    get() = appended_settings_heading_system

private val appended_settings_logout: StringResource by lazy { appended("settings_logout", 59493L, 43L) }
val Res.string.settings_logout: StringResource
    get() = appended_settings_logout

private val appended_settings_notifications_off: StringResource by lazy { appended("settings_notifications_off", 59537L, 70L) }
val Res.string.settings_notifications_off: StringResource
    get() = appended_settings_notifications_off

private val appended_settings_notifications_on: StringResource by lazy { appended("settings_notifications_on", 59608L, 69L) }
val Res.string.settings_notifications_on: StringResource
    get() = appended_settings_notifications_on

private val appended_settings_notifications_title: StringResource by lazy { appended("settings_notifications_title", 59678L, 76L) }
val Res.string.settings_notifications_title: StringResource
    get() = appended_settings_notifications_title

private val appended_settings_pushAnalyticsAgreement: StringResource by lazy { appended("settings_pushAnalyticsAgreement", 59755L, 83L) }
val Res.string.settings_pushAnalyticsAgreement: StringResource
    get() = appended_settings_pushAnalyticsAgreement

private val appended_settings_pushAnalyticsAgreement_title: StringResource by lazy { appended("settings_pushAnalyticsAgreement_title", 59839L, 97L) }
val Res.string.settings_pushAnalyticsAgreement_title: StringResource
    get() = appended_settings_pushAnalyticsAgreement_title

private val appended_settings_screenTitle_checkInOutSettings: StringResource by lazy { appended("settings_screenTitle_checkInOutSettings", 59937L, 107L) }
val Res.string.settings_screenTitle_checkInOutSettings: StringResource
    get() = appended_settings_screenTitle_checkInOutSettings

private val appended_settings_title_theme: StringResource by lazy { appended("settings_title_theme", 60045L, 56L) }
val Res.string.settings_title_theme: StringResource
    get() = appended_settings_title_theme

private val appended_settings_title_version: StringResource by lazy { appended("settings_title_version", 60102L, 62L) }
val Res.string.settings_title_version: StringResource
    get() = appended_settings_title_version

private val appended_signin_mfa_remember_device: StringResource by lazy { appended("signin_mfa_remember_device", 60165L, 70L) }
val Res.string.signin_mfa_remember_device: StringResource
    get() = appended_signin_mfa_remember_device

private val appended_sorry: StringResource by lazy { appended("sorry", 60236L, 21L) }
val Res.string.sorry: StringResource
    get() = appended_sorry

private val appended_sortBy: StringResource by lazy { appended("sortBy", 60258L, 26L) }
val Res.string.sortBy: StringResource
    get() = appended_sortBy

private val appended_sortTitle: StringResource by lazy { appended("sortTitle", 60285L, 33L) }
val Res.string.sortTitle: StringResource
    get() = appended_sortTitle

private val appended_startBrowsing: StringResource by lazy { appended("startBrowsing", 60319L, 41L) }
val Res.string.startBrowsing: StringResource
    get() = appended_startBrowsing

private val appended_stripeManualCardPayment_change: StringResource by lazy { appended("stripeManualCardPayment_change", 60361L, 82L) }
val Res.string.stripeManualCardPayment_change: StringResource
    get() = appended_stripeManualCardPayment_change

private val appended_stripeManualCardPayment_collect: StringResource by lazy { appended("stripeManualCardPayment_collect", 60444L, 87L) }
val Res.string.stripeManualCardPayment_collect: StringResource
    get() = appended_stripeManualCardPayment_collect

private val appended_stripeManualCardPayment_reader: StringResource by lazy { appended("stripeManualCardPayment_reader", 60532L, 82L) }
val Res.string.stripeManualCardPayment_reader: StringResource
    get() = appended_stripeManualCardPayment_reader

private val appended_stripeManualCardPayment_readerConnected: StringResource by lazy { appended("stripeManualCardPayment_readerConnected", 60615L, 107L) }
val Res.string.stripeManualCardPayment_readerConnected: StringResource
    get() = appended_stripeManualCardPayment_readerConnected

private val appended_stripeManualCardPayment_readerSubtitle: StringResource by lazy { appended("stripeManualCardPayment_readerSubtitle", 60723L, 102L) }
val Res.string.stripeManualCardPayment_readerSubtitle: StringResource
    get() = appended_stripeManualCardPayment_readerSubtitle

private val appended_stripeTerminal_discoverReaders_connect: StringResource by lazy { appended("stripeTerminal_discoverReaders_connect", 60826L, 102L) }
val Res.string.stripeTerminal_discoverReaders_connect: StringResource
    get() = appended_stripeTerminal_discoverReaders_connect

private val appended_summaryLabel: StringResource by lazy { appended("summaryLabel", 60929L, 40L) }
val Res.string.summaryLabel: StringResource
    get() = appended_summaryLabel

private val appended_DefaultString: StringResource by lazy { appended("DefaultString", 60970L, 33L) }
val Res.string.DefaultString: StringResource
    get() = appended_DefaultString

private val appended_checkInPermission: StringResource by lazy { appended("checkInPermission", 61004L, 53L) }
val Res.string.checkInPermission: StringResource
    get() = appended_checkInPermission

private val appended_checkOutPermission: StringResource by lazy { appended("checkOutPermission", 61058L, 54L) }
val Res.string.checkOutPermission: StringResource
    get() = appended_checkOutPermission

private val appended_confirmDialogConfirm: StringResource by lazy { appended("confirmDialogConfirm", 61113L, 60L) }
val Res.string.confirmDialogConfirm: StringResource
    get() = appended_confirmDialogConfirm

private val appended_confirmDialogMessage: StringResource by lazy { appended("confirmDialogMessage", 61174L, 60L) }
val Res.string.confirmDialogMessage: StringResource
    get() = appended_confirmDialogMessage

private val appended_confirmDialogTitle: StringResource by lazy { appended("confirmDialogTitle", 61235L, 54L) }
val Res.string.confirmDialogTitle: StringResource
    get() = appended_confirmDialogTitle

private val appended_emailSubtitle: StringResource by lazy { appended("emailSubtitle", 61290L, 41L) }
val Res.string.emailSubtitle: StringResource
    get() = appended_emailSubtitle

private val appended_emptyStateTitle: StringResource by lazy { appended("emptyStateTitle", 61332L, 47L) }
val Res.string.emptyStateTitle: StringResource
    get() = appended_emptyStateTitle

private val appended_extraButtonText: StringResource by lazy { appended("extraButtonText", 61380L, 39L) }
val Res.string.extraButtonText: StringResource
    get() = appended_extraButtonText

private val appended_firstExtra: StringResource by lazy { appended("firstExtra", 61420L, 34L) }
val Res.string.firstExtra: StringResource
    get() = appended_firstExtra

private val appended_getThirdExtraString: StringResource by lazy { appended("getThirdExtraString", 61455L, 43L) }
val Res.string.getThirdExtraString: StringResource
    get() = appended_getThirdExtraString

private val appended_headerTitle: StringResource by lazy { appended("headerTitle", 61499L, 35L) }
val Res.string.headerTitle: StringResource
    get() = appended_headerTitle

private val appended_hintText: StringResource by lazy { appended("hintText", 61535L, 24L) }
val Res.string.hintText: StringResource
    get() = appended_hintText

private val appended_inputHint: StringResource by lazy { appended("inputHint", 61560L, 33L) }
val Res.string.inputHint: StringResource
    get() = appended_inputHint

private val appended_inputLabel: StringResource by lazy { appended("inputLabel", 61594L, 34L) }
val Res.string.inputLabel: StringResource
    get() = appended_inputLabel

private val appended_permissionsSubtitle: StringResource by lazy { appended("permissionsSubtitle", 61629L, 55L) }
val Res.string.permissionsSubtitle: StringResource
    get() = appended_permissionsSubtitle

private val appended_resultTitle: StringResource by lazy { appended("resultTitle", 61685L, 35L) }
val Res.string.resultTitle: StringResource
    get() = appended_resultTitle

private val appended_secondExtra: StringResource by lazy { appended("secondExtra", 61721L, 35L) }
val Res.string.secondExtra: StringResource
    get() = appended_secondExtra

private val appended_showTaxBreakdown: StringResource by lazy { appended("showTaxBreakdown", 61757L, 48L) }
val Res.string.showTaxBreakdown: StringResource
    get() = appended_showTaxBreakdown

private val appended_subtitleSectionHeader: StringResource by lazy { appended("subtitleSectionHeader", 61806L, 61L) }
val Res.string.subtitleSectionHeader: StringResource
    get() = appended_subtitleSectionHeader

private val appended_taxSummary: StringResource by lazy { appended("taxSummary", 61868L, 34L) }
val Res.string.taxSummary: StringResource
    get() = appended_taxSummary

private val appended_thirdExtra: StringResource by lazy { appended("thirdExtra", 61903L, 34L) }
val Res.string.thirdExtra: StringResource
    get() = appended_thirdExtra

private val appended_titleResource: StringResource by lazy { appended("titleResource", 61938L, 29L) }
val Res.string.titleResource: StringResource
    get() = appended_titleResource

private val appended_tooShort: StringResource by lazy { appended("tooShort", 61968L, 28L) }
val Res.string.tooShort: StringResource
    get() = appended_tooShort

private val appended_viewAttendeeListPermission: StringResource by lazy { appended("viewAttendeeListPermission", 61997L, 74L) }
val Res.string.viewAttendeeListPermission: StringResource
    get() = appended_viewAttendeeListPermission

private val appended_defaultButtonLabel: StringResource by lazy { appended("defaultButtonLabel", 62072L, 54L) }
val Res.string.defaultButtonLabel: StringResource
    get() = appended_defaultButtonLabel

private val appended_notAuthorisedMessage: StringResource by lazy { appended("notAuthorisedMessage", 62127L, 60L) }
val Res.string.notAuthorisedMessage: StringResource
    get() = appended_notAuthorisedMessage

private val appended_notAuthorisedTitle: StringResource by lazy { appended("notAuthorisedTitle", 62188L, 54L) }
val Res.string.notAuthorisedTitle: StringResource
    get() = appended_notAuthorisedTitle

private val appended_dismissLabel: StringResource by lazy { appended("dismissLabel", 62243L, 40L) }
val Res.string.dismissLabel: StringResource
    get() = appended_dismissLabel

private val appended_emptyListMessage: StringResource by lazy { appended("emptyListMessage", 62284L, 48L) }
val Res.string.emptyListMessage: StringResource
    get() = appended_emptyListMessage

private val appended_primaryButtonLabel: StringResource by lazy { appended("primaryButtonLabel", 62333L, 54L) }
val Res.string.primaryButtonLabel: StringResource
    get() = appended_primaryButtonLabel

private val appended_secondaryButtonLabel: StringResource by lazy { appended("secondaryButtonLabel", 62388L, 60L) }
val Res.string.secondaryButtonLabel: StringResource
    get() = appended_secondaryButtonLabel

private val appended_activeLabel: StringResource by lazy { appended("activeLabel", 62449L, 35L) }
val Res.string.activeLabel: StringResource
    get() = appended_activeLabel

private val appended_finalActionTitle: StringResource by lazy { appended("finalActionTitle", 62485L, 48L) }
val Res.string.finalActionTitle: StringResource
    get() = appended_finalActionTitle

private val appended_optionalActionTitle: StringResource by lazy { appended("optionalActionTitle", 62534L, 55L) }
val Res.string.optionalActionTitle: StringResource
    get() = appended_optionalActionTitle

private val appended_primaryActionTitle: StringResource by lazy { appended("primaryActionTitle", 62590L, 54L) }
val Res.string.primaryActionTitle: StringResource
    get() = appended_primaryActionTitle

private val appended_scanToastMessage: StringResource by lazy { appended("scanToastMessage", 62645L, 48L) }
val Res.string.scanToastMessage: StringResource
    get() = appended_scanToastMessage

private val appended_primaryMethodsTitle: StringResource by lazy { appended("primaryMethodsTitle", 62694L, 55L) }
val Res.string.primaryMethodsTitle: StringResource
    get() = appended_primaryMethodsTitle

private val appended_secondaryMethodsTitle: StringResource by lazy { appended("secondaryMethodsTitle", 62750L, 61L) }
val Res.string.secondaryMethodsTitle: StringResource
    get() = appended_secondaryMethodsTitle

private val appended_headingResource: StringResource by lazy { appended("headingResource", 62812L, 35L) }
val Res.string.headingResource: StringResource
    get() = appended_headingResource

private val appended_initialResource: StringResource by lazy { appended("initialResource", 62848L, 35L) }
val Res.string.initialResource: StringResource
    get() = appended_initialResource

private val appended_searchHint: StringResource by lazy { appended("searchHint", 62884L, 34L) }
val Res.string.searchHint: StringResource
    get() = appended_searchHint

private val appended_terminalSettingsLabel: StringResource by lazy { appended("terminalSettingsLabel", 62919L, 61L) }
val Res.string.terminalSettingsLabel: StringResource
    get() = appended_terminalSettingsLabel

private val appended_checkInModeTitle: StringResource by lazy { appended("checkInModeTitle", 62981L, 52L) }
val Res.string.checkInModeTitle: StringResource
    get() = appended_checkInModeTitle

private val appended_codeLabel: StringResource by lazy { appended("codeLabel", 63034L, 33L) }
val Res.string.codeLabel: StringResource
    get() = appended_codeLabel

private val appended_dividerLabel: StringResource by lazy { appended("dividerLabel", 63068L, 40L) }
val Res.string.dividerLabel: StringResource
    get() = appended_dividerLabel

private val appended_fieldRequired: StringResource by lazy { appended("fieldRequired", 63109L, 41L) }
val Res.string.fieldRequired: StringResource
    get() = appended_fieldRequired

private val appended_firstStringLazy: StringResource by lazy { appended("firstStringLazy", 63151L, 31L) }
val Res.string.firstStringLazy: StringResource
    get() = appended_firstStringLazy

private val appended_lazyOutlined: StringResource by lazy { appended("lazyOutlined", 63183L, 40L) }
val Res.string.lazyOutlined: StringResource
    get() = appended_lazyOutlined

private val appended_lazyPrimary: StringResource by lazy { appended("lazyPrimary", 63224L, 35L) }
val Res.string.lazyPrimary: StringResource
    get() = appended_lazyPrimary

private val appended_mobileLabel: StringResource by lazy { appended("mobileLabel", 63260L, 27L) }
val Res.string.mobileLabel: StringResource
    get() = appended_mobileLabel

private val appended_orderNameLabel: StringResource by lazy { appended("orderNameLabel", 63288L, 46L) }
val Res.string.orderNameLabel: StringResource
    get() = appended_orderNameLabel

private val appended_organisationLabel: StringResource by lazy { appended("organisationLabel", 63335L, 49L) }
val Res.string.organisationLabel: StringResource
    get() = appended_organisationLabel

private val appended_defaultLabel: StringResource by lazy { appended("defaultLabel", 63385L, 40L) }
val Res.string.defaultLabel: StringResource
    get() = appended_defaultLabel

private val appended_empty_error_title: StringResource by lazy { appended("empty_error_title", 63426L, 49L) }
val Res.string.empty_error_title: StringResource
    get() = appended_empty_error_title

private val appended_label_loading: StringResource by lazy { appended("label_loading", 63476L, 41L) }
val Res.string.label_loading: StringResource
    get() = appended_label_loading

private val appended_selectedLabel: StringResource by lazy { appended("selectedLabel", 63518L, 41L) }
val Res.string.selectedLabel: StringResource
    get() = appended_selectedLabel

private val appended_defaultTabTitle: StringResource by lazy { appended("defaultTabTitle", 63560L, 47L) }
val Res.string.defaultTabTitle: StringResource
    get() = appended_defaultTabTitle

private val appended_passwordEntryIcon: StringResource by lazy { appended("passwordEntryIcon", 63608L, 53L) }
val Res.string.passwordEntryIcon: StringResource
    get() = appended_passwordEntryIcon

private val appended_passwordEntryHint: StringResource by lazy { appended("passwordEntryHint", 63662L, 53L) }
val Res.string.passwordEntryHint: StringResource
    get() = appended_passwordEntryHint

val Res.string.add_info: StringResource
    get() = Res.string.addInfo_title

val Res.string.apply: StringResource
    get() = Res.string.applyButtonLabel

val Res.string.auto_check_in: StringResource
    get() = Res.string.settings_boxOffice_autoCheckInTickets

val Res.string.bulk_check_in: StringResource
    get() = Res.string.checkInAll

val Res.string.bulk_check_out: StringResource
    get() = Res.string.checkOutAll

val Res.string.cardInput: StringResource
    get() = Res.string.paymentMethod_cardInput

val Res.string.cash: StringResource
    get() = Res.string.paymentMethod_cash

val Res.string.change_due: StringResource
    get() = Res.string.changeDue

val Res.string.check_in_button_title: StringResource
    get() = Res.string.checkIn

val Res.string.check_in_groups: StringResource
    get() = Res.string.checkInGroupsTabLabel

val Res.string.check_out_button_title: StringResource
    get() = Res.string.checkOut

val Res.string.clear_all: StringResource
    get() = Res.string.sell_clearAll

val Res.string.clear_data: StringResource
    get() = Res.string.settings_clearData_confirm

val Res.string.clear_data_cancel: StringResource
    get() = Res.string.settings_clearData_cancel

val Res.string.clear_data_confirm: StringResource
    get() = Res.string.settings_clearData_confirm

val Res.string.clear_data_message: StringResource
    get() = Res.string.settings_clearData_dialogMessage

val Res.string.clear_data_title: StringResource
    get() = Res.string.settings_clearData_dialogTitle

val Res.string.console_link_text: StringResource
    get() = Res.string.deviceAccessIxrirelConsole

val Res.string.console_step_1: StringResource
    get() = Res.string.step1

val Res.string.console_step_1_description: StringResource
    get() = Res.string.deviceAccessStep1

val Res.string.console_step_2: StringResource
    get() = Res.string.step2

val Res.string.console_step_2_description: StringResource
    get() = Res.string.deviceAccessStep2

val Res.string.console_step_3: StringResource
    get() = Res.string.step3

val Res.string.console_step_3_description: StringResource
    get() = Res.string.deviceAccessStep3

val Res.string.disconnect_terminal_cancel: StringResource
    get() = Res.string.cancel

val Res.string.disconnect_terminal_confirm: StringResource
    get() = Res.string.tillTerminal_disconnectButton

val Res.string.disconnect_terminal_message: StringResource
    get() = Res.string.tillTerminal_disconnectConfirmMessage

val Res.string.disconnect_terminal_title: StringResource
    get() = Res.string.tillTerminal_disconnectConfirmTitle

val Res.string.email_address: StringResource
    get() = Res.string.emailLabel

val Res.string.email_sent: StringResource
    get() = Res.string.sendEmail_success

val Res.string.error_generic: StringResource
    get() = Res.string.sell_error_unknown

val Res.string.error_something_went_wrong: StringResource
    get() = Res.string.sell_error_unknown

val Res.string.errors_access_code_limit_reached: StringResource
    get() = Res.string.sell_error_access_code_exhausted

val Res.string.errors_complete_order: StringResource
    get() = Res.string.sell_error_generic_complete_order

val Res.string.errors_create_order: StringResource
    get() = Res.string.sell_error_generic_create_order

val Res.string.errors_create_till_terminal_transaction: StringResource
    get() = Res.string.sell_error_generic_till_transaction

val Res.string.errors_event_date_in_past: StringResource
    get() = Res.string.sell_error_event_date_passed

val Res.string.errors_event_not_enough_capacity: StringResource
    get() = Res.string.sell_error_event_not_enough_capacity

val Res.string.errors_fetch_summary: StringResource
    get() = Res.string.sell_error_generic_summary

val Res.string.errors_fetch_ticket_types: StringResource
    get() = Res.string.sell_error_generic_tickets

val Res.string.errors_maximum_reached: StringResource
    get() = Res.string.sell_error_maximum_reached_generic

val Res.string.errors_maximum_reached_named: StringResource
    get() = Res.string.sell_error_maximum_reached

val Res.string.errors_minimum_not_reached: StringResource
    get() = Res.string.sell_error_minimum_not_reached_generic

val Res.string.errors_minimum_not_reached_named: StringResource
    get() = Res.string.sell_error_minimum_not_reached

val Res.string.errors_package_not_enough_capacity: StringResource
    get() = Res.string.sell_error_package_no_capacity_generic

val Res.string.errors_package_not_enough_capacity_named: StringResource
    get() = Res.string.sell_error_package_no_capacity

val Res.string.errors_sales_ended_generic: StringResource
    get() = Res.string.sell_error_sales_ended_generic

val Res.string.errors_sales_ended_named: StringResource
    get() = Res.string.sell_error_sales_ended

val Res.string.errors_sales_ended_with_date_named: StringResource
    get() = Res.string.sell_error_sales_ended_at

val Res.string.errors_sales_not_started: StringResource
    get() = Res.string.sell_error_sales_not_started_generic

val Res.string.errors_sales_not_started_named: StringResource
    get() = Res.string.sell_error_sales_not_started

val Res.string.errors_save_order_fields: StringResource
    get() = Res.string.sell_error_generic_save_details

val Res.string.errors_switch_gateway: StringResource
    get() = Res.string.sell_error_generic_setup_payment

val Res.string.errors_ticket_hidden: StringResource
    get() = Res.string.sell_error_ticket_hidden_generic

val Res.string.errors_ticket_hidden_named: StringResource
    get() = Res.string.sell_error_ticket_hidden

val Res.string.errors_ticket_multiples_of: StringResource
    get() = Res.string.sell_error_not_in_multiples

val Res.string.errors_ticket_not_enough_capacity: StringResource
    get() = Res.string.sell_error_ticket_no_capacity_generic

val Res.string.errors_ticket_not_enough_capacity_named: StringResource
    get() = Res.string.sell_error_ticket_no_capacity

val Res.string.errors_ticket_not_for_sale: StringResource
    get() = Res.string.sell_error_not_for_sale_generic

val Res.string.errors_ticket_not_for_sale_named: StringResource
    get() = Res.string.sell_error_not_for_sale

val Res.string.errors_till_terminal_not_registered: StringResource
    get() = Res.string.sell_error_terminal_not_registered

val Res.string.errors_too_few_tickets: StringResource
    get() = Res.string.sell_error_too_few_tickets_generic

val Res.string.errors_too_few_tickets_min: StringResource
    get() = Res.string.sell_error_too_few_tickets

val Res.string.errors_too_many_tickets: StringResource
    get() = Res.string.sell_error_too_many_tickets_generic

val Res.string.errors_too_many_tickets_max: StringResource
    get() = Res.string.sell_error_too_many_tickets

val Res.string.errors_unexpected: StringResource
    get() = Res.string.sell_error_unknown

val Res.string.errors_unexpected2: StringResource
    get() = Res.string.sell_error_generic_checkout

val Res.string.event_disabled_chip_label: StringResource
    get() = Res.string.eventDateDisabled

val Res.string.first_name: StringResource
    get() = Res.string.addInfo_firstName

val Res.string.get_access: StringResource
    get() = Res.string.getEventAccess

val Res.string.help: StringResource
    get() = Res.string.getHelp

val Res.string.last_name: StringResource
    get() = Res.string.addInfo_lastName

val Res.string.log_out: StringResource
    get() = Res.string.logOut

val Res.string.login_try_again: StringResource
    get() = Res.string.tryAgain

val Res.string.logo_content_description: StringResource
    get() = Res.string.ixrirelLogoDescription

val Res.string.logout: StringResource
    get() = Res.string.logOut

val Res.string.logout_message: StringResource
    get() = Res.string.logout_dialogMessage

val Res.string.logout_title: StringResource
    get() = Res.string.logout_dialogTitle

val Res.string.manual_terminal_entry_title: StringResource
    get() = Res.string.tillTerminal_enterManually

val Res.string.mobile: StringResource
    get() = Res.string.addInfo_mobile

val Res.string.no_checkin_list: StringResource
    get() = Res.string.checkInHistoryNoCheckins

val Res.string.no_orders_available: StringResource
    get() = Res.string.noOrdersFound

val Res.string.no_previously_added_printers: StringResource
    get() = Res.string.printerSettings_noPrinters

val Res.string.order_confirmation: StringResource
    get() = Res.string.confirmation_orderConfirmed

val Res.string.order_date: StringResource
    get() = Res.string.orderDate

val Res.string.pin_entry_error: StringResource
    get() = Res.string.appProfile_pinIncorrect

val Res.string.pin_entry_subtitle: StringResource
    get() = Res.string.appProfile_pinInstruction

val Res.string.print: StringResource
    get() = Res.string.print_print

val Res.string.print_confirmation: StringResource
    get() = Res.string.print_titleConfirm

val Res.string.print_sheet_title_printing: StringResource
    get() = Res.string.print_titlePrinting

val Res.string.print_sheet_title_select_printer: StringResource
    get() = Res.string.print_titleSelectPrinter

val Res.string.print_sheet_title_what_to_print: StringResource
    get() = Res.string.print_titleSelectFormat

val Res.string.printer_not_reachable: StringResource
    get() = Res.string.print_printerUnreachable

val Res.string.printing_title: StringResource
    get() = Res.string.print_printing

val Res.string.receipt: StringResource
    get() = Res.string.printerSettings_receipt

val Res.string.refund_order_confirm: StringResource
    get() = Res.string.orderInfo_refund_confirm_confirm

val Res.string.refund_order_message: StringResource
    get() = Res.string.orderInfo_refund_confirm_body

val Res.string.refund_order_title: StringResource
    get() = Res.string.orderInfo_refund_confirm_title

val Res.string.reporting_groups: StringResource
    get() = Res.string.reportingGroupsTabLabel

val Res.string.resend_an_email: StringResource
    get() = Res.string.orderInfo_resendEmail

val Res.string.resend_confirmation: StringResource
    get() = Res.string.orderInfo_resendConfirmation

val Res.string.retry: StringResource
    get() = Res.string.print_retry

val Res.string.scan_again: StringResource
    get() = Res.string.eventAccessScanAgain

val Res.string.scan_another: StringResource
    get() = Res.string.scanAnotherTicket

val Res.string.scanner_access_title: StringResource
    get() = Res.string.scanningAppAccessTitle

val Res.string.search_hint: StringResource
    get() = Res.string.searchAttendeePrompt

val Res.string.sell: StringResource
    get() = Res.string.sellTab

val Res.string.sell_buyer_opt_in_organiser: StringResource
    get() = Res.string.addInfo_organiserMailListOptIn

val Res.string.sell_buyer_opt_in_platform: StringResource
    get() = Res.string.addInfo_ixrirelMailListOptIn

val Res.string.sell_place_order: StringResource
    get() = Res.string.cashPayment_placeOrder

val Res.string.sell_tab_secondary: StringResource
    get() = Res.string.sell_secondary

val Res.string.sell_tab_tickets: StringResource
    get() = Res.string.sell_tickets

val Res.string.send: StringResource
    get() = Res.string.sendEmail_send

val Res.string.settings_delete_account_success: StringResource
    get() = Res.string.deleteAccount_success_message

val Res.string.share_access: StringResource
    get() = Res.string.shareEventAccess

val Res.string.sign_out: StringResource
    get() = Res.string.logOut

val Res.string.signup_prompt_link: StringResource
    get() = Res.string.signin_create_an_account_here

val Res.string.signup_prompt_text: StringResource
    get() = Res.string.signin_dont_have_an_account

val Res.string.sort_newest_first: StringResource
    get() = Res.string.orderHistory_sort_newest

val Res.string.sort_oldest_first: StringResource
    get() = Res.string.orderHistory_sort_oldest

val Res.string.sort_title: StringResource
    get() = Res.string.sortLabel

val Res.string.stripeTerminal: StringResource
    get() = Res.string.paymentMethod_stripeTerminal

val Res.string.tab_scan: StringResource
    get() = Res.string.scanTab

val Res.string.tapToPayAndroid: StringResource
    get() = Res.string.paymentMethod_tapToPay

val Res.string.tapToPayIos: StringResource
    get() = Res.string.paymentMethod_tapToPayOnIphone

val Res.string.terminal: StringResource
    get() = Res.string.paymentMethod_terminal

val Res.string.ticket_types: StringResource
    get() = Res.string.ticketTypesTabLabel

val Res.string.tickets: StringResource
    get() = Res.string.ticketsTabLabel

val Res.string.till_payment_error_card_timeout: StringResource
    get() = Res.string.tillPayment_error_timeout

val Res.string.till_payment_error_network: StringResource
    get() = Res.string.tillPayment_error_network

val Res.string.till_payment_error_order_not_found: StringResource
    get() = Res.string.tillPayment_error_not_found

val Res.string.till_payment_error_payment_incomplete: StringResource
    get() = Res.string.tillPayment_error_incomplete

val Res.string.total_due: StringResource
    get() = Res.string.cashPayment_totalDueLabel

val Res.string.try_again: StringResource
    get() = Res.string.tryAgain

val Res.string.two_factor_help_link: StringResource
    get() = Res.string.signin_mfa_no_access_raise_ticket

val Res.string.two_factor_help_text: StringResource
    get() = Res.string.signin_mfa_no_access_help

val Res.string.updateAvailableDefaultMessage: StringResource
    get() = Res.string.update_available_default_message

val Res.string.updateAvailableTitle: StringResource
    get() = Res.string.update_available_title

private val drawable_action_icon: DrawableResource by lazy { drawable("action_icon") }
private val drawable_backspace_outline: DrawableResource by lazy { drawable("backspace_outline") }
private val drawable_button_icon: DrawableResource by lazy { drawable("button_icon") }
private val drawable_button_variant_3_svg: DrawableResource by lazy { drawable("button_variant_3_svg") }
private val drawable_default_icon: DrawableResource by lazy { drawable("default_icon") }
private val drawable_detail_icon: DrawableResource by lazy { drawable("detail_icon") }
private val drawable_header_icon: DrawableResource by lazy { drawable("header_icon") }
private val drawable_icon: DrawableResource by lazy { drawable("icon") }
private val drawable_illustration: DrawableResource by lazy { drawable("illustration") }
private val drawable_label_icon: DrawableResource by lazy { drawable("label_icon") }
private val drawable_option_icon: DrawableResource by lazy { drawable("option_icon") }
private val drawable_primary_marker: DrawableResource by lazy { drawable("primary_marker") }
private val drawable_secondary_marker: DrawableResource by lazy { drawable("secondary_marker") }
private val drawable_small_icon: DrawableResource by lazy { drawable("small_icon") }
val Res.drawable.backspace_outline: DrawableResource
    get() = drawable_backspace_outline

val Res.drawable.ic_check_in: DrawableResource
    get() = Res.drawable.check_icon

val Res.drawable.ic_edit: DrawableResource
    get() = Res.drawable.edit

val Res.drawable.ic_error: DrawableResource
    get() = Res.drawable.solid_warning

val Res.drawable.ic_print: DrawableResource
    get() = Res.drawable.printer

val Res.drawable.ic_receipt: DrawableResource
    get() = Res.drawable.receipt

val Res.drawable.ic_scan: DrawableResource
    get() = Res.drawable.scan

val Res.drawable.ic_sell: DrawableResource
    get() = Res.drawable.pos

val Res.drawable.ic_tick_ring: DrawableResource
    get() = Res.drawable.check_circle

val Res.drawable.illustration: DrawableResource
    get() = drawable_illustration

val Res.drawable.logo: DrawableResource
    get() = Res.drawable.ixrirel_logo

val Res.drawable.primaryMarker: DrawableResource
    get() = drawable_primary_marker

val Res.drawable.qr_logo: DrawableResource
    get() = Res.drawable.qrcode

val Res.drawable.reports: DrawableResource
    get() = Res.drawable.chartbar

val Res.drawable.search_icon: DrawableResource
    get() = Res.drawable.magnifying_glass

val Res.drawable.secondaryMarker: DrawableResource
    get() = drawable_secondary_marker

val Res.drawable.status_success: DrawableResource
    get() = Res.drawable.solid_check_circle

val Res.drawable.xmark: DrawableResource
    get() = Res.drawable.cross

val Res.drawable.action_icon: DrawableResource
    get() = drawable_action_icon

val Res.drawable.button_icon: DrawableResource
    get() = drawable_button_icon

val Res.drawable.button_variant_3_svg: DrawableResource
    get() = drawable_button_variant_3_svg

val Res.drawable.default_icon: DrawableResource
    get() = drawable_default_icon

val Res.drawable.detail_icon: DrawableResource
    get() = drawable_detail_icon

val Res.drawable.header_icon: DrawableResource
    get() = drawable_header_icon

val Res.drawable.icon: DrawableResource
    get() = drawable_icon

val Res.drawable.label_icon: DrawableResource
    get() = drawable_label_icon

val Res.drawable.option_icon: DrawableResource
    get() = drawable_option_icon

val Res.drawable.primary_marker: DrawableResource
    get() = drawable_primary_marker

val Res.drawable.secondary_marker: DrawableResource
    get() = drawable_secondary_marker

val Res.drawable.small_icon: DrawableResource
    get() = drawable_small_icon

