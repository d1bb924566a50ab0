/*
 * Deleted-user record that ItemTypeSerializer selects for user items whose "deleted" flag is true;
 * deleted defaults to true.
 */
package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserDeletedDocumentSerializer::class)
@SerialName("com.ixrirel.hosts.sync.schemas.UserDeletedDocument")
data class UserDeletedDocument(
    val _id: String,
    val deleted: Boolean = true,
) : SerializerLazyHolder()
