package com.ixrirel.hosts.networking

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** Sealed responses built by coil3.util.j_2: array-polymorphic orders and review states. */
class SealedResponseTest {
    private val arrayJson = Json { ignoreUnknownKeys = true; isLenient = true; useArrayPolymorphism = true }

    @Test
    fun completeOrderResponsePicksSubclassBySerialName() {
        val serializer = Order.Companion.serializer()
        assertEquals(CheckoutSuccess("success", "o1"), arrayJson.decodeFromString(serializer, """["success",{"orderId":"o1"}]"""))
        assertEquals(Failed("failed", "declined"), arrayJson.decodeFromString(serializer, """["failed",{"error":"declined"}]"""))
    }

    @Test
    fun reviewStateDecodesItsSingletons() {
        val serializer = ReviewState.Companion.serializer()
        assertSame(PendingReview.INSTANCE, Json.decodeFromString(serializer, """{"type":"pendingReview"}"""))
        assertSame(Success2.INSTANCE, Json.decodeFromString(serializer, """{"type":"success"}"""))
    }
}
