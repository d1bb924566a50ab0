package com.ixrirel.hosts.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * The users queries of [UserDao] run on a connection; [kind] 0 reads the user whose `userId` (the
 * Firebase id) is [argument], or null.
 */
class UserQueries(val kind: Int, val argument: String, val dao: UserDao) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("SELECT * FROM users WHERE userId = ? LIMIT 1")
        try {
            statement.bindText(1, argument)
            if (!statement.step()) return null
            return UserEntity(
                statement.getText(getColumnIndexOrThrow(statement, "_id")),
                statement.getText(getColumnIndexOrThrow(statement, "userId")),
                dao.converters.stringToUserDocument(statement.getText(getColumnIndexOrThrow(statement, "document"))),
            )
        } finally {
            statement.close()
        }
    }
}
