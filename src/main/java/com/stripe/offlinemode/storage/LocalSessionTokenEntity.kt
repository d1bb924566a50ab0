/*
 * Defines the Room row that holds an encrypted session token for one reader serial number, account
 * and device type. The ciphertext and IV are stored as blobs, alongside a creation Date.
 */
package com.stripe.offlinemode.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room entity for local session tokens.
 */
@Entity(
    tableName = "local_session_token",
    indices = [
        androidx.room.Index(
            value = ["serial_number", "account_id", "device_type"],
            unique = true
        )
    ]
)
/**
 * Room treats an id of 0 as unset and generates one on insert. Because id is a mutable var that is
 * included in hashCode, changing it after the entity is placed in a hashed set or used as a map
 * key would make it unfindable there.
 */
internal data class LocalSessionTokenEntity(
    @ColumnInfo(name = "account_id")
    override val accountId: String,
    @ColumnInfo(name = "serial_number")
    val serialNumber: String,
    @ColumnInfo(name = "device_type")
    val deviceType: String,
    @ColumnInfo(name = "data_blob")
    override val encryptedData: ByteArray,
    @ColumnInfo(name = "iv_blob")
    override val encryptionIv: ByteArray,
    @ColumnInfo(name = "created_timestamp")
    val created: Date,
    @PrimaryKey(autoGenerate = true)
    override var id: Long
) : OfflineEntity {
    // Byte arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalSessionTokenEntity) return false
        if (accountId != other.accountId) return false
        if (serialNumber != other.serialNumber) return false
        if (deviceType != other.deviceType) return false
        if (!encryptedData.contentEquals(other.encryptedData)) return false
        if (!encryptionIv.contentEquals(other.encryptionIv)) return false
        // Date equality compares the millisecond instant.
        if (created != other.created) return false
        return id == other.id
    }

    /**
     * Fields are folded in the same order as in equals, using a multiplier of 31. contentHashCode
     * makes arrays with equal bytes hash alike, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = accountId.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + encryptedData.contentHashCode()
        result = 31 * result + encryptionIv.contentHashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
