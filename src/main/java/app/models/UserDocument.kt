package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "_id" maps to documentId and "id" to userId; missing verified or deleted decode false, and
 * missing permissions decode empty.
 */
@Serializable(with = UserDocumentSerializer::class)
data class UserDocument(
    @SerialName("_id") val documentId: String,
    @SerialName("id") val userId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val location: String,
    val mobile: String,
    val role: String,
    val verified: Boolean = false,
    val permissions: MutableList<Permissions> = mutableListOf(),
    val deleted: Boolean = false
) : SerializerLazyHolder() {
    /**
     * Decoder constructor: bit n of [seen] marks element n as read; the eight strings are
     * required, absent verified/deleted read false and absent permissions an empty list.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(
        seen: Int, documentId: String?, userId: String?, email: String?, firstName: String?,
        lastName: String?, location: String?, mobile: String?, role: String?, verified: Boolean,
        permissions: List<Permissions>?, deleted: Boolean,
    ) : this(
        documentId.also {
            if (seen and 0xFF != 0xFF) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 0xFF, UserDocumentSerializer.instance.descriptor)
            }
        }!!,
        userId!!, email!!, firstName!!, lastName!!, location!!, mobile!!, role!!,
        if (seen and 0x100 == 0) false else verified,
        if (seen and 0x200 == 0) mutableListOf() else permissions as MutableList<Permissions>,
        if (seen and 0x400 == 0) false else deleted,
    )

    companion object {
        /** Child serializers by element index; only 9 (permissions) is read: the list of typed permission entries. */
        @Suppress("UNCHECKED_CAST")
        val fieldSerializers: Array<Lazy<KSerializer<*>>> = Array(11) { index ->
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                (if (index == 9) kotlinx.serialization.builtins.ListSerializer(PermissionsSerializer) else String.serializer()) as KSerializer<*>
            }
        }
    }
}
