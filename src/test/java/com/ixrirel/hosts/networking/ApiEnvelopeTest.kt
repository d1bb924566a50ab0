package com.ixrirel.hosts.networking

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** The share-token envelope: "success" with data, or "error" with code and message. */
class ApiEnvelopeTest {
    private val serializer = GenericBase.Companion.serializer(CreateOrderData.serializer())

    @Test
    fun successCarriesDecodedData() {
        val result = SyncJsonConfig.json.decodeFromString(
            serializer,
            """{"type":"success","data":{"orderId":"o1","orderName":"A-1","extra":1}}""",
        )
        assertEquals(Success(CreateOrderData("o1", "A-1")), result)
    }

    @Test
    fun errorCarriesCodeAndMessage() {
        val result = SyncJsonConfig.json.decodeFromString(
            serializer,
            """{"type":"error","code":"SHARE_TOKEN_EXPIRED","message":"expired"}""",
        )
        assertEquals(ApiError<CreateOrderData>("SHARE_TOKEN_EXPIRED", "expired"), result)
    }

    @Test
    fun createOrderResponseWithDataIsJavaSerializable() {
        val response = CreateOrderResponse("success", CreateOrderData("o1", "A-1"))
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(response) } }.toByteArray()
        assertEquals(response, ObjectInputStream(bytes.inputStream()).readObject())
    }
}
