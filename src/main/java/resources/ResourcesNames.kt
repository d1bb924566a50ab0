// The app's generated-resources names as the package "resources" gives them: Res and Resources are the
// app's one Res, the accessors and holders hand on to com.ixrirel.hosts.resources.
package resources

import app.resources.LazyResource
import com.ixrirel.hosts.resources.action_label as r_action_label
import com.ixrirel.hosts.resources.actions_sell as r_actions_sell
import com.ixrirel.hosts.resources.activeLabel as r_activeLabel
import com.ixrirel.hosts.resources.addSelection as r_addSelection
import com.ixrirel.hosts.resources.add_attendees_event as r_add_attendees_event
import com.ixrirel.hosts.resources.add_info as r_add_info
import com.ixrirel.hosts.resources.add_ticket as r_add_ticket
import com.ixrirel.hosts.resources.amountDue as r_amountDue
import com.ixrirel.hosts.resources.amountTendered as r_amountTendered
import com.ixrirel.hosts.resources.apply as r_apply
import com.ixrirel.hosts.resources.arrivedState as r_arrivedState
import com.ixrirel.hosts.resources.attendee_import_check_in_mode as r_attendee_import_check_in_mode
import com.ixrirel.hosts.resources.auto_check_in as r_auto_check_in
import com.ixrirel.hosts.resources.available_printers as r_available_printers
import com.ixrirel.hosts.resources.available_printers_hint as r_available_printers_hint
import com.ixrirel.hosts.resources.back as r_back
import com.ixrirel.hosts.resources.backspace_outline as r_backspace_outline
import com.ixrirel.hosts.resources.battery_life as r_battery_life
import com.ixrirel.hosts.resources.before_you_can_start as r_before_you_can_start
import com.ixrirel.hosts.resources.bluetooth_permission_description as r_bluetooth_permission_description
import com.ixrirel.hosts.resources.bluetooth_permission_title as r_bluetooth_permission_title
import com.ixrirel.hosts.resources.bulk_check_in as r_bulk_check_in
import com.ixrirel.hosts.resources.bulk_check_out as r_bulk_check_out
import com.ixrirel.hosts.resources.buttonLabel as r_buttonLabel
import com.ixrirel.hosts.resources.button_icon as r_button_icon
import com.ixrirel.hosts.resources.cancel as r_cancel
import com.ixrirel.hosts.resources.cardInput as r_cardInput
import com.ixrirel.hosts.resources.cash as r_cash
import com.ixrirel.hosts.resources.changeDue as r_changeDue
import com.ixrirel.hosts.resources.charge as r_charge
import com.ixrirel.hosts.resources.checkInModeTitle as r_checkInModeTitle
import com.ixrirel.hosts.resources.check_in_button_title as r_check_in_button_title
import com.ixrirel.hosts.resources.check_in_secondary_button_title as r_check_in_secondary_button_title
import com.ixrirel.hosts.resources.check_out_button_title as r_check_out_button_title
import com.ixrirel.hosts.resources.check_out_secondary_button_title as r_check_out_secondary_button_title
import com.ixrirel.hosts.resources.clear_all as r_clear_all
import com.ixrirel.hosts.resources.clear_data as r_clear_data
import com.ixrirel.hosts.resources.clear_data_cancel as r_clear_data_cancel
import com.ixrirel.hosts.resources.clear_data_confirm as r_clear_data_confirm
import com.ixrirel.hosts.resources.clear_data_message as r_clear_data_message
import com.ixrirel.hosts.resources.clear_data_title as r_clear_data_title
import com.ixrirel.hosts.resources.close as r_close
import com.ixrirel.hosts.resources.codeLabel as r_codeLabel
import com.ixrirel.hosts.resources.confirm as r_confirm
import com.ixrirel.hosts.resources.confirm_dialog_confirm as r_confirm_dialog_confirm
import com.ixrirel.hosts.resources.confirm_dialog_dismiss as r_confirm_dialog_dismiss
import com.ixrirel.hosts.resources.confirm_dialog_message as r_confirm_dialog_message
import com.ixrirel.hosts.resources.confirm_dialog_title as r_confirm_dialog_title
import com.ixrirel.hosts.resources.connect as r_connect
import com.ixrirel.hosts.resources.connection as r_connection
import com.ixrirel.hosts.resources.console_link_text as r_console_link_text
import com.ixrirel.hosts.resources.console_step_1 as r_console_step_1
import com.ixrirel.hosts.resources.console_step_1_description as r_console_step_1_description
import com.ixrirel.hosts.resources.console_step_2 as r_console_step_2
import com.ixrirel.hosts.resources.console_step_2_description as r_console_step_2_description
import com.ixrirel.hosts.resources.console_step_3 as r_console_step_3
import com.ixrirel.hosts.resources.console_step_3_description as r_console_step_3_description
import com.ixrirel.hosts.resources.console_tag_line as r_console_tag_line
import com.ixrirel.hosts.resources.contribute_to_collection as r_contribute_to_collection
import com.ixrirel.hosts.resources.copy_credit_note_link as r_copy_credit_note_link
import com.ixrirel.hosts.resources.copy_released_credit_note_link as r_copy_released_credit_note_link
import com.ixrirel.hosts.resources.credit_note_created_message as r_credit_note_created_message
import com.ixrirel.hosts.resources.credit_note_created_title as r_credit_note_created_title
import com.ixrirel.hosts.resources.credit_note_released_message as r_credit_note_released_message
import com.ixrirel.hosts.resources.credit_note_released_title as r_credit_note_released_title
import com.ixrirel.hosts.resources.dark_button_active_label as r_dark_button_active_label
import com.ixrirel.hosts.resources.dark_button_inactive_label as r_dark_button_inactive_label
import com.ixrirel.hosts.resources.defaultButtonLabel as r_defaultButtonLabel
import com.ixrirel.hosts.resources.defaultLabel as r_defaultLabel
import com.ixrirel.hosts.resources.defaultTabTitle as r_defaultTabTitle
import com.ixrirel.hosts.resources.default_option_description as r_default_option_description
import com.ixrirel.hosts.resources.default_option_title as r_default_option_title
import com.ixrirel.hosts.resources.device_label_cash_methods as r_device_label_cash_methods
import com.ixrirel.hosts.resources.device_label_error as r_device_label_error
import com.ixrirel.hosts.resources.device_label_fatal as r_device_label_fatal
import com.ixrirel.hosts.resources.device_label_info as r_device_label_info
import com.ixrirel.hosts.resources.device_label_name as r_device_label_name
import com.ixrirel.hosts.resources.device_label_offline_methods as r_device_label_offline_methods
import com.ixrirel.hosts.resources.device_label_refund_amount as r_device_label_refund_amount
import com.ixrirel.hosts.resources.device_label_refund_pending_count as r_device_label_refund_pending_count
import com.ixrirel.hosts.resources.device_last_data_pull as r_device_last_data_pull
import com.ixrirel.hosts.resources.device_status_label as r_device_status_label
import com.ixrirel.hosts.resources.disconnect_terminal_cancel as r_disconnect_terminal_cancel
import com.ixrirel.hosts.resources.disconnect_terminal_confirm as r_disconnect_terminal_confirm
import com.ixrirel.hosts.resources.disconnect_terminal_message as r_disconnect_terminal_message
import com.ixrirel.hosts.resources.disconnect_terminal_title as r_disconnect_terminal_title
import com.ixrirel.hosts.resources.dismissLabel as r_dismissLabel
import com.ixrirel.hosts.resources.dividerLabel as r_dividerLabel
import com.ixrirel.hosts.resources.done as r_done
import com.ixrirel.hosts.resources.edit_payment_method as r_edit_payment_method
import com.ixrirel.hosts.resources.email as r_email
import com.ixrirel.hosts.resources.emailLabel as r_emailLabel
import com.ixrirel.hosts.resources.email_address as r_email_address
import com.ixrirel.hosts.resources.emptyListMessage as r_emptyListMessage
import com.ixrirel.hosts.resources.empty_error_title as r_empty_error_title
import com.ixrirel.hosts.resources.empty_list_message as r_empty_list_message
import com.ixrirel.hosts.resources.error_generic as r_error_generic
import com.ixrirel.hosts.resources.error_help_first as r_error_help_first
import com.ixrirel.hosts.resources.error_help_second as r_error_help_second
import com.ixrirel.hosts.resources.error_something_went_wrong as r_error_something_went_wrong
import com.ixrirel.hosts.resources.errors_access_code_limit_reached as r_errors_access_code_limit_reached
import com.ixrirel.hosts.resources.errors_complete_order as r_errors_complete_order
import com.ixrirel.hosts.resources.errors_create_order as r_errors_create_order
import com.ixrirel.hosts.resources.errors_create_till_terminal_transaction as r_errors_create_till_terminal_transaction
import com.ixrirel.hosts.resources.errors_event_date_in_past as r_errors_event_date_in_past
import com.ixrirel.hosts.resources.errors_event_not_enough_capacity as r_errors_event_not_enough_capacity
import com.ixrirel.hosts.resources.errors_fetch_summary as r_errors_fetch_summary
import com.ixrirel.hosts.resources.errors_fetch_ticket_types as r_errors_fetch_ticket_types
import com.ixrirel.hosts.resources.errors_maximum_reached as r_errors_maximum_reached
import com.ixrirel.hosts.resources.errors_maximum_reached_named as r_errors_maximum_reached_named
import com.ixrirel.hosts.resources.errors_minimum_not_reached as r_errors_minimum_not_reached
import com.ixrirel.hosts.resources.errors_minimum_not_reached_named as r_errors_minimum_not_reached_named
import com.ixrirel.hosts.resources.errors_package_not_enough_capacity as r_errors_package_not_enough_capacity
import com.ixrirel.hosts.resources.errors_package_not_enough_capacity_named as r_errors_package_not_enough_capacity_named
import com.ixrirel.hosts.resources.errors_sales_ended_generic as r_errors_sales_ended_generic
import com.ixrirel.hosts.resources.errors_sales_ended_named as r_errors_sales_ended_named
import com.ixrirel.hosts.resources.errors_sales_ended_with_date_named as r_errors_sales_ended_with_date_named
import com.ixrirel.hosts.resources.errors_sales_not_started as r_errors_sales_not_started
import com.ixrirel.hosts.resources.errors_sales_not_started_named as r_errors_sales_not_started_named
import com.ixrirel.hosts.resources.errors_save_order_fields as r_errors_save_order_fields
import com.ixrirel.hosts.resources.errors_switch_gateway as r_errors_switch_gateway
import com.ixrirel.hosts.resources.errors_ticket_hidden as r_errors_ticket_hidden
import com.ixrirel.hosts.resources.errors_ticket_hidden_named as r_errors_ticket_hidden_named
import com.ixrirel.hosts.resources.errors_ticket_multiples_of as r_errors_ticket_multiples_of
import com.ixrirel.hosts.resources.errors_ticket_not_enough_capacity as r_errors_ticket_not_enough_capacity
import com.ixrirel.hosts.resources.errors_ticket_not_enough_capacity_named as r_errors_ticket_not_enough_capacity_named
import com.ixrirel.hosts.resources.errors_ticket_not_for_sale as r_errors_ticket_not_for_sale
import com.ixrirel.hosts.resources.errors_ticket_not_for_sale_named as r_errors_ticket_not_for_sale_named
import com.ixrirel.hosts.resources.errors_ticket_quantity_invalid as r_errors_ticket_quantity_invalid
import com.ixrirel.hosts.resources.errors_till_terminal_not_registered as r_errors_till_terminal_not_registered
import com.ixrirel.hosts.resources.errors_too_few_tickets as r_errors_too_few_tickets
import com.ixrirel.hosts.resources.errors_too_few_tickets_min as r_errors_too_few_tickets_min
import com.ixrirel.hosts.resources.errors_too_many_tickets as r_errors_too_many_tickets
import com.ixrirel.hosts.resources.errors_too_many_tickets_max as r_errors_too_many_tickets_max
import com.ixrirel.hosts.resources.errors_unexpected as r_errors_unexpected
import com.ixrirel.hosts.resources.errors_unexpected2 as r_errors_unexpected2
import com.ixrirel.hosts.resources.event as r_event
import com.ixrirel.hosts.resources.event_disabled_chip_label as r_event_disabled_chip_label
import com.ixrirel.hosts.resources.event_ended_button_title as r_event_ended_button_title
import com.ixrirel.hosts.resources.event_filter_admin as r_event_filter_admin
import com.ixrirel.hosts.resources.events as r_events
import com.ixrirel.hosts.resources.excluded_ticket_type as r_excluded_ticket_type
import com.ixrirel.hosts.resources.fieldRequired as r_fieldRequired
import com.ixrirel.hosts.resources.filter as r_filter
import com.ixrirel.hosts.resources.finalActionTitle as r_finalActionTitle
import com.ixrirel.hosts.resources.firstStringLazy as r_firstStringLazy
import com.ixrirel.hosts.resources.first_name as r_first_name
import com.ixrirel.hosts.resources.footer_site_link as r_footer_site_link
import com.ixrirel.hosts.resources.footer_suffix as r_footer_suffix
import com.ixrirel.hosts.resources.footer_support_link as r_footer_support_link
import com.ixrirel.hosts.resources.footer_text as r_footer_text
import com.ixrirel.hosts.resources.get_access as r_get_access
import com.ixrirel.hosts.resources.headingResource as r_headingResource
import com.ixrirel.hosts.resources.help as r_help
import com.ixrirel.hosts.resources.help_article_link_text as r_help_article_link_text
import com.ixrirel.hosts.resources.host_tickets as r_host_tickets
import com.ixrirel.hosts.resources.ic_edit as r_ic_edit
import com.ixrirel.hosts.resources.ic_error as r_ic_error
import com.ixrirel.hosts.resources.ic_scan as r_ic_scan
import com.ixrirel.hosts.resources.ic_sell as r_ic_sell
import com.ixrirel.hosts.resources.illustration as r_illustration
import com.ixrirel.hosts.resources.included_ticket_type as r_included_ticket_type
import com.ixrirel.hosts.resources.initialResource as r_initialResource
import com.ixrirel.hosts.resources.install_on_your_scanner as r_install_on_your_scanner
import com.ixrirel.hosts.resources.items_count as r_items_count
import com.ixrirel.hosts.resources.label as r_label
import com.ixrirel.hosts.resources.label_loading as r_label_loading
import com.ixrirel.hosts.resources.last_name as r_last_name
import com.ixrirel.hosts.resources.lazyOutlined as r_lazyOutlined
import com.ixrirel.hosts.resources.lazyPrimary as r_lazyPrimary
import com.ixrirel.hosts.resources.load_error_description as r_load_error_description
import com.ixrirel.hosts.resources.load_error_title as r_load_error_title
import com.ixrirel.hosts.resources.location_permission_description as r_location_permission_description
import com.ixrirel.hosts.resources.location_permission_title as r_location_permission_title
import com.ixrirel.hosts.resources.log_out as r_log_out
import com.ixrirel.hosts.resources.login_error_no_account as r_login_error_no_account
import com.ixrirel.hosts.resources.login_error_no_host_account as r_login_error_no_host_account
import com.ixrirel.hosts.resources.login_error_signup_link as r_login_error_signup_link
import com.ixrirel.hosts.resources.login_error_unverified as r_login_error_unverified
import com.ixrirel.hosts.resources.login_error_verify_link as r_login_error_verify_link
import com.ixrirel.hosts.resources.login_header as r_login_header
import com.ixrirel.hosts.resources.login_try_again as r_login_try_again
import com.ixrirel.hosts.resources.logo as r_logo
import com.ixrirel.hosts.resources.logo_content_description as r_logo_content_description
import com.ixrirel.hosts.resources.logout as r_logout
import com.ixrirel.hosts.resources.logout_cancel as r_logout_cancel
import com.ixrirel.hosts.resources.logout_confirm as r_logout_confirm
import com.ixrirel.hosts.resources.logout_message as r_logout_message
import com.ixrirel.hosts.resources.logout_title as r_logout_title
import com.ixrirel.hosts.resources.manual_terminal_entry_title as r_manual_terminal_entry_title
import com.ixrirel.hosts.resources.mark_as_printed as r_mark_as_printed
import com.ixrirel.hosts.resources.mobile as r_mobile
import com.ixrirel.hosts.resources.mobileLabel as r_mobileLabel
import com.ixrirel.hosts.resources.next as r_next
import com.ixrirel.hosts.resources.noEventsFound as r_noEventsFound
import com.ixrirel.hosts.resources.no_access_message as r_no_access_message
import com.ixrirel.hosts.resources.no_access_title as r_no_access_title
import com.ixrirel.hosts.resources.no_checkin_list as r_no_checkin_list
import com.ixrirel.hosts.resources.no_orders_available as r_no_orders_available
import com.ixrirel.hosts.resources.no_orders_list as r_no_orders_list
import com.ixrirel.hosts.resources.no_previously_added_printers as r_no_previously_added_printers
import com.ixrirel.hosts.resources.notAuthorisedMessage as r_notAuthorisedMessage
import com.ixrirel.hosts.resources.notAuthorisedTitle as r_notAuthorisedTitle
import com.ixrirel.hosts.resources.offline_mode as r_offline_mode
import com.ixrirel.hosts.resources.okay as r_okay
import com.ixrirel.hosts.resources.open_ticket_details_action as r_open_ticket_details_action
import com.ixrirel.hosts.resources.optionalActionTitle as r_optionalActionTitle
import com.ixrirel.hosts.resources.order as r_order
import com.ixrirel.hosts.resources.orderNameLabel as r_orderNameLabel
import com.ixrirel.hosts.resources.order_confirmation as r_order_confirmation
import com.ixrirel.hosts.resources.order_date as r_order_date
import com.ixrirel.hosts.resources.orders_orders_title as r_orders_orders_title
import com.ixrirel.hosts.resources.organisation as r_organisation
import com.ixrirel.hosts.resources.organisationLabel as r_organisationLabel
import com.ixrirel.hosts.resources.organiser_options as r_organiser_options
import com.ixrirel.hosts.resources.outlined_button_label as r_outlined_button_label
import com.ixrirel.hosts.resources.outlined_toggle_active_label as r_outlined_toggle_active_label
import com.ixrirel.hosts.resources.outlined_toggle_inactive_label as r_outlined_toggle_inactive_label
import com.ixrirel.hosts.resources.passwordEntryHint as r_passwordEntryHint
import com.ixrirel.hosts.resources.passwordEntryIcon as r_passwordEntryIcon
import com.ixrirel.hosts.resources.payAtDoor as r_payAtDoor
import com.ixrirel.hosts.resources.payment_failed as r_payment_failed
import com.ixrirel.hosts.resources.phone as r_phone
import com.ixrirel.hosts.resources.pin_entry_error as r_pin_entry_error
import com.ixrirel.hosts.resources.pin_entry_subtitle as r_pin_entry_subtitle
import com.ixrirel.hosts.resources.primaryActionTitle as r_primaryActionTitle
import com.ixrirel.hosts.resources.primaryButtonLabel as r_primaryButtonLabel
import com.ixrirel.hosts.resources.primaryMethodsTitle as r_primaryMethodsTitle
import com.ixrirel.hosts.resources.primary_option_details as r_primary_option_details
import com.ixrirel.hosts.resources.primary_option_hint as r_primary_option_hint
import com.ixrirel.hosts.resources.primary_option_note as r_primary_option_note
import com.ixrirel.hosts.resources.primary_option_title as r_primary_option_title
import com.ixrirel.hosts.resources.print as r_print
import com.ixrirel.hosts.resources.print_attendee_list as r_print_attendee_list
import com.ixrirel.hosts.resources.print_confirmation as r_print_confirmation
import com.ixrirel.hosts.resources.print_destination_edit as r_print_destination_edit
import com.ixrirel.hosts.resources.print_destination_remove as r_print_destination_remove
import com.ixrirel.hosts.resources.print_error as r_print_error
import com.ixrirel.hosts.resources.print_noPrinters as r_print_noPrinters
import com.ixrirel.hosts.resources.print_progress_destination as r_print_progress_destination
import com.ixrirel.hosts.resources.print_progress_detail as r_print_progress_detail
import com.ixrirel.hosts.resources.print_progress_no_destination as r_print_progress_no_destination
import com.ixrirel.hosts.resources.print_progress_title as r_print_progress_title
import com.ixrirel.hosts.resources.print_scanning as r_print_scanning
import com.ixrirel.hosts.resources.print_sentTo as r_print_sentTo
import com.ixrirel.hosts.resources.print_sheet_title_confirm_defaults as r_print_sheet_title_confirm_defaults
import com.ixrirel.hosts.resources.print_sheet_title_printing as r_print_sheet_title_printing
import com.ixrirel.hosts.resources.print_sheet_title_result as r_print_sheet_title_result
import com.ixrirel.hosts.resources.print_sheet_title_select_printer as r_print_sheet_title_select_printer
import com.ixrirel.hosts.resources.print_sheet_title_what_to_print as r_print_sheet_title_what_to_print
import com.ixrirel.hosts.resources.print_success as r_print_success
import com.ixrirel.hosts.resources.printer as r_printer
import com.ixrirel.hosts.resources.printerSettings_hideDesktopPrinters as r_printerSettings_hideDesktopPrinters
import com.ixrirel.hosts.resources.printing_title as r_printing_title
import com.ixrirel.hosts.resources.printing_to_destination as r_printing_to_destination
import com.ixrirel.hosts.resources.qrcode as r_qrcode
import com.ixrirel.hosts.resources.qrplaceholder as r_qrplaceholder
import com.ixrirel.hosts.resources.receipt as r_receipt
import com.ixrirel.hosts.resources.receipt_size as r_receipt_size
import com.ixrirel.hosts.resources.refund_order_confirm as r_refund_order_confirm
import com.ixrirel.hosts.resources.refund_order_message as r_refund_order_message
import com.ixrirel.hosts.resources.refund_order_title as r_refund_order_title
import com.ixrirel.hosts.resources.remove_ticket as r_remove_ticket
import com.ixrirel.hosts.resources.report_printing_problem as r_report_printing_problem
import com.ixrirel.hosts.resources.reporting_groups as r_reporting_groups
import com.ixrirel.hosts.resources.reports as r_reports
import com.ixrirel.hosts.resources.resend_a_confirmation_email as r_resend_a_confirmation_email
import com.ixrirel.hosts.resources.resend_a_confirmation_email_to_the_attendee as r_resend_a_confirmation_email_to_the_attendee
import com.ixrirel.hosts.resources.resend_an_email as r_resend_an_email
import com.ixrirel.hosts.resources.resend_confirmation as r_resend_confirmation
import com.ixrirel.hosts.resources.retry as r_retry
import com.ixrirel.hosts.resources.sa_check_out as r_sa_check_out
import com.ixrirel.hosts.resources.sa_date_icon as r_sa_date_icon
import com.ixrirel.hosts.resources.sa_filter_mode as r_sa_filter_mode
import com.ixrirel.hosts.resources.sa_group_date_icon as r_sa_group_date_icon
import com.ixrirel.hosts.resources.sa_list_name as r_sa_list_name
import com.ixrirel.hosts.resources.sa_ticket_icon as r_sa_ticket_icon
import com.ixrirel.hosts.resources.sales as r_sales
import com.ixrirel.hosts.resources.scanToastMessage as r_scanToastMessage
import com.ixrirel.hosts.resources.scan_again as r_scan_again
import com.ixrirel.hosts.resources.scan_another as r_scan_another
import com.ixrirel.hosts.resources.scan_error_action_title as r_scan_error_action_title
import com.ixrirel.hosts.resources.scan_error_known_reason as r_scan_error_known_reason
import com.ixrirel.hosts.resources.scan_error_other as r_scan_error_other
import com.ixrirel.hosts.resources.scan_guests_action_delete as r_scan_guests_action_delete
import com.ixrirel.hosts.resources.scan_licences_link as r_scan_licences_link
import com.ixrirel.hosts.resources.scan_warning as r_scan_warning
import com.ixrirel.hosts.resources.scanner_access_title as r_scanner_access_title
import com.ixrirel.hosts.resources.searchHint as r_searchHint
import com.ixrirel.hosts.resources.search_hint as r_search_hint
import com.ixrirel.hosts.resources.search_icon as r_search_icon
import com.ixrirel.hosts.resources.search_title as r_search_title
import com.ixrirel.hosts.resources.secondaryButtonLabel as r_secondaryButtonLabel
import com.ixrirel.hosts.resources.secondaryMethodsTitle as r_secondaryMethodsTitle
import com.ixrirel.hosts.resources.secondary_option_description as r_secondary_option_description
import com.ixrirel.hosts.resources.secondary_option_title as r_secondary_option_title
import com.ixrirel.hosts.resources.secondary_qr_required as r_secondary_qr_required
import com.ixrirel.hosts.resources.section_header as r_section_header
import com.ixrirel.hosts.resources.select_terminal as r_select_terminal
import com.ixrirel.hosts.resources.selectedLabel as r_selectedLabel
import com.ixrirel.hosts.resources.sell as r_sell
import com.ixrirel.hosts.resources.sell_buyer_opt_in_organiser as r_sell_buyer_opt_in_organiser
import com.ixrirel.hosts.resources.sell_buyer_opt_in_platform as r_sell_buyer_opt_in_platform
import com.ixrirel.hosts.resources.sell_disabled_message as r_sell_disabled_message
import com.ixrirel.hosts.resources.sell_disabled_title as r_sell_disabled_title
import com.ixrirel.hosts.resources.sell_loading_message as r_sell_loading_message
import com.ixrirel.hosts.resources.sell_loading_title as r_sell_loading_title
import com.ixrirel.hosts.resources.sell_tab_secondary as r_sell_tab_secondary
import com.ixrirel.hosts.resources.sell_tab_tickets as r_sell_tab_tickets
import com.ixrirel.hosts.resources.send as r_send
import com.ixrirel.hosts.resources.send_a_confirmation_email as r_send_a_confirmation_email
import com.ixrirel.hosts.resources.send_confirmation_email as r_send_confirmation_email
import com.ixrirel.hosts.resources.send_event_report as r_send_event_report
import com.ixrirel.hosts.resources.send_event_report_cancel as r_send_event_report_cancel
import com.ixrirel.hosts.resources.send_event_report_confirm as r_send_event_report_confirm
import com.ixrirel.hosts.resources.send_event_report_message as r_send_event_report_message
import com.ixrirel.hosts.resources.send_event_report_title as r_send_event_report_title
import com.ixrirel.hosts.resources.send_receipt_again as r_send_receipt_again
import com.ixrirel.hosts.resources.send_to as r_send_to
import com.ixrirel.hosts.resources.serial_number as r_serial_number
import com.ixrirel.hosts.resources.settings as r_settings
import com.ixrirel.hosts.resources.settings_battery_opt_desc as r_settings_battery_opt_desc
import com.ixrirel.hosts.resources.settings_battery_opt_label as r_settings_battery_opt_label
import com.ixrirel.hosts.resources.share as r_share
import com.ixrirel.hosts.resources.share_access as r_share_access
import com.ixrirel.hosts.resources.share_access_confirmation as r_share_access_confirmation
import com.ixrirel.hosts.resources.share_access_help_link_text as r_share_access_help_link_text
import com.ixrirel.hosts.resources.share_access_help_text as r_share_access_help_text
import com.ixrirel.hosts.resources.share_access_title as r_share_access_title
import com.ixrirel.hosts.resources.sign_out as r_sign_out
import com.ixrirel.hosts.resources.signin_error_unknown_title as r_signin_error_unknown_title
import com.ixrirel.hosts.resources.signup_prompt_link as r_signup_prompt_link
import com.ixrirel.hosts.resources.signup_prompt_text as r_signup_prompt_text
import com.ixrirel.hosts.resources.sinInClients as r_sinInClients
import com.ixrirel.hosts.resources.single_check_in as r_single_check_in
import com.ixrirel.hosts.resources.single_check_in_secondary_qr_paired as r_single_check_in_secondary_qr_paired
import com.ixrirel.hosts.resources.single_check_out as r_single_check_out
import com.ixrirel.hosts.resources.skip as r_skip
import com.ixrirel.hosts.resources.sound as r_sound
import com.ixrirel.hosts.resources.status_button as r_status_button
import com.ixrirel.hosts.resources.status_default_message as r_status_default_message
import com.ixrirel.hosts.resources.status_scheduled as r_status_scheduled
import com.ixrirel.hosts.resources.status_success as r_status_success
import com.ixrirel.hosts.resources.status_title as r_status_title
import com.ixrirel.hosts.resources.stripeTerminal as r_stripeTerminal
import com.ixrirel.hosts.resources.summary_primary_items as r_summary_primary_items
import com.ixrirel.hosts.resources.summary_secondary_items as r_summary_secondary_items
import com.ixrirel.hosts.resources.sync as r_sync
import com.ixrirel.hosts.resources.tab_scan as r_tab_scan
import com.ixrirel.hosts.resources.tapToPayAndroid as r_tapToPayAndroid
import com.ixrirel.hosts.resources.tapToPayIos as r_tapToPayIos
import com.ixrirel.hosts.resources.terminal as r_terminal
import com.ixrirel.hosts.resources.terminalSettingsLabel as r_terminalSettingsLabel
import com.ixrirel.hosts.resources.terminal_details as r_terminal_details
import com.ixrirel.hosts.resources.terminal_serial_number as r_terminal_serial_number
import com.ixrirel.hosts.resources.terminal_serial_number_required as r_terminal_serial_number_required
import com.ixrirel.hosts.resources.ticket_count_one as r_ticket_count_one
import com.ixrirel.hosts.resources.ticket_count_other as r_ticket_count_other
import com.ixrirel.hosts.resources.ticket_price_info as r_ticket_price_info
import com.ixrirel.hosts.resources.ticket_price_label as r_ticket_price_label
import com.ixrirel.hosts.resources.ticket_price_label_compact as r_ticket_price_label_compact
import com.ixrirel.hosts.resources.ticket_price_placeholder as r_ticket_price_placeholder
import com.ixrirel.hosts.resources.ticket_price_title as r_ticket_price_title
import com.ixrirel.hosts.resources.ticket_price_title_compact as r_ticket_price_title_compact
import com.ixrirel.hosts.resources.ticket_section_title as r_ticket_section_title
import com.ixrirel.hosts.resources.ticket_type as r_ticket_type
import com.ixrirel.hosts.resources.tickets as r_tickets
import com.ixrirel.hosts.resources.tillTerminal as r_tillTerminal
import com.ixrirel.hosts.resources.tillTerminal_terminalIdLabel as r_tillTerminal_terminalIdLabel
import com.ixrirel.hosts.resources.till_payment_error_card_timeout as r_till_payment_error_card_timeout
import com.ixrirel.hosts.resources.till_payment_error_network as r_till_payment_error_network
import com.ixrirel.hosts.resources.till_payment_error_order_not_found as r_till_payment_error_order_not_found
import com.ixrirel.hosts.resources.till_payment_error_payment_incomplete as r_till_payment_error_payment_incomplete
import com.ixrirel.hosts.resources.till_refund_unresponsive as r_till_refund_unresponsive
import com.ixrirel.hosts.resources.tobeArrived as r_tobeArrived
import com.ixrirel.hosts.resources.try_again as r_try_again
import com.ixrirel.hosts.resources.two_factor_help_link as r_two_factor_help_link
import com.ixrirel.hosts.resources.two_factor_help_text as r_two_factor_help_text
import com.ixrirel.hosts.resources.unsupported_receipt_description as r_unsupported_receipt_description
import com.ixrirel.hosts.resources.unsupported_receipt_title as r_unsupported_receipt_title
import com.ixrirel.hosts.resources.updateSelection as r_updateSelection
import com.ixrirel.hosts.resources.update_report as r_update_report
import com.ixrirel.hosts.resources.update_ticket as r_update_ticket
import com.ixrirel.hosts.resources.upgrades as r_upgrades
import com.ixrirel.hosts.resources.view_receipt as r_view_receipt
import com.ixrirel.hosts.resources.waiting_for_reader_code as r_waiting_for_reader_code
import com.ixrirel.hosts.resources.x_placeholder_image as r_x_placeholder_image
import com.ixrirel.hosts.resources.xmark as r_xmark
import com.ixrirel.hosts.resources.you_can_use_tag_line as r_you_can_use_tag_line
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** The app's resources as this package names them; each accessor hands on to com.ixrirel.hosts.resources.Res. */
object Res {
    object string
    object drawable
    object font
}

