/*
 * Bundles many small actions into one function object. The integer variant picks a branch, the two
 * captured values supply a target and its input, and the invoke argument supplies the runtime
 * piece, most often the SQLiteConnection on which a DAO read or write runs. A few branches do UI
 * or paging work instead: inflating and tagging a view binding, linking a NavHostController to a
 * lifecycle owner, and recomputing combined load states. Each branch casts its values to the types
 * it expects, so a mismatched variant and payload throws ClassCastException.
 */
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.CleanupAction
import androidx.collection.ArrayMap
import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.paging.MutableCombinedLoadStateCollection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBinding
import com.ixrirel.hosts.db.CheckInFilterDaoImpl
import com.ixrirel.hosts.db.CheckInFilterModeEntity
import com.ixrirel.hosts.db.CheckInRecord
import com.ixrirel.hosts.db.CheckInTransactionDaoImpl
import com.ixrirel.hosts.db.DefaultPaymentMethodDaoImpl
import com.ixrirel.hosts.db.DefaultPaymentMethodEntity
import com.ixrirel.hosts.db.EventDaoImpl
import com.ixrirel.hosts.db.OrderDaoImpl
import com.ixrirel.hosts.db.PrinterPreferencesDaoImpl
import com.ixrirel.hosts.db.PrinterPreferencesEntity
import com.ixrirel.hosts.db.ReportFilterDaoImpl
import com.ixrirel.hosts.db.ReportFilterModeEntity
import com.ixrirel.hosts.db.ScanningMessageDaoImpl
import com.ixrirel.hosts.db.ScanningMessageEntity
import com.ixrirel.hosts.db.SettingsDaoImpl
import com.ixrirel.hosts.db.SettingsEntity
import com.ixrirel.hosts.db.SyncTimestampDaoImpl
import com.ixrirel.hosts.db.SyncTimestampEntity
import com.ixrirel.hosts.db.TicketDaoImpl
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.db.TillTerminalDaoImpl
import com.ixrirel.hosts.db.TillTerminalEntity
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.SyncType
import com.ixrirel.hosts.sync.schemas.TicketStatus
import com.ixrirel.organiser.R
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher
import app.models.ScanningMessageDocument
import kotlinx.serialization.json.Json

/**
 * Runs one of several captured actions, chosen by [variant], on the given argument.
 */
