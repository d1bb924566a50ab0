/*
 * Holds one named, priced package and its ticket lines, encodable by kotlinx.serialization and
 * Java serialization.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class PackageSummaryItem(
    val groupId: String,
    val tickets: List<SummaryLineItem>,
    val typeId: String,
    val quantity: Int,
    val name: String,
    val price: Double
) : java.io.Serializable {
    companion object
}
