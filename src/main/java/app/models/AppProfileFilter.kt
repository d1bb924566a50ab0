/*
 * Holds two string identifiers, documentId and filterId, and is serialized by
 * AppProfileFilterSerializer. Equality and hashing both use only those two fields, so filters that
 * are equal also hash the same.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = AppProfileFilterSerializer::class)
class AppProfileFilter {
    /**
     * Both fields are lateinit, so equals, hashCode or toString throws if either field is read
     * before it has been assigned.
     */
    lateinit var documentId: String
    lateinit var filterId: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppProfileFilter) {
            return false
        }
        if (documentId != other.documentId) {
            return false
        }
        if (filterId != other.filterId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = documentId.hashCode() * 31
        return filterId.hashCode() + result
    }

    /**
     * The text labels documentId as _id.
     */
    override fun toString(): String = "AppProfileFilter(_id=" + documentId + ", filterId=" + filterId + ")"
}