class ConnectionActionLambda(
    val variant: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds variant 23, the sync timestamp lookup by type and id. The DAO parameter is not kept
     * in any field; only syncType and id are captured.
     */
    constructor(syncTimestampDao: SyncTimestampDaoImpl, syncType: SyncType, id: String) : this(23, syncType, id)

    /**
     * Which of first, second and argument holds the DAO, the payload or the connection differs by
     * branch. Variants 6, 11 and 16 take the connection in second and the map as argument.
     * Variants 9, 20 and 28 take the id string first and the DAO second.
     */
    override fun invoke(argument: Any?): Any? {
        return when (variant) {
            0 -> {
                val fragment = first as Fragment?
                @Suppress("UNCHECKED_CAST")
                val inflate = second as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
                val context = argument as Context
                // With no fragment, it falls back to an inflater built from the context passed as
                // argument.
                val layoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
                // The throwaway FrameLayout lets the layout resolve its root layout params without
                // attaching the view, since attachToParent is false.
                val binding = inflate(layoutInflater, FrameLayout(context), false)
                val root = binding.root
                // Stores the binding on its root view so that ViewAttachCallback variant 0 can
                // later get the binding back from the view alone.
                root.setTag(R.id.binding_reference, binding)
                root
            }
            1 -> {
                // Ignores the argument and returns a CleanupAction built with variant 11 and the
                // same two captured values.
                CleanupAction(11, first, second)
            }
            2 -> {
                val navController = first as NavHostController
                val owner = second as LifecycleOwner
                val scope = argument as DisposableEffectScope
                navController.setLifecycleOwner(owner)
                // The dispose block is empty, so leaving the effect does not undo the lifecycle
                // owner set above.
                scope.onDispose { }
            }
            3 -> {
                val loadType = first as LoadType
                val loadStateCollection = second as MutableCombinedLoadStateCollection
                val previousState = argument as CombinedLoadStates?
                val sourceStates = previousState?.source ?: LoadStates.IDLE
                val mediatorStates = previousState?.mediator
                // Only the slot matching loadType is replaced with NotLoading.Incomplete; the
                // other two keep their previous values. For example, APPEND applied to a source
                // whose refresh is Loading yields refresh still Loading and append
                // NotLoading.Incomplete.
                val newSourceStates = when (loadType) {
                    LoadType.APPEND -> sourceStates.copy(append = LoadState.NotLoading.Incomplete)
                    LoadType.PREPEND -> sourceStates.copy(prepend = LoadState.NotLoading.Incomplete)
                    LoadType.REFRESH -> sourceStates.copy(refresh = LoadState.NotLoading.Incomplete)
                }
                // The branch returns whatever computeNewState gives for the previous state
                // combined with the edited source states.
                loadStateCollection.computeNewState(previousState, newSourceStates, mediatorStates)
            }
            4 -> {
                // Hands the launcher, confirmation args and recollection data straight to the
                // factory and returns its result.
                CvcRecollectionConfirmationDefinition.create(
                    first as CvcRecollectionLauncher,
                    second as ConfirmationHandler.Args,
                    argument as CvcRecollectionData
                )
            }
            5 -> {
                val checkInFilterDao = first as CheckInFilterDaoImpl
                val filterMode = second as CheckInFilterModeEntity
                val connection = argument as SQLiteConnection
                // Inserts a single filter mode row through the DAO's adapter on the given
                // connection. Variants 8, 10, 18, 19, 22, 24 and the final else branch follow the
                // same shape for their own entity and adapter.
                checkInFilterDao.insertAdapter.insert(connection, filterMode)
                Unit
            }
            6 -> {
                val checkInTransactionDao = first as CheckInTransactionDaoImpl
                val connection = second as SQLiteConnection
                val map = argument as ArrayMap<*, *>
                // Loads related rows into the given map through the DAO on this connection.
                // Variants 11 and 16 do the same for events and orders.
                checkInTransactionDao.fetchRelationship(connection, map)
                Unit
            }
            7 -> {
                val checkInTransactionDao = first as CheckInTransactionDaoImpl
                val transactions = second as ArrayList<*>
                val connection = argument as SQLiteConnection
                val updateAdapter = checkInTransactionDao.updateAdapter
                // The statement is prepared once and reused for every element. It has thirteen
                // placeholders, twelve SET columns plus the id in WHERE, and updateAdapter.bind
                // fills them. With OR ABORT, a constraint failure makes step throw.
                val statement = connection.prepare("UPDATE OR ABORT `checkInTransactions` SET `id` = ?,`userId` = ?,`eventId` = ?,`eventDateId` = ?,`ticketId` = ?,`checkedIn` = ?,`timestamp` = ?,`deviceId` = ?,`deviceName` = ?,`status` = ?,`attempts` = ?,`customQrCodeData` = ? WHERE `id` = ?")
                // use closes the statement even when a step throws. Rows updated before the
                // failing element are not rolled back by this branch.
                statement.use {
                    for (transaction in transactions) {
                        // Null elements are skipped rather than bound.
                        if (transaction != null) {
                            updateAdapter.bind(statement, transaction)
                            statement.step()
                            // reset rewinds the statement so it can be bound and stepped again for
                            // the next element.
                            statement.reset()
                            // The changed-row count is read for each element but not added up or
                            // returned; the branch returns Unit.
                            getTotalChangedRows(connection)
                        }
                    }
                }
                Unit
            }
            8 -> {
                val checkInTransactionDao = first as CheckInTransactionDaoImpl
                val record = second as CheckInRecord
                val connection = argument as SQLiteConnection
                checkInTransactionDao.insertAdapter.insert(connection, record)
                Unit
            }
            9 -> {
                val eventId = first as String
                val defaultPaymentMethodDao = second as DefaultPaymentMethodDaoImpl
                val connection = argument as SQLiteConnection
                // LIMIT 1 means at most one stored default is read for an event.
                val statement = connection.prepare("SELECT * FROM defaultPaymentMethod WHERE eventId = ? LIMIT 1")
                try {
                    statement.bindText(1, eventId)
                    // Column positions are resolved by name before stepping. A missing column
                    // throws instead of reading the wrong field.
                    val eventIdIndex = getColumnIndexOrThrow(statement, "eventId")
                    val methodIndex = getColumnIndexOrThrow(statement, "method")
                    // The method text is turned into a BoxOfficePaymentMethod by the DAO's static
                    // converter. If there is no matching row, the branch returns null instead of
                    // throwing.
                    if (statement.step()) {
                        val storedEventId = statement.getText(eventIdIndex)
                        val methodText = statement.getText(methodIndex)
                        val method: BoxOfficePaymentMethod = DefaultPaymentMethodDaoImpl.toPaymentMethod(methodText)
                        DefaultPaymentMethodEntity(storedEventId, method)
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement on both the found and not-found
                    // paths and when a conversion throws.
                    statement.close()
                }
            }
            10 -> {
                val defaultPaymentMethodDao = first as DefaultPaymentMethodDaoImpl
                val paymentMethodEntity = second as DefaultPaymentMethodEntity
                val connection = argument as SQLiteConnection
                defaultPaymentMethodDao.upsertAdapter.upsert(connection, paymentMethodEntity)
                Unit
            }
            11 -> {
                val eventDao = first as EventDaoImpl
                val connection = second as SQLiteConnection
                val map = argument as ArrayMap<*, *>
                eventDao.fetchRelationship(connection, map)
                Unit
            }
            12 -> {
                val eventDao = first as EventDaoImpl
                val events = second as ArrayList<*>
                val connection = argument as SQLiteConnection
                // Upserts the whole list in one adapter call. Variants 14, 15, 17, 21 and 27 pass
                // their collections the same way.
                eventDao.eventUpsertAdapter.upsert(connection, events)
                Unit
            }
            13 -> {
                val sql = first as String
                val ids = second as List<*>
                val connection = argument as SQLiteConnection
                // Runs caller-supplied SQL. The number of placeholders in sql must match the
                // number of ids.
                val statement = connection.prepare(sql)
                try {
                    // Each id fills the next numbered argument, starting at 1.
                    var argIndex = 1
                    for (id in ids) {
                        // A non-String element throws here. An empty list binds nothing, so the
                        // statement runs with no arguments bound. For example, ids ["a", "b"] bind
                        // 1 = "a" and 2 = "b".
                        statement.bindText(argIndex, id as String)
                        argIndex++
                    }
                    // Steps once and reads no result rows, so this branch suits statements such as
                    // DELETE or UPDATE that return nothing.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            14 -> {
                val eventDao = first as EventDaoImpl
                val eventDates = second as List<*>
                val connection = argument as SQLiteConnection
                eventDao.eventDateUpsertAdapter.upsert(connection, eventDates)
                Unit
            }
            15 -> {
                val orderDao = first as OrderDaoImpl
                val orders = second as ArrayList<*>
                val connection = argument as SQLiteConnection
                orderDao.insertAdapter.insert(connection, orders)
                Unit
            }
            16 -> {
                val orderDao = first as OrderDaoImpl
                val connection = second as SQLiteConnection
                val map = argument as ArrayMap<*, *>
                orderDao.fetchRelationship(connection, map)
                Unit
            }
            17 -> {
                val printerPreferencesDao = first as PrinterPreferencesDaoImpl
                val printers = second as ArrayList<*>
                val connection = argument as SQLiteConnection
                printerPreferencesDao.printerUpsertAdapter.upsert(connection, printers)
                Unit
            }
            18 -> {
                val printerPreferencesDao = first as PrinterPreferencesDaoImpl
                val preferences = second as PrinterPreferencesEntity
                val connection = argument as SQLiteConnection
                printerPreferencesDao.preferencesUpsertAdapter.upsert(connection, preferences)
                Unit
            }
            19 -> {
                val reportFilterDao = first as ReportFilterDaoImpl
                val filterMode = second as ReportFilterModeEntity
                val connection = argument as SQLiteConnection
                reportFilterDao.insertAdapter.insert(connection, filterMode)
                Unit
            }
            20 -> {
                val eventId = first as String
                val scanningMessageDao = second as ScanningMessageDaoImpl
                val connection = argument as SQLiteConnection
                // There is no LIMIT here, so every message for the event is read.
                val statement = connection.prepare("SELECT * FROM scanningMessages WHERE eventId = ?")
                try {
                    statement.bindText(1, eventId)
                    val idIndex = getColumnIndexOrThrow(statement, "_id")
                    val eventIdIndex = getColumnIndexOrThrow(statement, "eventId")
                    val documentIndex = getColumnIndexOrThrow(statement, "document")
                    val messages = ArrayList<ScanningMessageEntity>()
                    // Each row is decoded and added in query order. If no rows match, the branch
                    // returns an empty list, not null.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val messageEventId = statement.getText(eventIdIndex)
                        val documentText = statement.getText(documentIndex)
                        val jsonConverter = scanningMessageDao.jsonConverter
                        // The document column holds JSON, decoded with the DAO converter's Json
                        // instance and the ScanningMessageDocument serializer. Malformed text
                        // throws, and the finally block still closes the statement.
                        val document = (jsonConverter.json as Json)
                            .decodeFromString(ScanningMessageDocument.serializer(), documentText)
                        messages.add(ScanningMessageEntity(id, messageEventId, document))
                    }
                    messages
                } finally {
                    statement.close()
                }
            }
            21 -> {
                val scanningMessageDao = first as ScanningMessageDaoImpl
                val messages = second as Iterable<*>
                val connection = argument as SQLiteConnection
                scanningMessageDao.insertAdapter.insert(connection, messages)
                Unit
            }
            22 -> {
                val settingsDao = first as SettingsDaoImpl
                val settings = second as SettingsEntity
                val connection = argument as SQLiteConnection
                settingsDao.upsertAdapter.upsert(connection, settings)
                Unit
            }
            23 -> {
                val syncType = first as SyncType
                val id = second as String
                val connection = argument as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM syncTimestamps WHERE type = ? AND _id = ? LIMIT 1")
                try {
                    // The type is bound as the string that the DAO's converter produces, so stored
                    // rows must use the same spelling for the lookup to match.
                    statement.bindText(1, SyncTimestampDaoImpl.syncTypeToString(syncType))
                    statement.bindText(2, id)
                    val idIndex = getColumnIndexOrThrow(statement, "_id")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
                    if (statement.step()) {
                        val storedId = statement.getText(idIndex)
                        val typeText = statement.getText(typeIndex)
                        val storedType: SyncType
                        // The stored type text maps back by exact match: "EVENTS" becomes EVENTS,
                        // "ORDERS" becomes ORDERS, and any other text throws
                        // IllegalArgumentException with the text in the message.
                        if (typeText == "EVENTS") {
                            storedType = SyncType.EVENTS
                        } else {
                            if (typeText != "ORDERS") {
                                throw IllegalArgumentException("Can't convert value to enum, unknown value: $typeText")
                            }
                            storedType = SyncType.ORDERS
                        }
                        // The timestamp column is read as a 64-bit integer.
                        val timestamp = statement.getLong(timestampIndex)
                        SyncTimestampEntity(storedId, storedType, timestamp)
                    } else {
                        // Returns null when no timestamp exists for this type and id pair.
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            24 -> {
                val syncTimestampDao = first as SyncTimestampDaoImpl
                val syncTimestamp = second as SyncTimestampEntity
                val connection = argument as SQLiteConnection
                syncTimestampDao.insertAdapter.insert(connection, syncTimestamp)
                Unit
            }
            25 -> {
                val syncTimestampDao = first as SyncTimestampDaoImpl
                val syncType = second as SyncType
                val connection = argument as SQLiteConnection
                // Deletes every timestamp row of the given type, whatever its id.
                val statement = connection.prepare("DELETE FROM syncTimestamps WHERE type = ?")
                try {
                    statement.bindText(1, SyncTimestampDaoImpl.syncTypeToString(syncType))
                    // Steps once and reads no result rows.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            26 -> {
                val ticketDao = first as TicketDaoImpl
                val ticket = second as TicketEntity
                val connection = argument as SQLiteConnection
                // Passes a single ticket to the DAO's delete-or-update adapter on this connection.
                ticketDao.deleteOrUpdateAdapter.handle(connection, ticket)
                Unit
            }
            27 -> {
                val ticketDao = first as TicketDaoImpl
                val tickets = second as Iterable<*>
                val connection = argument as SQLiteConnection
                ticketDao.insertAdapter.insert(connection, tickets)
                Unit
            }
            28 -> {
                val ticketId = first as String
                val ticketDao = second as TicketDaoImpl
                val connection = argument as SQLiteConnection
                // Looks up one ticket by primary id and maps every column into a TicketEntity. All
                // column indexes are resolved before stepping, so a schema missing any of them
                // throws even when no row matches.
                val statement = connection.prepare("SELECT * FROM tickets WHERE _id = ? LIMIT 1")
                try {
                    statement.bindText(1, ticketId)
                    val idIndex = getColumnIndexOrThrow(statement, "_id")
                    val eventIdIndex = getColumnIndexOrThrow(statement, "eventId")
                    val orderIdIndex = getColumnIndexOrThrow(statement, "orderId")
                    val eventDateIdIndex = getColumnIndexOrThrow(statement, "eventDateId")
                    val statusIndex = getColumnIndexOrThrow(statement, "status")
                    val firstNameIndex = getColumnIndexOrThrow(statement, "firstName")
                    val lastNameIndex = getColumnIndexOrThrow(statement, "lastName")
                    val fullNameIndex = getColumnIndexOrThrow(statement, "_fullName")
                    val orderNameIndex = getColumnIndexOrThrow(statement, "orderName")
                    val ticketTypeIdIndex = getColumnIndexOrThrow(statement, "ticketTypeId")
                    val ticketTypeNameIndex = getColumnIndexOrThrow(statement, "ticketTypeName")
                    val checkedInIndex = getColumnIndexOrThrow(statement, "checkedIn")
                    val organisationIndex = getColumnIndexOrThrow(statement, "organisation")
                    val emailIndex = getColumnIndexOrThrow(statement, "email")
                    val mobileIndex = getColumnIndexOrThrow(statement, "mobile")
                    val numberIndex = getColumnIndexOrThrow(statement, "number")
                    val earningsIndex = getColumnIndexOrThrow(statement, "earnings")
                    val customQrFullCodeIndex = getColumnIndexOrThrow(statement, "customQrFullCode")
                    val documentIndex = getColumnIndexOrThrow(statement, "document")
                    if (statement.step()) {
                        val id = statement.getText(idIndex)
                        val eventId = statement.getText(eventIdIndex)
                        val orderId = statement.getText(orderIdIndex)
                        val eventDateId = statement.getText(eventDateIdIndex)
                        val statusText = statement.getText(statusIndex)
                        // Status text is turned into a TicketStatus by the DAO's static converter.
                        val status: TicketStatus = TicketDaoImpl.toTicketStatus(statusText)
                        val firstName = statement.getText(firstNameIndex)
                        val lastName = statement.getText(lastNameIndex)
                        val fullName = statement.getText(fullNameIndex)
                        val orderName = statement.getText(orderNameIndex)
                        val ticketTypeId = statement.getText(ticketTypeIdIndex)
                        val ticketTypeName = statement.getText(ticketTypeNameIndex)
                        // checkedIn keeps three states. A NULL column gives null, 0 gives false,
                        // and any other value gives true, so a stored 1 becomes true.
                        val checkedInValue: Int? = if (statement.isNull(checkedInIndex)) {
                            null
                        } else {
                            statement.getLong(checkedInIndex).toInt()
                        }
                        val checkedIn = checkedInValue?.let { it != 0 }
                        // Only organisation, email, mobile and customQrFullCode are null-checked
                        // before reading. The other text columns are read directly.
                        val organisation = if (statement.isNull(organisationIndex)) null else statement.getText(organisationIndex)
                        val email = if (statement.isNull(emailIndex)) null else statement.getText(emailIndex)
                        val mobile = if (statement.isNull(mobileIndex)) null else statement.getText(mobileIndex)
                        // number is read as a Long and narrowed with toInt, which keeps only the
                        // low 32 bits of a larger value.
                        val number = statement.getLong(numberIndex).toInt()
                        val earnings = statement.getDouble(earningsIndex)
                        val customQrFullCode = if (statement.isNull(customQrFullCodeIndex)) null else statement.getText(customQrFullCodeIndex)
                        val documentText = statement.getText(documentIndex)
                        // The stored document text is turned back into a ticket document by the
                        // DAO's converter.
                        val document = ticketDao.documentConverter.toTicketDocument(documentText)
                        TicketEntity(
                            id, eventId, orderId, eventDateId, status, firstName, lastName, fullName, orderName,
                            ticketTypeId, ticketTypeName, checkedIn, organisation, email, mobile, number,
                            earnings, customQrFullCode, document
                        )
                    } else {
                        // Returns null when no ticket has this id.
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Any variant not matched above, including values past 28 and negatives, reaches
                // this branch and upserts a till terminal.
                val tillTerminalDao = first as TillTerminalDaoImpl
                val tillTerminal = second as TillTerminalEntity
                val connection = argument as SQLiteConnection
                tillTerminalDao.upsertAdapter.upsert(connection, tillTerminal)
                Unit
            }
        }
    }
}
