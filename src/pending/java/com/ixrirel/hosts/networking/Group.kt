package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with the class discriminator "Group"; every field but typeId and name falls back to
 * its default when absent.
 */
@Serializable
@SerialName("Group")
data class Group(override val typeId: String, override val name: String,
                 val description: String? = null,
                 val tickets: List<Ticket> = emptyList(),
                 val isDefaultCollapsed: Boolean? = null) : Sealed()
