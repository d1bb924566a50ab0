/*
 * Maps each event id, the primary key, to at most one default payment method.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod

@Entity(tableName = "defaultPaymentMethod")
data class DefaultPaymentMethodEntity(@PrimaryKey val eventId: String, val method: BoxOfficePaymentMethod)
