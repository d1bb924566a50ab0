package com.ixrirel.hosts.models

import app.models.UserDocument
import com.ixrirel.hosts.db.UserEntity

/** Turns the settings screen's [User] into a users-table row (until the events sync stores the full document). */
object UserMapper {
    fun userToEntity(user: User): UserEntity = UserEntity(
        _id = user.userId,
        userId = user.userId,
        document = UserDocument(user.userId, user.userId, user.email.orEmpty(), "", "", "", "", ""),
    )
}
