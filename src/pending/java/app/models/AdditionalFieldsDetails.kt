package app.models

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalFieldsDetails(
    val city: String?,
    val country: String?,
    val postalCode: String?,
    val state: String?,
    val street: String?,
    val suburb: String?
)
