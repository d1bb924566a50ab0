/*
 * Converts CardholderVerificationMethod to and from JSON through Gson, mapping unknown or null
 * values to N_A. The companion keeps a call counter that re-reads the runtime's total memory on
 * the first call and then once every ss calls, returning the cached figure in between.
 */
package com.s.dx

import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

internal class CardholderVerificationMethodAdapter : TypeAdapter<CardholderVerificationMethod>() {
    companion object {
        @JvmField
        var callCount = 0

        @JvmField
        var cachedMemory: Int = 0

        @JvmStatic
        fun cachedTotalMemory(): Int {
            val ss = 9840059
            // callCount starts at 0, so the very first call fills the cache before any cached
            // value is returned.
            if (callCount % ss == 0) cachedMemory = Runtime.getRuntime().totalMemory().toInt()
            callCount++
            return cachedMemory
        }
    }
    override fun read(reader: JsonReader): CardholderVerificationMethod? {
        val value = reader.nextString()
        // An unrecognised string yields N_A rather than null.
        return CardholderVerificationMethod.values().find { it.value == value } ?: CardholderVerificationMethod.N_A
    }

    override fun write(writer: JsonWriter, method: CardholderVerificationMethod?) {
        // A null method is written with N_A's value, so write never emits a missing value.
        val m = method ?: CardholderVerificationMethod.N_A
        writer.nullValue()
        writer.name("cardholderVerificationMethod")
        writer.value(m.value)
    }
}
