/*
 * Supplies the SQL and argument values for writing UserEntity rows to the users table. A caseIndex
 * of 0 uses INSERT OR REPLACE, and any other value uses a plain INSERT. Arguments go in column
 * order: _id, userId, then the document encoded to text by the dao's converters.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

public class UserInsertionAdapter(
    val userDao: UserDao,
    val caseIndex: Int,
) : androidx.room.e_2<UserEntity>() {
    override fun d(): String = when (caseIndex) {
        // With OR REPLACE, SQLite first deletes any row that conflicts on a unique or primary key
        // and then inserts. A plain INSERT fails on such a conflict.
        0 -> "INSERT OR REPLACE INTO `users` (`_id`,`userId`,`document`) VALUES (?,?,?)"
        else -> "INSERT INTO `users` (`_id`,`userId`,`document`) VALUES (?,?,?)"
    }

    override fun a(statement: s7.c_2, entity: UserEntity) {
        when (caseIndex) {
            0 -> {
                statement.d(1, entity._id)
                statement.d(2, entity.userId)
                val _tmp: String = userDao.converters.encode(entity.document)
                statement.d(3, _tmp)
            }
            else -> {
                statement.d(1, entity._id)
                statement.d(2, entity.userId)
                val _tmp: String = userDao.converters.encode(entity.document)
                statement.d(3, _tmp)
            }
        }
    }
}
