/*
 * Stores check-in filter settings per user and event in Room: a saved mode plus the chosen ticket
 * type ids or group ids. Flow queries let callers follow changes, suspend queries read or delete
 * one user and event's rows, and inserts replace conflicting rows. Each replaceAll method clears
 * the mode and both id lists for that user and event, then writes the new state in one
 * transaction, so only one kind of filter stays saved.
 */
package com.ixrirel.hosts.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface CheckInFilterDao {

    /** The saved mode, re-read whenever it changes; null when none is saved. */
    @Query("SELECT * FROM checkInFilterMode WHERE userId = :userId AND eventId = :eventId LIMIT 1")
    fun observeFilterMode(userId: String, eventId: String): Flow<CheckInFilterModeEntity?>

    /**
     * Emits an empty list, not null, when no ticket type filters are saved.
     */
    @Query("SELECT * FROM checkInTicketTypeFilters WHERE userId = :userId AND eventId = :eventId")
    fun observeTicketTypeFilters(userId: String, eventId: String): Flow<List<CheckInFilterTicketTypeEntity>>

    @Query("SELECT * FROM checkInGroupFilters WHERE userId = :userId AND eventId = :eventId")
    fun observeGroupFilters(userId: String, eventId: String): Flow<List<CheckInGroupFilterEntity>>

    @Query("SELECT * FROM CheckInFilterModeEntity WHERE userId=:userId AND eventId =:eventId")
    suspend fun getFilterMode(
        userId: String,
        eventId: String,
    ): CheckInFilterModeEntity?

    @Query("SELECT * FROM CheckInGroupFilterEntity WHERE userId =:userId AND eventId =:eventId")
    suspend fun getGroupFilters(
        userId: String,
        eventId: String,
    ): List<CheckInGroupFilterEntity>

    @Query("SELECT * FROM CheckInFilterTicketTypeEntity WHERE userId =:userId AND eventId =:eventId")
    suspend fun getTicketTypeFilters(
        userId: String,
        eventId: String,
    ): List<CheckInFilterTicketTypeEntity>

    @Query("DELETE FROM CheckInFilterModeEntity WHERE userId =:userId AND eventId =:eventId")
    suspend fun deleteFilterMode(userId: String, eventId: String)

    @Query("DELETE FROM CheckInFilterTicketTypeEntity WHERE userId =:userId AND eventId =:eventId")
    suspend fun deleteTicketTypeFilters(userId: String, eventId: String)

    @Query("DELETE FROM CheckInGroupFilterEntity WHERE userId =:userId AND eventId =:eventId")
    suspend fun deleteGroupFilters(userId: String, eventId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTicketTypeFilters(filters: List<CheckInFilterTicketTypeEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupFilters(filters: List<CheckInGroupFilterEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFilterMode(mode: CheckInFilterModeEntity)

    @Query("DELETE FROM CheckInFilterModeEntity")
    suspend fun deleteAllFilterModes()

    @Query("DELETE FROM CheckInFilterTicketTypeEntity")
    suspend fun deleteAllTicketTypeFilters()

    @Query("DELETE FROM CheckInGroupFilterEntity")
    suspend fun deleteAllGroupFilters()

    /**
     * Clears the rows of every user and event from all three kinds of filter data, one delete
     * after another.
     */
    suspend fun deleteAll() {
        deleteAllFilterModes()
        deleteAllTicketTypeFilters()
        deleteAllGroupFilters()
    }

    /**
     * Room runs the body as one transaction, so observers see either the old filters or the new
     * ones, never the cleared state in between.
     */
    @Transaction
    suspend fun replaceAllWithTicketTypeFilters(
        userId: String,
        eventId: String,
        ticketTypeIds: List<String>,
    ) {
        // clear previous
        deleteFilterMode(userId, eventId)
        // Group rows are cleared too, so switching from group to ticket type filtering leaves no
        // stale group ids behind.
        deleteGroupFilters(userId, eventId)
        deleteTicketTypeFilters(userId, eventId)

        // insert new mode
        insertFilterMode(
            CheckInFilterModeEntity(
                userId = userId,
                eventId = eventId,
                mode = CheckInFilterMode.TicketType,
            )
        )

        // insert new ticket type filters
        if (ticketTypeIds.isNotEmpty()) {
            // Reached only for a non-empty list; with an empty list the TicketType mode above is
            // still saved, but no filter rows are.
            insertTicketTypeFilters(
                ticketTypeIds.map {
                    CheckInFilterTicketTypeEntity(
                        userId = userId,
                        eventId = eventId,
                        ticketTypeId = it,
                    )
                }
            )
        }
    }

    @Transaction
    suspend fun replaceAllWithGroupFilters(
        userId: String,
        eventId: String,
        groupIds: List<String>,
    ) {
        // clear previous
        deleteFilterMode(userId, eventId)
        deleteGroupFilters(userId, eventId)
        deleteTicketTypeFilters(userId, eventId)

        // insert new group filters
        if (groupIds.isNotEmpty()) {
            // Unlike the ticket type path, the Group mode is written only inside this branch: for
            // an empty groupIds all three are cleared and nothing is inserted, so getFilterMode
            // returns null and observeFilterMode emits null.
            insertGroupFilters(groupIds.map {
                // The values are passed by position as userId, eventId, then group id, so they
                // depend on the parameter order of CheckInGroupFilterEntity.
                CheckInGroupFilterEntity(userId, eventId, it)
            })

            // insert new mode
            insertFilterMode(
                CheckInFilterModeEntity(
                    userId = userId,
                    eventId = eventId,
                    mode = CheckInFilterMode.Group,
                )
            )
        }
    }
}
