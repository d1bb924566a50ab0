package com.ixrirel.hosts.networking

import app.models.EventItemDocument
import app.models.SerializerLazyHolder
import com.ixrirel.hosts.sync.SyncResponseBody
import com.ixrirel.hosts.sync.readAndDecodeEventItems
import com.ixrirel.hosts.sync.readAndDecodeUserEvents
import io.ktor.utils.io.ByteReadChannel

/** Decodes the events sync feed (users and events), one JSON Lines chunk at a time. */
interface NetworkModel {
    suspend fun decode(channel: ByteReadChannel, onBody: suspend (SyncResponseBody<SerializerLazyHolder>) -> Unit) =
        readAndDecodeUserEvents(channel, onBody)
}

/** Decodes the orders sync feed (orders, tickets and scanning messages), one JSON Lines chunk at a time. */
interface SyncDecoder {
    suspend fun decode(channel: ByteReadChannel, onChunk: suspend (SyncResponseBody<EventItemDocument>) -> Unit) =
        readAndDecodeEventItems(channel, onChunk)
}
