/*
 * Describes one order summary line by type id, quantity, name and price; isSecondary defaults to
 * false.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class SummaryLineItem(
    val typeId: String,
    val quantity: Int,
    val name: String,
    val price: Double,
    val isSecondary: Boolean = false
): java.io.Serializable