/** The same names as Resources.string.<key>. */
object Resources {
    object string
}

val Res.drawable.backspace_outline: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_backspace_outline
val Res.drawable.ic_edit: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_ic_edit
val Res.drawable.ic_error: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_ic_error
val Res.drawable.ic_scan: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_ic_scan
val Res.drawable.ic_sell: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_ic_sell
val Res.drawable.illustration: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_illustration
val Res.drawable.logo: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_logo
val Res.drawable.reports: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_reports
val Res.drawable.search_icon: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_search_icon
val Res.drawable.status_success: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_status_success
val Res.drawable.xmark: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_xmark
val Res.string.action_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_action_label
val Res.string.actions_sell: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_actions_sell
val Res.string.addSelection: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_addSelection
val Res.string.add_attendees_event: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_add_attendees_event
val Res.string.add_info: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_add_info
val Res.string.add_ticket: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_add_ticket
val Res.string.amountDue: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_amountDue
val Res.string.amountTendered: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_amountTendered
val Res.string.apply: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_apply
val Res.string.arrivedState: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_arrivedState
val Res.string.attendee_import_check_in_mode: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_attendee_import_check_in_mode
val Res.string.auto_check_in: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_auto_check_in
val Res.string.available_printers: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_available_printers
val Res.string.available_printers_hint: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_available_printers_hint
val Res.string.back: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_back
val Res.string.battery_life: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_battery_life
val Res.string.before_you_can_start: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_before_you_can_start
val Res.string.bluetooth_permission_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_bluetooth_permission_description
val Res.string.bluetooth_permission_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_bluetooth_permission_title
val Res.string.bulk_check_in: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_bulk_check_in
val Res.string.bulk_check_out: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_bulk_check_out
val Res.string.cancel: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_cancel
val Res.string.cardInput: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_cardInput
val Res.string.cash: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_cash
val Res.string.changeDue: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_changeDue
val Res.string.charge: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_charge
val Res.string.check_in_button_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_check_in_button_title
val Res.string.check_in_secondary_button_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_check_in_secondary_button_title
val Res.string.check_out_button_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_check_out_button_title
val Res.string.check_out_secondary_button_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_check_out_secondary_button_title
val Res.string.clear_all: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_clear_all
val Res.string.clear_data: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_clear_data
val Res.string.clear_data_cancel: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_clear_data_cancel
val Res.string.clear_data_confirm: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_clear_data_confirm
val Res.string.clear_data_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_clear_data_message
val Res.string.clear_data_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_clear_data_title
val Res.string.close: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_close
val Res.string.confirm: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_confirm
val Res.string.confirm_dialog_confirm: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_confirm_dialog_confirm
val Res.string.confirm_dialog_dismiss: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_confirm_dialog_dismiss
val Res.string.confirm_dialog_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_confirm_dialog_message
val Res.string.confirm_dialog_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_confirm_dialog_title
val Res.string.connect: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_connect
val Res.string.connection: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_connection
val Res.string.console_link_text: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_console_link_text
val Res.string.console_step_1: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_console_step_1
val Res.string.console_step_1_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_console_step_1_description
val Res.string.console_step_2: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_console_step_2
val Res.string.console_step_2_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_console_step_2_description
val Res.string.console_step_3: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_console_step_3
val Res.string.console_step_3_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_console_step_3_description
val Res.string.console_tag_line: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_console_tag_line
val Res.string.contribute_to_collection: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_contribute_to_collection
val Res.string.copy_credit_note_link: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_copy_credit_note_link
val Res.string.copy_released_credit_note_link: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_copy_released_credit_note_link
val Res.string.credit_note_created_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_credit_note_created_message
val Res.string.credit_note_created_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_credit_note_created_title
val Res.string.credit_note_released_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_credit_note_released_message
val Res.string.credit_note_released_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_credit_note_released_title
val Res.string.dark_button_active_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_dark_button_active_label
val Res.string.dark_button_inactive_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_dark_button_inactive_label
val Res.string.default_option_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_default_option_description
val Res.string.default_option_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_default_option_title
val Res.string.device_label_cash_methods: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_label_cash_methods
val Res.string.device_label_error: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_label_error
val Res.string.device_label_fatal: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_label_fatal
val Res.string.device_label_info: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_label_info
val Res.string.device_label_name: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_label_name
val Res.string.device_label_offline_methods: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_label_offline_methods
val Res.string.device_label_refund_amount: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_label_refund_amount
val Res.string.device_label_refund_pending_count: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_label_refund_pending_count
val Res.string.device_last_data_pull: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_last_data_pull
val Res.string.device_status_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_device_status_label
val Res.string.disconnect_terminal_cancel: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_disconnect_terminal_cancel
val Res.string.disconnect_terminal_confirm: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_disconnect_terminal_confirm
val Res.string.disconnect_terminal_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_disconnect_terminal_message
val Res.string.disconnect_terminal_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_disconnect_terminal_title
val Res.string.done: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_done
val Res.string.edit_payment_method: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_edit_payment_method
val Res.string.email: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_email
val Res.string.email_address: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_email_address
val Res.string.empty_list_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_empty_list_message
val Res.string.error_generic: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_error_generic
val Res.string.error_help_first: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_error_help_first
val Res.string.error_help_second: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_error_help_second
val Res.string.error_something_went_wrong: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_error_something_went_wrong
val Res.string.errors_access_code_limit_reached: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_access_code_limit_reached
val Res.string.errors_complete_order: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_complete_order
val Res.string.errors_create_order: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_create_order
val Res.string.errors_create_till_terminal_transaction: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_create_till_terminal_transaction
val Res.string.errors_event_date_in_past: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_event_date_in_past
val Res.string.errors_event_not_enough_capacity: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_event_not_enough_capacity
val Res.string.errors_fetch_summary: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_fetch_summary
val Res.string.errors_fetch_ticket_types: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_fetch_ticket_types
val Res.string.errors_maximum_reached: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_maximum_reached
val Res.string.errors_maximum_reached_named: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_maximum_reached_named
val Res.string.errors_minimum_not_reached: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_minimum_not_reached
val Res.string.errors_minimum_not_reached_named: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_minimum_not_reached_named
val Res.string.errors_package_not_enough_capacity: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_package_not_enough_capacity
val Res.string.errors_package_not_enough_capacity_named: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_package_not_enough_capacity_named
val Res.string.errors_sales_ended_generic: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_sales_ended_generic
val Res.string.errors_sales_ended_named: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_sales_ended_named
val Res.string.errors_sales_ended_with_date_named: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_sales_ended_with_date_named
val Res.string.errors_sales_not_started: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_sales_not_started
val Res.string.errors_sales_not_started_named: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_sales_not_started_named
val Res.string.errors_save_order_fields: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_save_order_fields
val Res.string.errors_switch_gateway: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_switch_gateway
val Res.string.errors_ticket_hidden: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_ticket_hidden
val Res.string.errors_ticket_hidden_named: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_ticket_hidden_named
val Res.string.errors_ticket_multiples_of: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_ticket_multiples_of
val Res.string.errors_ticket_not_enough_capacity: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_ticket_not_enough_capacity
val Res.string.errors_ticket_not_enough_capacity_named: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_ticket_not_enough_capacity_named
val Res.string.errors_ticket_not_for_sale: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_ticket_not_for_sale
val Res.string.errors_ticket_not_for_sale_named: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_ticket_not_for_sale_named
val Res.string.errors_ticket_quantity_invalid: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_ticket_quantity_invalid
val Res.string.errors_till_terminal_not_registered: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_till_terminal_not_registered
val Res.string.errors_too_few_tickets: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_too_few_tickets
val Res.string.errors_too_few_tickets_min: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_too_few_tickets_min
val Res.string.errors_too_many_tickets: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_too_many_tickets
val Res.string.errors_too_many_tickets_max: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_too_many_tickets_max
val Res.string.errors_unexpected: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_unexpected
val Res.string.errors_unexpected2: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_errors_unexpected2
val Res.string.event: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_event
val Res.string.event_disabled_chip_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_event_disabled_chip_label
val Res.string.event_ended_button_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_event_ended_button_title
val Res.string.event_filter_admin: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_event_filter_admin
val Res.string.events: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_events
val Res.string.excluded_ticket_type: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_excluded_ticket_type
val Res.string.filter: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_filter
val Res.string.first_name: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_first_name
val Res.string.footer_site_link: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_footer_site_link
val Res.string.footer_suffix: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_footer_suffix
val Res.string.footer_support_link: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_footer_support_link
val Res.string.footer_text: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_footer_text
val Res.string.get_access: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_get_access
val Res.string.help: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_help
val Res.string.help_article_link_text: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_help_article_link_text
val Res.string.host_tickets: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_host_tickets
val Res.string.included_ticket_type: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_included_ticket_type
val Res.string.install_on_your_scanner: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_install_on_your_scanner
val Res.string.items_count: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_items_count
val Res.string.label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_label
val Res.string.last_name: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_last_name
val Res.string.load_error_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_load_error_description
val Res.string.load_error_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_load_error_title
val Res.string.location_permission_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_location_permission_description
val Res.string.location_permission_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_location_permission_title
val Res.string.log_out: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_log_out
val Res.string.login_error_no_account: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_login_error_no_account
val Res.string.login_error_no_host_account: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_login_error_no_host_account
val Res.string.login_error_signup_link: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_login_error_signup_link
val Res.string.login_error_unverified: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_login_error_unverified
val Res.string.login_error_verify_link: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_login_error_verify_link
val Res.string.login_header: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_login_header
val Res.string.login_try_again: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_login_try_again
val Res.string.logo_content_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_logo_content_description
val Res.string.logout: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_logout
val Res.string.logout_cancel: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_logout_cancel
val Res.string.logout_confirm: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_logout_confirm
val Res.string.logout_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_logout_message
val Res.string.logout_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_logout_title
val Res.string.manual_terminal_entry_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_manual_terminal_entry_title
val Res.string.mark_as_printed: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_mark_as_printed
val Res.string.mobile: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_mobile
val Res.string.next: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_next
val Res.string.no_access_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_no_access_message
val Res.string.no_access_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_no_access_title
val Res.string.no_checkin_list: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_no_checkin_list
val Res.string.no_orders_available: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_no_orders_available
val Res.string.no_orders_list: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_no_orders_list
val Res.string.no_previously_added_printers: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_no_previously_added_printers
val Res.string.offline_mode: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_offline_mode
val Res.string.okay: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_okay
val Res.string.open_ticket_details_action: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_open_ticket_details_action
val Res.string.order: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_order
val Res.string.order_confirmation: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_order_confirmation
val Res.string.order_date: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_order_date
val Res.string.orders_orders_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_orders_orders_title
val Res.string.organisation: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_organisation
val Res.string.organiser_options: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_organiser_options
val Res.string.outlined_button_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_outlined_button_label
val Res.string.outlined_toggle_active_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_outlined_toggle_active_label
val Res.string.outlined_toggle_inactive_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_outlined_toggle_inactive_label
val Res.string.payAtDoor: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_payAtDoor
val Res.string.payment_failed: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_payment_failed
val Res.string.phone: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_phone
val Res.string.pin_entry_error: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_pin_entry_error
val Res.string.pin_entry_subtitle: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_pin_entry_subtitle
val Res.string.primary_option_details: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_primary_option_details
val Res.string.primary_option_hint: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_primary_option_hint
val Res.string.primary_option_note: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_primary_option_note
val Res.string.primary_option_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_primary_option_title
val Res.string.print: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print
val Res.string.print_attendee_list: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_attendee_list
val Res.string.print_confirmation: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_confirmation
val Res.string.print_destination_edit: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_destination_edit
val Res.string.print_destination_remove: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_destination_remove
val Res.string.print_progress_destination: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_progress_destination
val Res.string.print_progress_detail: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_progress_detail
val Res.string.print_progress_no_destination: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_progress_no_destination
val Res.string.print_progress_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_progress_title
val Res.string.print_sheet_title_confirm_defaults: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_sheet_title_confirm_defaults
val Res.string.print_sheet_title_printing: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_sheet_title_printing
val Res.string.print_sheet_title_result: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_sheet_title_result
val Res.string.print_sheet_title_select_printer: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_sheet_title_select_printer
val Res.string.print_sheet_title_what_to_print: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_print_sheet_title_what_to_print
val Res.string.printer: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_printer
val Res.string.printing_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_printing_title
val Res.string.printing_to_destination: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_printing_to_destination
val Res.string.qrplaceholder: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_qrplaceholder
val Res.string.receipt: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_receipt
val Res.string.receipt_size: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_receipt_size
val Res.string.refund_order_confirm: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_refund_order_confirm
val Res.string.refund_order_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_refund_order_message
val Res.string.refund_order_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_refund_order_title
val Res.string.remove_ticket: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_remove_ticket
val Res.string.report_printing_problem: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_report_printing_problem
val Res.string.reporting_groups: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_reporting_groups
val Res.string.resend_a_confirmation_email: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_resend_a_confirmation_email
val Res.string.resend_a_confirmation_email_to_the_attendee: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_resend_a_confirmation_email_to_the_attendee
val Res.string.resend_an_email: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_resend_an_email
val Res.string.resend_confirmation: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_resend_confirmation
val Res.string.retry: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_retry
val Res.string.sa_check_out: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sa_check_out
val Res.string.sa_date_icon: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sa_date_icon
val Res.string.sa_filter_mode: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sa_filter_mode
val Res.string.sa_group_date_icon: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sa_group_date_icon
val Res.string.sa_list_name: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sa_list_name
val Res.string.sa_ticket_icon: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sa_ticket_icon
val Res.string.sales: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sales
val Res.string.scan_again: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scan_again
val Res.string.scan_another: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scan_another
val Res.string.scan_error_action_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scan_error_action_title
val Res.string.scan_error_known_reason: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scan_error_known_reason
val Res.string.scan_error_other: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scan_error_other
val Res.string.scan_guests_action_delete: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scan_guests_action_delete
val Res.string.scan_licences_link: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scan_licences_link
val Res.string.scan_warning: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scan_warning
val Res.string.scanner_access_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scanner_access_title
val Res.string.search_hint: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_search_hint
val Res.string.search_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_search_title
val Res.string.secondary_option_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_secondary_option_description
val Res.string.secondary_option_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_secondary_option_title
val Res.string.secondary_qr_required: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_secondary_qr_required
val Res.string.section_header: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_section_header
val Res.string.select_terminal: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_select_terminal
val Res.string.sell: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sell
val Res.string.sell_buyer_opt_in_organiser: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sell_buyer_opt_in_organiser
val Res.string.sell_buyer_opt_in_platform: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sell_buyer_opt_in_platform
val Res.string.sell_disabled_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sell_disabled_message
val Res.string.sell_disabled_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sell_disabled_title
val Res.string.sell_loading_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sell_loading_message
val Res.string.sell_loading_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sell_loading_title
val Res.string.sell_tab_secondary: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sell_tab_secondary
val Res.string.sell_tab_tickets: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sell_tab_tickets
val Res.string.send: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send
val Res.string.send_a_confirmation_email: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send_a_confirmation_email
val Res.string.send_confirmation_email: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send_confirmation_email
val Res.string.send_event_report: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send_event_report
val Res.string.send_event_report_cancel: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send_event_report_cancel
val Res.string.send_event_report_confirm: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send_event_report_confirm
val Res.string.send_event_report_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send_event_report_message
val Res.string.send_event_report_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send_event_report_title
val Res.string.send_receipt_again: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send_receipt_again
val Res.string.send_to: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_send_to
val Res.string.serial_number: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_serial_number
val Res.string.settings: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_settings
val Res.string.settings_battery_opt_desc: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_settings_battery_opt_desc
val Res.string.settings_battery_opt_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_settings_battery_opt_label
val Res.string.share: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_share
val Res.string.share_access: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_share_access
val Res.string.share_access_confirmation: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_share_access_confirmation
val Res.string.share_access_help_link_text: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_share_access_help_link_text
val Res.string.share_access_help_text: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_share_access_help_text
val Res.string.share_access_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_share_access_title
val Res.string.sign_out: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sign_out
val Res.string.signin_error_unknown_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_signin_error_unknown_title
val Res.string.signup_prompt_link: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_signup_prompt_link
val Res.string.signup_prompt_text: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_signup_prompt_text
val Res.string.sinInClients: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sinInClients
val Res.string.single_check_in: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_single_check_in
val Res.string.single_check_in_secondary_qr_paired: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_single_check_in_secondary_qr_paired
val Res.string.single_check_out: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_single_check_out
val Res.string.skip: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_skip
val Res.string.sound: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sound
val Res.string.status_button: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_status_button
val Res.string.status_default_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_status_default_message
val Res.string.status_scheduled: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_status_scheduled
val Res.string.status_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_status_title
val Res.string.stripeTerminal: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_stripeTerminal
val Res.string.summary_primary_items: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_summary_primary_items
val Res.string.summary_secondary_items: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_summary_secondary_items
val Res.string.sync: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sync
val Res.string.tab_scan: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_tab_scan
val Res.string.tapToPayAndroid: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_tapToPayAndroid
val Res.string.tapToPayIos: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_tapToPayIos
val Res.string.terminal: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_terminal
val Res.string.terminal_details: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_terminal_details
val Res.string.terminal_serial_number: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_terminal_serial_number
val Res.string.terminal_serial_number_required: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_terminal_serial_number_required
val Res.string.ticket_count_one: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_count_one
val Res.string.ticket_count_other: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_count_other
val Res.string.ticket_price_info: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_price_info
val Res.string.ticket_price_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_price_label
val Res.string.ticket_price_label_compact: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_price_label_compact
val Res.string.ticket_price_placeholder: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_price_placeholder
val Res.string.ticket_price_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_price_title
val Res.string.ticket_price_title_compact: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_price_title_compact
val Res.string.ticket_section_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_section_title
val Res.string.ticket_type: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_type
val Res.string.tickets: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_tickets
val Res.string.tillTerminal: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_tillTerminal
val Res.string.till_payment_error_card_timeout: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_till_payment_error_card_timeout
val Res.string.till_payment_error_network: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_till_payment_error_network
val Res.string.till_payment_error_order_not_found: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_till_payment_error_order_not_found
val Res.string.till_payment_error_payment_incomplete: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_till_payment_error_payment_incomplete
val Res.string.till_refund_unresponsive: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_till_refund_unresponsive
val Res.string.tobeArrived: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_tobeArrived
val Res.string.try_again: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_try_again
val Res.string.two_factor_help_link: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_two_factor_help_link
val Res.string.two_factor_help_text: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_two_factor_help_text
val Res.string.unsupported_receipt_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_unsupported_receipt_description
val Res.string.unsupported_receipt_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_unsupported_receipt_title
val Res.string.updateSelection: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_updateSelection
val Res.string.update_report: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_update_report
val Res.string.update_ticket: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_update_ticket
val Res.string.upgrades: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_upgrades
val Res.string.view_receipt: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_view_receipt
val Res.string.waiting_for_reader_code: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_waiting_for_reader_code
val Res.string.x_placeholder_image: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_x_placeholder_image
val Res.string.you_can_use_tag_line: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_you_can_use_tag_line
val Resources.string.error_generic: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_error_generic
val Resources.string.error_help_first: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_error_help_first
val Resources.string.error_help_second: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_error_help_second
val Resources.string.error_something_went_wrong: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_error_something_went_wrong

