package com.ixrirel.hosts.models

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The JSON form of a ticket's QR code, as the door scan decodes it. */
class QrCodeTest {

    @Test
    fun decodesTheUnderscoreIdIntoTheDocumentId() {
        val code = Json.decodeFromString<QrCode>("""{"_id":"t-1","eventId":"e-1"}""")
        assertEquals(QrCode("e-1", "t-1"), code)
        assertEquals("""{"eventId":"e-1","_id":"t-1"}""", Json.encodeToString(QrCode.serializer(), code))
    }

    @Test(expected = MissingFieldException::class)
    fun aCodeWithoutItsIdIsRefused() {
        Json.decodeFromString<QrCode>("""{"eventId":"e-1"}""")
    }
}
