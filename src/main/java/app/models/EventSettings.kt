package app.models

import kotlinx.serialization.Serializable

/**
 * An event's settings (schema "Settings"); only the custom QR association is read by the app.
 */
@Serializable(with = SettingsSerializer::class)
data class EventSettings(
    var associateCustomQrData: AssociateCustomQrData? = null
)
