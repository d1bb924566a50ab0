// The app's generated-resources names as package "app.resources" gives them: the app's one Res and its accessors.
package app.resources

import com.ixrirel.hosts.resources.attendee_history as r_attendee_history
import com.ixrirel.hosts.resources.check_in_groups as r_check_in_groups
import com.ixrirel.hosts.resources.error_title as r_error_title
import com.ixrirel.hosts.resources.form_field_label as r_form_field_label
import com.ixrirel.hosts.resources.host_check_in_close as r_host_check_in_close
import com.ixrirel.hosts.resources.ic_check_in as r_ic_check_in
import com.ixrirel.hosts.resources.ic_receipt as r_ic_receipt
import com.ixrirel.hosts.resources.ic_tick_ring as r_ic_tick_ring
import com.ixrirel.hosts.resources.included_items as r_included_items
import com.ixrirel.hosts.resources.invalidTicketOrQrCode as r_invalidTicketOrQrCode
import com.ixrirel.hosts.resources.no_attendees_title as r_no_attendees_title
import com.ixrirel.hosts.resources.no_results_message as r_no_results_message
import com.ixrirel.hosts.resources.no_results_title as r_no_results_title
import com.ixrirel.hosts.resources.qr_logo as r_qr_logo
import com.ixrirel.hosts.resources.scanResultUnknown as r_scanResultUnknown
import com.ixrirel.hosts.resources.search_error_message as r_search_error_message
import com.ixrirel.hosts.resources.search_error_title as r_search_error_title
import com.ixrirel.hosts.resources.sort_newest_first as r_sort_newest_first
import com.ixrirel.hosts.resources.sort_oldest_first as r_sort_oldest_first
import com.ixrirel.hosts.resources.sort_title as r_sort_title
import com.ixrirel.hosts.resources.ticketAlreadyAssociatedWithDifferentQr as r_ticketAlreadyAssociatedWithDifferentQr
import com.ixrirel.hosts.resources.ticket_types as r_ticket_types
import com.ixrirel.hosts.resources.updateAvailableDefaultMessage as r_updateAvailableDefaultMessage
import com.ixrirel.hosts.resources.updateAvailableTitle as r_updateAvailableTitle
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** The app's resources as this package names them; each accessor hands on to com.ixrirel.hosts.resources.Res. */
object Res {
    object string
    object drawable
    object font
}

val Res.drawable.ic_check_in: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_ic_check_in
val Res.drawable.ic_receipt: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_ic_receipt
val Res.drawable.ic_tick_ring: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_ic_tick_ring
val Res.drawable.qr_logo: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_qr_logo
val Res.string.attendee_history: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_attendee_history
val Res.string.check_in_groups: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_check_in_groups
val Res.string.error_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_error_title
val Res.string.form_field_label: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_form_field_label
val Res.string.host_check_in_close: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_host_check_in_close
val Res.string.included_items: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_included_items
val Res.string.invalidTicketOrQrCode: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_invalidTicketOrQrCode
val Res.string.no_attendees_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_no_attendees_title
val Res.string.no_results_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_no_results_message
val Res.string.no_results_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_no_results_title
val Res.string.scanResultUnknown: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_scanResultUnknown
val Res.string.search_error_message: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_search_error_message
val Res.string.search_error_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_search_error_title
val Res.string.sort_newest_first: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sort_newest_first
val Res.string.sort_oldest_first: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sort_oldest_first
val Res.string.sort_title: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_sort_title
val Res.string.ticketAlreadyAssociatedWithDifferentQr: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticketAlreadyAssociatedWithDifferentQr
val Res.string.ticket_types: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_ticket_types
val Res.string.updateAvailableDefaultMessage: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_updateAvailableDefaultMessage
val Res.string.updateAvailableTitle: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_updateAvailableTitle