object AppRes {
    object strings
}
val AppRes.strings.defaultTabTitle: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_defaultTabTitle
val AppRes.strings.passwordEntryHint: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_passwordEntryHint
val AppRes.strings.passwordEntryIcon: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_passwordEntryIcon

object CommonStrings {
    @JvmField val defaultButtonLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_defaultButtonLabel }
    @JvmField val notAuthorisedMessage = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_notAuthorisedMessage }
    @JvmField val notAuthorisedTitle = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_notAuthorisedTitle }
}

object ContactStrings {
    @JvmField val emailLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_emailLabel }
}

object DialogStrings {
    @JvmField val dismissLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_dismissLabel }
}

object Drawables {
    @JvmField val buttonIcon = LazyResource<DrawableResource> { com.ixrirel.hosts.resources.Res.drawable.r_button_icon }
    @JvmField val orderQrIcon = LazyResource<DrawableResource> { com.ixrirel.hosts.resources.Res.drawable.r_qrcode }
    @JvmField val ticketQrsIcon = LazyResource<DrawableResource> { com.ixrirel.hosts.resources.Res.drawable.r_qrcode }
}

object EventStrings {
    @JvmField val emptyListMessage = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_emptyListMessage }
    @JvmField val primaryButtonLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_primaryButtonLabel }
    @JvmField val secondaryButtonLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_secondaryButtonLabel }
}

