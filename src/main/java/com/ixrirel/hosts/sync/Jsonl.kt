package com.ixrirel.hosts.sync

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line

/**
 * Read JSONL from [channel] line-by-line and invoke [onLine] for each non-empty line.
 *
 * Blank lines are skipped. The function returns when the channel is exhausted (EOF).
 *
 * @param channel The JSONL channel to read from.
 * @param onLine  Callback invoked once per non-empty line.
 */
suspend fun readJsonlLines(
    channel: ByteReadChannel,
    onLine: suspend (String) -> Unit,
) {
    while (true) {
        // Int.MAX_VALUE lifts the line length limit, so a large record is never truncated or
        // rejected for size.
        val line: String? = channel.readUTF8Line(Int.MAX_VALUE)
        // Null signals end of channel; an empty string is a blank line.
        if (line == null) {
            break
        }

        // Skipping empty lines lets a trailing newline or blank separators pass without a decode
        // error.
        if (line.isNotEmpty()) {
            onLine(line)
        }
    }
}
