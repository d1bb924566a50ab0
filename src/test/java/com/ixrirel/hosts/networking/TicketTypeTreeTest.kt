package com.ixrirel.hosts.networking

import com.ixrirel.hosts.services.SerializationConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The box office's ticket-type tree parses the ticket-types answer in the form the server sends it. */
class TicketTypeTreeTest {
    private val price = """"price":{"displayPrice":"$45.00","numericalPrice":45.0},"soldOut":false"""
    private val json = """
        {"primary":{"tickets":[
          ["fixed",{"id":"tt-ga","typeId":"tt-ga","name":"General Admission",$price,"remaining":150,"minTickets":0,"maxTickets":10}],
          ["Group",{"typeId":"grp-dinner","name":"Dinner","description":"Seated","tickets":[
            ["ranged",{"id":"tt-pwyc","typeId":"tt-pwyc","name":"Pay what you can",$price,"priceRange":{"min":5.0,"max":50.0},"minTickets":0,"maxTickets":4}]]}],
          ["optional",{"id":"tt-meal","typeId":"tt-meal","name":"Meal",$price,"options":[{"optionId":"veg","price":30.0}],"minTickets":0,"maxTickets":2,"multiplesOf":2}],
          ["package",{"id":"pk-pair","typeId":"pk-pair","name":"Gala pair",$price,"description":"Two tickets",
            "ticketsIncluded":[{"typeId":"tt-ga","name":"General Admission","quantity":2}],"minTickets":1,"maxTickets":5,"onSaleStatus":{"ticketSaleStatus":"onSale"}}]],
         "donation":{"id":"tt-don","typeId":"tt-don","name":"Donation","price":{"displayPrice":"Any amount"},"soldOut":false,
           "minTickets":0,"maxTickets":1,"priceSelection":["ranged",{"min":1.0,"max":1000.0}]}}}
    """.trimIndent()

    @Test
    fun everyKindParsesIntoTheTree() {
        val response = SerializationConfig.defaultJson.decodeFromString(GetTicketsResponse.serializer(), json)
        val (fixed, group, optional, pack) = response.primary.tickets

        assertEquals(listOf("tt-ga", "grp-dinner", "tt-meal", "pk-pair"), response.primary.tickets.map { it.description })
        assertEquals("General Admission", (fixed as FixedTicketType).name)
        assertEquals(1, fixed.multiplesOf)
        val ranged = (group as Group).tickets.single() as Ranged
        assertEquals(PriceRange(5.0, 50.0), ranged.priceRange)
        assertEquals("Pay what you can", (ranged as Sealed).name)
        assertEquals(listOf(OptionPrice("veg", 30.0)), (optional as OptionalTicket).options)
        assertEquals(2, (optional as Listing).quantityStep)
        pack as TicketPackage
        assertEquals(listOf(PackageTicketIncluded("tt-ga", "General Admission", 2)), pack.ticketsIncluded)
        // The Listing view of a package: its sale status, and its description is the type id.
        assertEquals("onSale", (pack as Listing).saleStatus?.ticketSaleStatus)
        assertEquals("Two tickets", pack.description)
        assertEquals(RangedNumberRange(3, 1.0, 1000.0), response.primary.donation?.priceSelection)
        assertEquals(null, response.secondary)

        // Written back and read again, the tree is unchanged.
        val again = SerializationConfig.defaultJson.encodeToString(GetTicketsResponse.serializer(), response)
        assertEquals(response, SerializationConfig.defaultJson.decodeFromString(GetTicketsResponse.serializer(), again))
        assertTrue(again.contains("""["Group",{"typeId":"grp-dinner""""))
    }
}
