/*
 * Defines the Room row for orders: fields used for filtering and search get their own columns and
 * indexes, while the full order document is kept in document.
 */
package com.ixrirel.hosts.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import app.models.OrderDocument
import com.ixrirel.hosts.sync.schemas.OrderStatus
import com.ixrirel.hosts.sync.schemas.SalesChannel

/**
 * The whole [OrderDocument] is stored in the database alongside the indexed columns.
 */
@Entity(
    tableName = "orders",
    indices = [
        Index("eventId", "eventDateId", "status"),
        Index("eventId", "eventDateId", "status", "salesChannel", "completedAt")
    ]
)
/**
 * salesChannel, deviceId, completedAt and lastFour are nullable because migrated orders have NULL
 * in those columns.
 */
data class OrderEntity(
    @PrimaryKey(autoGenerate = false) @ColumnInfo("_id")
    val _id: String,
    @ColumnInfo(index = true)
    val eventId: String,
    @ColumnInfo(index = true)
    val eventDateId: String,
    val status: OrderStatus,
    val earnings: Double,
    val donationTotalAfterTax: Double,
    val firstName: String,
    val lastName: String,
    @ColumnInfo(index = true)
    val _fullName: String,
    val orderName: String,
    val organisation: String?,
    val email: String?,
    val mobile: String?,
    val salesChannel: SalesChannel?,
    val deviceId: String?,
    val completedAt: String?,
    val lastFour: String?,
    val document: OrderDocument
) {
    /**
     * Joins the two names with one space each time it is read, so firstName "A" with an empty
     * lastName gives "A ".
     */
    val personName: String
        get() = "$firstName $lastName"
}