object ExtraStrings {
    @JvmField val activeLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_activeLabel }
}

object MenuStrings {
    @JvmField val finalActionTitle = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_finalActionTitle }
    @JvmField val optionalActionTitle = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_optionalActionTitle }
    @JvmField val primaryActionTitle = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_primaryActionTitle }
}

object MoreStringResources {
    @JvmField val emailLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_emailLabel }
}

object ScanStrings {
    @JvmField val scanToastMessage = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_scanToastMessage }
}

object SellStrings {
    @JvmField val primaryMethodsTitle = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_primaryMethodsTitle }
    @JvmField val secondaryMethodsTitle = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_secondaryMethodsTitle }
}

object SettingsStringResources {
    @JvmField val hideDesktopPrintersLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_printerSettings_hideDesktopPrinters }
}

object StringKeys {
    @JvmField val tillTerminalTerminalIdLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_tillTerminal_terminalIdLabel }
}

object StringResourceHolder {
    @JvmField val headingResource = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_headingResource }
    val initialResource: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_initialResource
    @JvmField val searchHint = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_searchHint }
    @JvmField val terminalSettingsLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_terminalSettingsLabel }
}

object StringResources {
    val checkInModeTitle: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_checkInModeTitle
    @JvmField val codeLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_codeLabel }
    @JvmField val dividerLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_dividerLabel }
    @JvmField val fieldRequired = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_fieldRequired }
    @JvmField val firstStringLazy = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_firstStringLazy }
    @JvmField val lazyOutlined = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_lazyOutlined }
    @JvmField val lazyPrimary = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_lazyPrimary }
    @JvmField val mobileLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_mobileLabel }
    @JvmField val orderNameLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_orderNameLabel }
    @JvmField val organisationLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_organisationLabel }
}

object Strings {
    @JvmField val buttonLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_buttonLabel }
    @JvmField val defaultLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_defaultLabel }
    @JvmField val empty_error_title = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_empty_error_title }
    @JvmField val label_loading = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_label_loading }
    @JvmField val label_no_events = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_noEventsFound }
    @JvmField val noPrintersFound = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_print_noPrinters }
    @JvmField val printFailedTitle = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_print_error }
    @JvmField val printSuccessTitle = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_print_success }
    @JvmField val printedToDestination = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_print_sentTo }
    @JvmField val searchingPrinters = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_print_scanning }
    @JvmField val selectedLabel = LazyResource<StringResource> { com.ixrirel.hosts.resources.Res.string.r_selectedLabel }
}
