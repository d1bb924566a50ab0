/*
 * Keeps, for each user and event, a report filter mode plus a set of ticket type ids or group ids,
 * in three tables keyed by userId and eventId. The replace methods clear all three tables for the
 * pair and rewrite them inside one transaction, so the mode and its id rows change together. The
 * argument-free delete overloads and deleteAll wipe the tables for every user and event.
 */
package com.ixrirel.hosts.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface ReportFilterDao {

    /** The saved mode, re-read whenever it changes; null when none is saved. */
    fun observeFilterMode(userId: String, eventId: String): Flow<ReportFilterModeEntity?>

    fun observeTicketTypeFilters(userId: String, eventId: String): Flow<List<ReportFilterTicketTypeEntity>>

    fun observeGroupFilters(userId: String, eventId: String): Flow<List<ReportFilterGroupEntity>>

    /**
     * LIMIT 1 yields at most one row; null means no mode is saved for this pair.
     */
    @Query("SELECT * FROM reportFilterMode WHERE userId = :userId AND eventId = :eventId LIMIT 1")
    fun getMode(userId: String, eventId: String): ReportFilterModeEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMode(entity: ReportFilterModeEntity)

    @Query("DELETE FROM reportFilterMode WHERE userId = :userId AND eventId = :eventId")
    suspend fun deleteFilterMode(userId: String, eventId: String)

    /**
     * Returns only the id column, and an empty list when no filters are saved.
     */
    @Query("SELECT ticketTypeId FROM reportTicketTypeFilters WHERE userId = :userId AND eventId = :eventId")
    fun getTicketTypeFilterIds(userId: String, eventId: String): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketTypeFilters(entities: List<ReportFilterTicketTypeEntity>)

    @Query("DELETE FROM reportTicketTypeFilters WHERE userId = :userId AND eventId = :eventId")
    suspend fun deleteTicketTypeFilters(userId: String, eventId: String)

    @Query("SELECT groupId FROM reportGroupFilters WHERE userId = :userId AND eventId = :eventId")
    fun getGroupFilterIds(userId: String, eventId: String): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupFilters(entities: List<ReportFilterGroupEntity>)

    @Query("DELETE FROM reportGroupFilters WHERE userId = :userId AND eventId = :eventId")
    suspend fun deleteGroupFilters(userId: String, eventId: String)

    @Transaction
    suspend fun replaceAllWithTicketTypeFilters(userId: String, eventId: String, ticketTypeIds: List<String>) {
        deleteFilterMode(userId, eventId)
        deleteGroupFilters(userId, eventId)
        deleteTicketTypeFilters(userId, eventId)
        insertMode(ReportFilterModeEntity(userId, eventId, ReportFilterMode.TicketType))
        // Skipping the insert for an empty list avoids a call with nothing to write.
        if (ticketTypeIds.isNotEmpty()) {
            insertTicketTypeFilters(ticketTypeIds.map { ReportFilterTicketTypeEntity(userId, eventId, it) })
        }
    }

    @Transaction
    suspend fun replaceAllWithGroupFilters(userId: String, eventId: String, groupIds: List<String>) {
        deleteFilterMode(userId, eventId)
        deleteGroupFilters(userId, eventId)
        deleteTicketTypeFilters(userId, eventId)
        // With no group ids, no mode row is written.
        if (groupIds.isNotEmpty()) {
            insertGroupFilters(groupIds.map { ReportFilterGroupEntity(userId, eventId, it) })
            insertMode(ReportFilterModeEntity(userId, eventId, ReportFilterMode.Group))
        }
    }

    @Query("DELETE FROM reportFilterMode")
    suspend fun deleteFilterMode()

    @Query("DELETE FROM reportTicketTypeFilters")
    suspend fun deleteTicketTypeFilters()

    @Query("DELETE FROM reportGroupFilters")
    suspend fun deleteGroupFilters()

    /** Clears all report filter mode and filter ids (all users/events). */
    @Transaction
    suspend fun deleteAll() {
        // These unfiltered overloads clear every row; the transaction makes all three deletes
        // apply together or not at all.
        deleteFilterMode()
        deleteTicketTypeFilters()
        deleteGroupFilters()
    }
}
