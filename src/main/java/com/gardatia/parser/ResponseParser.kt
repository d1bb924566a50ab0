package com.gardatia.parser

/** Turns the data of a card answer into a result (null when there is nothing to read). */
interface ResponseParser<Result> {
    fun parse(result: ByteArray): Result?
}
