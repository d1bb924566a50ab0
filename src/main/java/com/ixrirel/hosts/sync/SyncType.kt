package com.ixrirel.hosts.sync

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether a sync response chunk carries the whole data set or only the changes since the stored timestamp. */
@Serializable
enum class SyncType {
    @SerialName("full") FULL,
    @SerialName("delta") DELTA;

    companion object {
        /** Read by SyncTypeSerializerHolder. */
        @JvmField
        val cachedSerializer: Lazy<KSerializer<SyncType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
