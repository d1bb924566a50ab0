/*
 * Holds a sales tax total and optional name; toString prints them under the CustomSalesTax label.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = CustomSalesTaxSerializer::class)
data class CustomSalesTax2(
    val total: Double = 0.0,
    val name: String? = null
) {
  override fun toString(): String = "CustomSalesTax(total=$total, name=$name)"
}
