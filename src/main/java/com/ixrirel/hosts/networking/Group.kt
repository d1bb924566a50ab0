package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized with the class discriminator "Group"; every field but typeId and name falls back to
 * its default when absent.
 */
@Serializable
@SerialName("Group")
data class Group(val typeId: String, @get:JvmName("getGroupName") val name: String,
                 @get:JvmName("getGroupDescription") val description: String? = null,
                 val tickets: List<Ticket> = emptyList(),
                 val isDefaultCollapsed: Boolean? = null) : Sealed() {
    override fun getName(): String = name

    /** Like every ticket type, a group is identified by its type id. */
    override fun getDescription(): String = typeId
}
