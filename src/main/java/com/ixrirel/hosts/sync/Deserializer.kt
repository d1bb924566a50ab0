package com.ixrirel.hosts.sync

import app.models.EventItemDocument
import app.models.SerializerLazyHolder
import app.models.SyncResponseBodyEventItemSerializer
import app.models.SyncResponseBodyUserEventSerializer
import io.ktor.utils.io.ByteReadChannel
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json

/**
 * Shared [Json] instance reused across all line-by-line decodes.
 */
private val json = Json { ignoreUnknownKeys = true }

/**
 * Read JSONL from [channel], decode each non-empty line as a
 * `SyncResponseBody<EventItemDocument>` envelope, and call [onBody] with each decoded
 * record.
 *
 * The function returns once the channel is exhausted. Records with any `source` value are
 * forwarded; the caller is responsible for filtering.
 *
 * Any line that fails decoding is re-thrown as an `IllegalStateException` that includes the
 * offending line.
 *
 * @param channel The JSONL channel to read from.
 * @param onBody  Callback invoked once per successfully decoded record.
 */
suspend fun readAndDecodeEventItems(
    channel: ByteReadChannel,
    onBody: suspend (syncBody: SyncResponseBody<EventItemDocument>) -> Unit,
) {
    // Blank lines never reach the decoder; the first failing line aborts the whole read.
    readJsonlLines(channel) { line ->
        val syncBody = try {
            // Lenient instance ignores unknown keys, so added server fields do not fail; a missing
            // required field still throws.
            json.decodeFromString(SyncResponseBodyEventItemSerializer, line)
        } catch (e: MissingFieldException) {
            // Surface the missing fields and the original message to help diagnose schema drift.
            throw IllegalStateException(
                "Error failed to decode event item line — missingFields=${e.missingFields} ${e.message} line: $line",
                e,
            )
        } catch (e: Exception) {
            // Catch-all for any other decode failure, including malformed JSON; the line text is
            // kept so a bad record can be found.
            throw IllegalStateException(
                "Error failed to decode event item line: $line",
                e,
            )
        }
        // Runs only after a successful decode and outside the try, so an exception from the
        // callback is not rewrapped as a decode error.
        onBody(syncBody)
    }
}

/**
 * Read JSONL from [channel], decode each non-empty line as a
 * `SyncResponseBody<SerializerLazyHolder>` envelope, and call [onBody] with each decoded
 * record.
 *
 * Decoded records keep their `source` discriminator; the caller is responsible for filtering.
 *
 * Any line that fails decoding is re-thrown as an `IllegalStateException` that includes the
 * offending line.
 *
 * @param channel The JSONL channel to read from.
 * @param onBody  Callback invoked once per successfully decoded record.
 */
suspend fun readAndDecodeUserEvents(
    channel: ByteReadChannel,
    onBody: suspend (syncBody: SyncResponseBody<SerializerLazyHolder>) -> Unit,
) {
    readJsonlLines(channel) { line ->
        val syncBody = try {
            // Same envelope handling as event items, but with the user event serializer.
            json.decodeFromString(
                SyncResponseBodyUserEventSerializer,
                line
            )
        } catch (e: MissingFieldException) {
            // Surface the missing fields and the original message to help diagnose schema drift.
            throw IllegalStateException(
                "Error failed to decode user event line — missingFields=${e.missingFields} ${e.message} line: $line",
                e,
            )
        } catch (e: Exception) {
            throw IllegalStateException(
                "Error failed to decode user event line: $line",
                e,
            )
        }
        // Callback failures propagate unwrapped because the call sits outside the try.
        onBody(syncBody)
    }
}
