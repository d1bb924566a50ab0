package com.ixrirel.hosts.db

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.ixrirel.hosts.db.BoxOfficePaymentMethodConverters.Companion.toPaymentMethod
import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.BoxOfficePaymentMethod
import com.ixrirel.hosts.networking.NetworkResult
import com.ixrirel.hosts.networking.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The event's stored default payment method (null until one is saved), re-emitted when the table changes. */
fun BoxOfficePaymentMethodConverters.defaultPaymentMethod(eventId: String): Flow<DefaultPaymentMethodEntity?> =
    createFlow(db, false, arrayOf("defaultPaymentMethod")) { connection ->
        connection.prepare("SELECT `eventId`,`method` FROM defaultPaymentMethod WHERE eventId = ?").use { statement ->
            statement.bindText(1, eventId)
            if (!statement.step()) null else DefaultPaymentMethodEntity(statement.getText(0), statement.getText(1).toPaymentMethod())
        }
    }

/** Saves the event's default, replacing its earlier one (through the DAO's upsert adapter). */
suspend fun BoxOfficePaymentMethodConverters.insert(entity: DefaultPaymentMethodEntity) {
    performSuspending(db, false, true) { connection -> upsertAdapter.upsert(connection, entity) }
}

/** The box-office call form of the stored default (SellManager): an error result when the event has none. */
suspend fun BoxOfficePaymentMethodConverters.getDefaultPaymentMethod(eventId: String): NetworkResult<BoxOfficePaymentMethod> =
    defaultPaymentMethod(eventId).first()?.let { Success(it.method) }
        ?: ApiError("", "No default payment method stored for event $eventId")

/** Stores [method] as the event's default, as a box-office call result. */
suspend fun BoxOfficePaymentMethodConverters.updateEventPaymentMethod(eventId: String, method: BoxOfficePaymentMethod): NetworkResult<Unit> =
    try {
        insert(DefaultPaymentMethodEntity(eventId = eventId, method = method))
        Success(Unit)
    } catch (e: Exception) {
        ApiError("", "Could not store the default payment method: ${e.message}")
    }
