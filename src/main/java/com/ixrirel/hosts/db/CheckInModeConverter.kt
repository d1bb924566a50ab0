/*
 * Holds a database reference and two table adapters built from this instance, and converts between
 * CheckInMode values and their text names. The two companion functions are inverses: each of the
 * three constants is written as its own name and read back to the same constant.
 */
package com.ixrirel.hosts.db

import androidx.room.RoomDatabase

class CheckInModeConverter(__db: RoomDatabase) {
    @JvmField
    public val __db: RoomDatabase = __db

    @JvmField
    public val __tableAdapters: o8.c_2<Any> = o8.c_2<Any>(MultiEntityInsertAdapter(this, 3), UpdateAdapter(this, 5))

    public companion object {
        // Matching is exact and case-sensitive, and any other text throws IllegalArgumentException
        // that names the value.
        @JvmStatic
        public fun toCheckInMode(checkInModeAsString: String): CheckInMode = when (checkInModeAsString) {
            "CheckInAndOut" -> CheckInMode.CheckInAndOut
            "CheckOutOnly" -> CheckInMode.CheckOutOnly
            "CheckInOnly" -> CheckInMode.CheckInOnly
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + 
                        checkInModeAsString)
        }

        @JvmStatic
        public fun checkInModeToString(dao: CheckInModeConverter, checkInMode: CheckInMode): String = when (checkInMode) {
            CheckInMode.CheckInAndOut -> "CheckInAndOut"
            CheckInMode.CheckInOnly -> "CheckInOnly"
            CheckInMode.CheckOutOnly -> "CheckOutOnly"
        }
    }
}
