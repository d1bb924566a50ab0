/*
 * A Room row in `user_settings`, keyed by userId, holds per-user switches for check-in, audio
 * feedback and filters, plus a check-in mode. Flags default to false and checkInMode to
 * CheckInAndOut. The secondary constructor and `$childSerializers` serve SettingsEntitySerializer:
 * fields are read with the child serializers and a mask records which were seen. An absent
 * checkInMode therefore falls back to its default.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

@Entity(tableName = "user_settings")
@Serializable(with = SettingsEntitySerializer::class)
data class SettingsEntity(
    @PrimaryKey
    val userId: String,
    val disableAttendeeListCheckIn: Boolean = false,
    val disableAudioFeedback: Boolean = false,
    val filtersLocked: Boolean = false,
    val autoCheckInTickets: Boolean = false,
    val checkInMode: CheckInMode = CheckInMode.CheckInAndOut
) {
    /** Decoder constructor: bit 5 of [seenMask] marks checkInMode as present, else the default. */
    constructor(
        seenMask: Int, userId: String?, disableAttendeeListCheckIn: Boolean, disableAudioFeedback: Boolean,
        filtersLocked: Boolean, autoCheckInTickets: Boolean, checkInMode: CheckInMode?,
    ) : this(
        userId!!, disableAttendeeListCheckIn, disableAudioFeedback, filtersLocked, autoCheckInTickets,
        if (seenMask and 32 == 0) CheckInMode.CheckInAndOut else checkInMode!!,
    )

    companion object {
        /** Child serializers the hand-written serializer reads lazily; index 5 is checkInMode. */
        val `$childSerializers`: Array<Lazy<KSerializer<*>>> = Array(6) { index ->
            lazy(LazyThreadSafetyMode.PUBLICATION) { if (index == 5) CheckInMode.serializer() else Boolean.serializer() }
        }
    }
}
