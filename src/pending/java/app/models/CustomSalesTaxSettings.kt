package app.models

import kotlinx.serialization.Serializable

/**
 * Optional tax settings; an empty object decodes with name null.
 */
@Serializable
data class CustomSalesTaxSettings(
    val name: String? = null
)
