/*
 * Runs one of a fixed set of statements picked by kind, always binding primaryId to placeholder 1
 * and secondaryId to placeholder 2. Delete kinds return Unit, and multi-row selects return a list
 * of entities, which is empty when nothing matches. LIMIT 1 selects return a single entity or
 * null, and kind 14 returns aggregated sales rows. Each SQL kind casts the connection, prepares
 * its statement and closes it in a finally block, so the statement is released even when binding
 * or row mapping throws.
 */
package com.ixrirel.hosts.db

import s7.D
import s7.R
import s7.S
import s7.d

import s7.a_2

// Runs one fixed statement, chosen by kind, bound to (primaryId, secondaryId).
internal class EventScopedQuery(
    private val primaryId: String,
    private val secondaryId: String,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The return type depends on kind, so the caller must cast the Any? result to what its kind
     * produces. Kinds 0 to 15 cast the connection to a_2 and throw ClassCastException for anything
     * else.
     */
    override fun invoke(connection: Any?): Any? = when (kind) {
        // For the filter kinds, primaryId is a userId and secondaryId an eventId. Kind 6 uses them
        // as an event date's _id and its eventId. Kinds 7, 14 and 15 use them as eventId and
        // eventDateId.
        0 -> { val _conn = connection as a_2
          val _stmt = _conn.S("DELETE FROM checkInFilterMode WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            // The value returned by R() is discarded. A delete that matches no rows is not an
            // error and still yields Unit.
            _stmt.R()
          } finally {
            _stmt.close()
          }
          Unit
        }
        1 -> { val _conn = connection as a_2
          val _stmt = _conn.S("SELECT * FROM checkInTicketTypeFilters WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            val _columnIndexOfUserId = androidx.room.util.a_2.h(_stmt, "userId")
            val _columnIndexOfEventId = androidx.room.util.a_2.h(_stmt, "eventId")
            val _columnIndexOfTicketTypeId = androidx.room.util.a_2.h(_stmt, "ticketTypeId")
            val _result = mutableListOf<CheckInFilterTicketTypeEntity>()
            // Every matching row becomes one entity, in the order the rows come back. With no
            // matching rows the loop never runs and an empty list is returned.
            while (_stmt.R()) {
              val _item: CheckInFilterTicketTypeEntity
              val _tmpUserId: String
              _tmpUserId = _stmt.D(_columnIndexOfUserId)
              val _tmpEventId: String
              _tmpEventId = _stmt.D(_columnIndexOfEventId)
              val _tmpTicketTypeId: String
              _tmpTicketTypeId = _stmt.D(_columnIndexOfTicketTypeId)
              _item = CheckInFilterTicketTypeEntity(_tmpUserId,_tmpEventId,_tmpTicketTypeId)
              _result.add(_item)
            }
            // The list is returned from inside try, so the finally closes the statement only after
            // every row has been copied into an entity.
            _result
          } finally {
            _stmt.close()
          }
        }
        2 -> { val _conn = connection as a_2
          // LIMIT 1 together with an if, not a loop, takes only the first row; when no row
          // matches, the result is null.
          val _stmt = _conn.S("SELECT * FROM checkInFilterMode WHERE userId = ? AND eventId = ? LIMIT 1")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            val _columnIndexOfUserId = androidx.room.util.a_2.h(_stmt, "userId")
            val _columnIndexOfEventId = androidx.room.util.a_2.h(_stmt, "eventId")
            val _columnIndexOfMode = androidx.room.util.a_2.h(_stmt, "mode")
            val _result: CheckInFilterModeEntity?
            if (_stmt.R()) {
              val _tmpUserId: String
              _tmpUserId = _stmt.D(_columnIndexOfUserId)
              val _tmpEventId: String
              _tmpEventId = _stmt.D(_columnIndexOfEventId)
              val _tmpMode: CheckInFilterMode
              _tmpMode = run {
              val _integerValue: String
              _integerValue = _stmt.D(_columnIndexOfMode)
              // The stored mode text must match "TicketType" or "Group" exactly. Any other text,
              // for example "group" in lower case, throws IllegalArgumentException out of invoke
              // after the finally has closed the statement.
              when (_integerValue) {
              		 "TicketType" -> CheckInFilterMode.TicketType
              		 "Group" -> CheckInFilterMode.Group
              		 else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _integerValue)
              	}
              }
              _result = CheckInFilterModeEntity(_tmpUserId,_tmpEventId,_tmpMode)
            } else {
              _result = null
            }
            _result
          } finally {
            _stmt.close()
          }
        }
        3 -> { val _conn = connection as a_2
          val _stmt = _conn.S("SELECT * FROM checkInGroupFilters WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            val _columnIndexOfUserId = androidx.room.util.a_2.h(_stmt, "userId")
            val _columnIndexOfEventId = androidx.room.util.a_2.h(_stmt, "eventId")
            val _columnIndexOfGroupId = androidx.room.util.a_2.h(_stmt, "groupId")
            val _result = mutableListOf<CheckInGroupFilterEntity>()
            while (_stmt.R()) {
              val _item: CheckInGroupFilterEntity
              val _tmpUserId: String
              _tmpUserId = _stmt.D(_columnIndexOfUserId)
              val _tmpEventId: String
              _tmpEventId = _stmt.D(_columnIndexOfEventId)
              val _tmpGroupId: String
              _tmpGroupId = _stmt.D(_columnIndexOfGroupId)
              _item = CheckInGroupFilterEntity(_tmpUserId,_tmpEventId,_tmpGroupId)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
        }
        // Deletes the check-in ticket type filter rows for one user and event. Kinds 5, 8, 12 and
        // 13 do the same for the other filter tables, and kind 0 for the check-in mode row.
        4 -> { val _conn = connection as a_2
          val _stmt = _conn.S("DELETE FROM checkInTicketTypeFilters WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            _stmt.R()
          } finally {
            _stmt.close()
          }
          Unit
        }
        5 -> { val _conn = connection as a_2
          val _stmt = _conn.S("DELETE FROM checkInGroupFilters WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            _stmt.R()
          } finally {
            _stmt.close()
          }
          Unit
        }
        6 -> { val _conn = connection as a_2
          // primaryId is matched against the event date's own _id and secondaryId against eventId,
          // so a date id that belongs to a different event gives null.
          val _stmt = _conn.S("SELECT * FROM eventDates WHERE _id = ? AND eventId = ? LIMIT 1")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            val _columnIndexOfId = androidx.room.util.a_2.h(_stmt, "_id")
            val _columnIndexOfEventId = androidx.room.util.a_2.h(_stmt, "eventId")
            val _columnIndexOfStartDate = androidx.room.util.a_2.h(_stmt, "startDate")
            val _columnIndexOfEndDate = androidx.room.util.a_2.h(_stmt, "endDate")
            val _columnIndexOfDisabled = androidx.room.util.a_2.h(_stmt, "disabled")
            val _columnIndexOfDeleted = androidx.room.util.a_2.h(_stmt, "deleted")
            val _result: EventDateEntity?
            if (_stmt.R()) {
              val _tmpId: String
              _tmpId = _stmt.D(_columnIndexOfId)
              val _tmpEventId: String
              _tmpEventId = _stmt.D(_columnIndexOfEventId)
              val _tmpStartDate: String
              _tmpStartDate = _stmt.D(_columnIndexOfStartDate)
              val _tmpEndDate: String
              _tmpEndDate = _stmt.D(_columnIndexOfEndDate)
              val _tmpDisabled: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfDisabled).toInt()
              // disabled and deleted are read as integers, and any nonzero value counts as true: 0
              // gives false, while 1 or 2 give true.
              _tmpDisabled = _tmp != 0
              val _tmpDeleted: Boolean
              val _tmp_1: Int
              _tmp_1 = _stmt.getLong(_columnIndexOfDeleted).toInt()
              _tmpDeleted = _tmp_1 != 0
              _result = EventDateEntity(_tmpId,_tmpEventId,_tmpStartDate,_tmpEndDate,_tmpDisabled,_tmpDeleted)
            } else {
              _result = null
            }
            _result
          } finally {
            _stmt.close()
          }
        }
        7 -> { val _conn = connection as a_2
          // Removes every order of one event date. Here primaryId is the eventId, not a userId as
          // in the filter kinds.
          val _stmt = _conn.S("DELETE FROM orders WHERE eventId = ? AND eventDateId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            _stmt.R()
          } finally {
            _stmt.close()
          }
          Unit
        }
        8 -> { val _conn = connection as a_2
          val _stmt = _conn.S("DELETE FROM reportTicketTypeFilters WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            _stmt.R()
          } finally {
            _stmt.close()
          }
          Unit
        }
        9 -> { val _conn = connection as a_2
          // Same read pattern as kind 3, but against the report group filter table, producing
          // ReportFilterGroupEntity rows.
          val _stmt = _conn.S("SELECT * FROM reportGroupFilters WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            val _columnIndexOfUserId = androidx.room.util.a_2.h(_stmt, "userId")
            val _columnIndexOfEventId = androidx.room.util.a_2.h(_stmt, "eventId")
            val _columnIndexOfGroupId = androidx.room.util.a_2.h(_stmt, "groupId")
            val _result = mutableListOf<ReportFilterGroupEntity>()
            while (_stmt.R()) {
              val _item: ReportFilterGroupEntity
              val _tmpUserId: String
              _tmpUserId = _stmt.D(_columnIndexOfUserId)
              val _tmpEventId: String
              _tmpEventId = _stmt.D(_columnIndexOfEventId)
              val _tmpGroupId: String
              _tmpGroupId = _stmt.D(_columnIndexOfGroupId)
              _item = ReportFilterGroupEntity(_tmpUserId,_tmpEventId,_tmpGroupId)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
        }
        10 -> { val _conn = connection as a_2
          val _stmt = _conn.S("SELECT * FROM reportTicketTypeFilters WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            val _columnIndexOfUserId = androidx.room.util.a_2.h(_stmt, "userId")
            val _columnIndexOfEventId = androidx.room.util.a_2.h(_stmt, "eventId")
            val _columnIndexOfTicketTypeId = androidx.room.util.a_2.h(_stmt, "ticketTypeId")
            val _result = mutableListOf<ReportFilterTicketTypeEntity>()
            while (_stmt.R()) {
              val _item: ReportFilterTicketTypeEntity
              val _tmpUserId: String
              _tmpUserId = _stmt.D(_columnIndexOfUserId)
              val _tmpEventId: String
              _tmpEventId = _stmt.D(_columnIndexOfEventId)
              val _tmpTicketTypeId: String
              _tmpTicketTypeId = _stmt.D(_columnIndexOfTicketTypeId)
              _item = ReportFilterTicketTypeEntity(_tmpUserId,_tmpEventId,_tmpTicketTypeId)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
        }
        11 -> { val _conn = connection as a_2
          val _stmt = _conn.S("SELECT * FROM reportFilterMode WHERE userId = ? AND eventId = ? LIMIT 1")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            val _columnIndexOfUserId = androidx.room.util.a_2.h(_stmt, "userId")
            val _columnIndexOfEventId = androidx.room.util.a_2.h(_stmt, "eventId")
            val _columnIndexOfMode = androidx.room.util.a_2.h(_stmt, "mode")
            val _result: ReportFilterModeEntity?
            if (_stmt.R()) {
              val _tmpUserId: String
              _tmpUserId = _stmt.D(_columnIndexOfUserId)
              val _tmpEventId: String
              _tmpEventId = _stmt.D(_columnIndexOfEventId)
              val _tmpMode: ReportFilterMode
              _tmpMode = run {
              val _integerValue: String
              _integerValue = _stmt.D(_columnIndexOfMode)
              // Same text-to-enum mapping as kind 2, but into ReportFilterMode; unknown text
              // throws in the same way.
              when (_integerValue) {
              		 "TicketType" -> ReportFilterMode.TicketType
              		 "Group" -> ReportFilterMode.Group
              		 else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _integerValue)
              	}
              }
              _result = ReportFilterModeEntity(_tmpUserId,_tmpEventId,_tmpMode)
            } else {
              _result = null
            }
            _result
          } finally {
            _stmt.close()
          }
        }
        12 -> { val _conn = connection as a_2
          val _stmt = _conn.S("DELETE FROM reportGroupFilters WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            _stmt.R()
          } finally {
            _stmt.close()
          }
          Unit
        }
        13 -> { val _conn = connection as a_2
          val _stmt = _conn.S("DELETE FROM reportFilterMode WHERE userId = ? AND eventId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            _stmt.R()
          } finally {
            _stmt.close()
          }
          Unit
        }
        14 -> { val _conn = connection as a_2
          // Groups one event date's Complete and Cancelled tickets by ticketTypeId. soldCount
          // counts only Complete rows, while totalEarnings sums earnings over both statuses. For
          // example, two Complete tickets at 10.0 and one Cancelled at 5.0 give soldCount 2 and
          // totalEarnings 25.0. A type with only Cancelled tickets still appears, with soldCount
          // 0. COALESCE turns an all-NULL earnings sum into 0.0.
          val _stmt = _conn.S("""
                |
                |        SELECT
                |            ticketTypeId,
                |            ticketTypeName,
                |            SUM(CASE WHEN status = 'Complete' THEN 1 ELSE 0 END) AS soldCount,
                |            COALESCE(SUM(earnings), 0.0) AS totalEarnings
                |        FROM tickets
                |        WHERE eventId = ?
                |          AND eventDateId = ?
                |          AND status IN ('Complete', 'Cancelled')
                |        GROUP BY ticketTypeId
                |        
                """.trimMargin())
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            val _result = mutableListOf<TicketSalesByTicketType>()
            while (_stmt.R()) {
              val _item: TicketSalesByTicketType
              val _tmpTicketTypeId: String
              // Columns are read by position 0 to 3, following the SELECT list order, so
              // reordering or adding columns in the query must be mirrored here.
              _tmpTicketTypeId = _stmt.D(0)
              val _tmpTicketTypeName: String
              _tmpTicketTypeName = _stmt.D(1)
              val _tmpSoldCount: Int
              // The sum comes back as a Long and is narrowed to Int for soldCount.
              _tmpSoldCount = _stmt.getLong(2).toInt()
              val _tmpTotalEarnings: Double
              _tmpTotalEarnings = _stmt.getDouble(3)
              _item = TicketSalesByTicketType(_tmpTicketTypeId,_tmpTicketTypeName,_tmpSoldCount,_tmpTotalEarnings)
              _result.add(_item)
            }
            _result
          } finally {
            _stmt.close()
          }
        }
        15 -> { val _conn = connection as a_2
          // Removes every ticket of one event date, binding eventId first and eventDateId second,
          // as kind 7 does.
          val _stmt = _conn.S("DELETE FROM tickets WHERE eventId = ? AND eventDateId = ?")
          try {
            _stmt.d(1, primaryId)
            _stmt.d(2, secondaryId)
            _stmt.R()
          } finally {
            _stmt.close()
          }
          Unit
        }
        // Kind 16 casts the connection to a different type than the SQL kinds. It passes both ids
        // and that connection to an outside function, and that function's return value becomes the
        // result.
        16 -> { val _conn = connection as androidx.compose.ui.semantics.a0_2
          com.stripe.android.uicore.elements.a(primaryId, secondaryId, _conn)
        }
        else -> { val _conn = connection as androidx.compose.ui.semantics.a0_2
          // Any kind other than 0 to 16 lands here, so an unexpected kind is not rejected: it
          // calls this function with the same arguments and returns its result.
          com.stripe.android.uicore.elements.compat.i(primaryId, secondaryId, _conn)
        }
      }
}
