package com.sdk.card

/** The card's feature descriptor bytes, as kept in the torn-transaction log. */
data class CardFeatureDescriptor(val value: ByteArray) {
    override fun equals(other: Any?): Boolean = other is CardFeatureDescriptor && other.value.contentEquals(value)

    override fun hashCode(): Int = value.contentHashCode()
}
