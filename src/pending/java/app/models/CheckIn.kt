package app.models

import com.ixrirel.hosts.sync.schemas.CheckInSource

import kotlinx.serialization.Serializable

/**
 * Data required for check-in and un-check-in.
 * @property checkedIn Checked in status
 * @property date Date of check-in
 * @property userId Check-in user id
 * @property deviceId Check-in device id
 * @property source Check-in source
 */
@Serializable
data class CheckIn (
    var checkedIn: Boolean? = null,
    var date: String? = null,
    var userId: String? = null,
    var deviceId: String? = null,
    var source: CheckInSource? = null
)
