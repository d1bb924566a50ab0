/*
 * Room row for the users table, keyed by _id, holding a userId and a UserDocument.
 */
package com.ixrirel.hosts.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.models.UserDocument

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey val _id: String,
    val userId: String,
    val document: UserDocument,
)
