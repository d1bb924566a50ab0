/*
 * A Room row in the events table; its document column is stored as text and converted to an
 * EventDocument.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.models.EventDocument

@Entity(tableName = "events")
data class EventEntity(@PrimaryKey val _id: String, val visibleToUserId: String, val name: String, val bannerImageHandle: String?, val isArchived: Boolean, val document: EventDocument)
