/*
 * Holds an optional sales tax name, which stays null when it is absent.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = CustomSalesTaxSettingsSerializer::class)
data class CustomSalesTaxSettings(
    val name: String? = null
)
