// Stand-in for the local session token DAO contract and the date converter of the Stripe Terminal
// SDK's offline mode (com.stripe.offlinemode.storage, not served); the first commit holds the
// Room-generated LocalSessionTokenDao_Impl.
package com.stripe.offlinemode.storage

import java.util.Date

internal interface LocalSessionTokenDao {
    suspend fun insert(entity: LocalSessionTokenEntity): Long
    suspend fun getByDeviceAndAccount(serialNumber: String, accountId: String, deviceType: String): LocalSessionTokenEntity?
    suspend fun getCountByAccount(accountId: String): Int
    suspend fun getOldestByAccount(accountId: String, limit: Int): List<LocalSessionTokenEntity>
    suspend fun deleteByIds(ids: List<Long>)
}

/** Stores dates as epoch milliseconds. */
class DateTimeConverter {
    fun toTimeMs(date: Date): Long = date.time
    fun toDate(timeMs: Long): Date = Date(timeMs)
}
